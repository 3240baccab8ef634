// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform,
// package com.google.android.ump), which is not served here.
// getConsentInformation answers with a ConsentInformation whose status is UNKNOWN (nothing has
// been fetched).
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> ConsentInformation.ConsentStatus.UNKNOWN;
    }
}
