/*
 * Keeps at most one loaded interstitial ad for an activity and reloads after each showing, unless
 * Prefs marks the app as purchased. Construction starts the first load, and a successful load
 * stores the ad while loadCallback attaches full-screen callbacks to it. showInterstitial displays
 * the stored ad, the show callback clears it, and a dismissal or failed show requests the next
 * one. A failed load only clears the ad, so showing does nothing until another load is requested.
 */
package net.brisarex.wortspielgratis.admobstuff

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class InterstitAdvertising(activity: Activity, mContext: Context) {
    private val prefs: Prefs
    /**
     * Set only by a successful load and cleared on load failure, on show and on failed show; null
     * means nothing is ready to display.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mActivity: Activity
    private val consentInformation: ConsentInformation
    fun loadCallback() {
        if (!prefs.isPurchased) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("WordSearch", "Ad dismissed closed?")
                        // Dismissal, or a failure to show, starts the next load.
                        requestNewInterstitial()
                    }

                    // The ad that failed to show is dropped and a new one is requested.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e("WordSearch", "Ad failed to show.")
                        mInterstitialAd = null
                        requestNewInterstitial()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("WordSearch", "Ad showed fullscreen content.")
                        // Cleared as soon as it shows so that a second showInterstitial call
                        // cannot display the same ad; the replacement is requested on dismissal.
                        mInterstitialAd = null
                    }
                }
            }
        }
    }

    fun showInterstitial() {
        if (!prefs.isPurchased) {
            // Calls made before the first load completes, or between a show and the next load, are
            // skipped.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(mActivity)
            }
        }
    }

    // Load a new interstitial display
    private fun requestNewInterstitial() {
        if (!prefs.isPurchased) {
            val adRequest = AdRequest.Builder()
            if (IsUserinEurope()) {
                if (prefs.adIdValue == "00000000-0000-0000-0000-000000000000") {
                    val extras = Bundle()
                    extras.putString("npa", "1")
                    adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                }
            } else {
                if (prefs.adIdValue == "00000000-0000-0000-0000-000000000000") {
                    val extras = Bundle()
                    extras.putString("npa", "1")
                    adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                }
            }
            // The unit ID comes from a string resource. The load is asynchronous, so
            // mInterstitialAd keeps its old value until a callback runs.
            InterstitialAd.load(mActivity, mActivity.resources.getString(R.string.interstitial_ad_unit_id), adRequest.build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // Callbacks must be attached to each newly loaded ad, otherwise its dismissal
                    // would not trigger the next load.
                    loadCallback()
                    Log.e("WordSearch", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    Log.e("WordSearch", loadAdError.message)
                    mInterstitialAd = null
                }
            })
        }
    }

    fun IsUserinEurope(): Boolean {
        val consentStatus = consentInformation.consentStatus
        // Any status other than NOT_REQUIRED counts as true, including UNKNOWN before the consent
        // info has been updated.
        return consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED
    }

    init {
        mActivity = activity
        prefs = Prefs(mActivity)
        consentInformation = UserMessagingPlatform.getConsentInformation(mContext)
        // Runs last because requestNewInterstitial reads prefs and consentInformation, which must
        // already be set.
        requestNewInterstitial()
    }
}
