// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, package
// com.google.android.gms.ads), which is not served here.
// Told what happens to a shown full-screen ad; every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
