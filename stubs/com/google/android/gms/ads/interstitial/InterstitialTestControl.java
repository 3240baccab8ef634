// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, package
// com.google.android.gms.ads), which is not served here.
// Test-only view of the interstitial stand-in: only a test's own call may use this; nothing in
// the app calls it. Static, so call reset() before each test.
package com.google.android.gms.ads.interstitial;

public final class InterstitialTestControl {
    private static int loadCount;
    private static InterstitialAd lastLoadedAd;

    private InterstitialTestControl() {
    }

    public static void reset() {
        loadCount = 0;
        lastLoadedAd = null;
    }

    /** How many times InterstitialAd.load was called since reset(). */
    public static int getLoadCount() {
        return loadCount;
    }

    /** The ad made by the last InterstitialAd.load (delivered or still on its way), or null. */
    public static InterstitialAd getLastLoadedAd() {
        return lastLoadedAd;
    }

    static void recordLoad(InterstitialAd ad) {
        loadCount++;
        lastLoadedAd = ad;
    }
}
