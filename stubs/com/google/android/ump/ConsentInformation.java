// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform,
// package com.google.android.ump), which is not served here.
// The consent state of the user; the stand-in never fetches one, so it stays UNKNOWN.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }
}
