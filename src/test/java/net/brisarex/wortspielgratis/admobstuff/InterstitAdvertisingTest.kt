/*
 * Drives PauseActivity against InterstitialTestControl, which records every interstitial load with
 * its ad unit and request. The tests check the ad lifecycle: one load on create, a show on leaving
 * through home, a reload after dismissal or a failed show, no load for a purchased player, and the
 * npa extra.
 */
package net.brisarex.wortspielgratis.admobstuff

import android.os.Looper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialTestControl
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.activity.PauseActivity
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitAdvertisingTest {
    private val prefs = Prefs(RuntimeEnvironment.getApplication())

    /**
     * Load counts and the last loaded ad persist in the control, so each test starts from a reset.
     */
    @Before
    fun reset() = InterstitialTestControl.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // PauseActivity loads the ad on create and shows it when the player leaves through home.
    private fun pauseThenHome() {
        val pause = Robolectric.buildActivity(PauseActivity::class.java).setup().get()
        // Lets the load complete, so the home click has a loaded ad to show.
        idle()
        pause.findViewById<android.view.View>(R.id.home_btn).performClick()
    }

    /**
     * Reads the npa value from the AdMob adapter's network extras, or null when the request
     * carries no such bundle.
     */
    private fun npa() = InterstitialTestControl.getLastLoadedAd().adRequest.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa")

    @Test
    fun adIsLoadedShownAndReplacedAfterDismissal() {
        pauseThenHome()
        assertEquals(1, InterstitialTestControl.getLoadCount())
        assertEquals("wortspiel_interstitial", InterstitialTestControl.getLastLoadedAd().adUnitId)
        assertNull(npa())
        idle() // the shown ad is dismissed, which loads the next one
        assertEquals(2, InterstitialTestControl.getLoadCount())
    }

    @Test
    fun adThatFailsToShowIsReplaced() {
        Robolectric.buildActivity(PauseActivity::class.java).setup()
        idle()
        // Calls the ad's full-screen callback directly to make showing fail, which must trigger
        // the next load.
        InterstitialTestControl.getLastLoadedAd().fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(0, "internal", "com.google.android.gms.ads"))
        assertEquals(2, InterstitialTestControl.getLoadCount())
    }

    @Test
    fun nothingIsLoadedOrShownWhenPurchased() {
        // Set before the activity is created, since the load happens on create.
        prefs.isPurchased = true
        pauseThenHome()
        idle()
        assertEquals(0, InterstitialTestControl.getLoadCount())
    }

    @Test
    fun nonPersonalisedOnlyForTheZeroAdId() {
        prefs.adIdValue = "00000000-0000-0000-0000-000000000000"
        pauseThenHome()
        assertEquals("1", npa())
        // Changed before idling, so the reload after dismissal reads the new id and its request
        // carries no npa extra.
        prefs.adIdValue = "38400000-8cf0-11bd-b23e-10b96e40000d"
        idle() // the next ad, loaded after dismissal
        assertEquals(2, InterstitialTestControl.getLoadCount())
        assertNull(npa())
    }
}
