// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, package
// com.google.android.gms.ads), which is not served here.
// A plain stand-in interstitial: load always delivers a new ad to onAdLoaded, later on the main
// thread, and the ad keeps the unit id and AdRequest it was loaded with (getAdUnitId,
// getAdRequest, for tests). show calls the FullScreenContentCallback's
// onAdShowedFullScreenContent at once and onAdDismissedFullScreenContent later on the main
// thread (the user closing it); an ad shows only once, a second show reports
// onAdFailedToShowFullScreenContent. InterstitialTestControl counts the loads for tests.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private final String adUnitId;
    private final AdRequest adRequest;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd(String adUnitId, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new InterstitialAd(adUnitId, adRequest);
        InterstitialTestControl.recordLoad(ad);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    /** The unit id this ad was loaded for (stand-in only, for tests). */
    public String getAdUnitId() {
        return adUnitId;
    }

    /** The request this ad was loaded with (stand-in only, for tests). */
    public AdRequest getAdRequest() {
        return adRequest;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * The activity argument is ignored, so nothing is drawn and even null works, whereas the real
     * Google Mobile Ads SDK presents the full-screen ad over this activity.
     */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
