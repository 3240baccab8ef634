/*
 * Starts the app's screens under Robolectric as the launcher and the intro buttons would, and
 * checks where each leads. Billing, interstitial and Play Games controls are reset before each
 * test. start builds whatever activity an intent names and drains the main looper, so the launch
 * flow, the night mode chosen in the application's onCreate, and the info screen's privacy page
 * and Up navigation can each be checked.
 */
package net.brisarex.wortspielgratis

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingTestControl
import com.google.android.gms.ads.interstitial.InterstitialTestControl
import com.google.android.gms.games.PlayGamesTestControl
import net.brisarex.wortspielgratis.activity.GameActivity
import net.brisarex.wortspielgratis.activity.InfoActivity
import net.brisarex.wortspielgratis.activity.IntroActivity
import net.brisarex.wortspielgratis.premiumversion.PremiumActivityAlt
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivity
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivityMulti
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivityMultiAlt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        BillingTestControl.reset()
        InterstitialTestControl.reset()
        PlayGamesTestControl.reset()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // Class.forName on the intent's component lets one helper start any screen the previous
        // one asked for; setup takes it through create, start and resume, and an intent without a
        // component fails at !!.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Draining the main looper runs work the screen posted during start-up before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun launcherOpensEachScreenFromItsButtons() {
        // The package manager's launch intent is the one the home screen would fire, so this
        // checks IntroActivity is the launcher entry.
        val intro = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(intro is IntroActivity)
        // Both premium buttons open PremiumActivityAlt; they differ only in the subsactive extra
        // checked below.
        val screens = listOf(
            R.id.intro_play to GameActivity::class.java,
            R.id.intro_info to InfoActivity::class.java,
            R.id.intro_premium to PremiumActivityAlt::class.java,
            R.id.intro_premium_subs to PremiumActivityAlt::class.java,
            R.id.intro_subscription to SubscriptionActivity::class.java,
            R.id.intro_subscription_multi to SubscriptionActivityMulti::class.java,
            R.id.intro_subscription_multi_alt to SubscriptionActivityMultiAlt::class.java,
        )
        for ((button, screen) in screens) {
            intro.findViewById<View>(button).performClick()
            // nextStartedActivity takes the intent off the shadow's queue, so each click is
            // matched with its own intent although intro stays the same activity.
            val next = shadowOf(intro).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // The extra reads false when absent, so only intro_premium_subs may carry true.
            assertEquals(button == R.id.intro_premium_subs, next.getBooleanExtra("subsactive", false))
            // Starting the target shows each screen can come up from the intent it receives.
            start(next)
        }
    }

    @Test
    fun storedNightDayModeChoosesNightModeAtStart() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        for ((night, mode) in listOf(true to AppCompatDelegate.MODE_NIGHT_YES, false to AppCompatDelegate.MODE_NIGHT_NO)) {
            // commit writes synchronously, so the rerun onCreate reads the new value; the key is
            // the same string as Prefs.NIGHT_DAY_MODE.
            prefs.edit().putBoolean("nightDayMode", night).commit()
            // onCreate is called again on the existing application, first for true and then for
            // false.
            app.onCreate()
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun infoShowsPrivacyTextAndGoesUpToIntro() {
        val info = start(Intent(app, InfoActivity::class.java))
        // The WebView shadow records the last loadDataWithBaseURL call, so the text and MIME type
        // can be compared without rendering.
        val loaded = shadowOf(info.findViewById<WebView>(R.id.content)).lastLoadDataWithBaseURL
        assertEquals(app.getString(R.string.datenschutz), loaded.data)
        assertEquals("text/html", loaded.mimeType)

        // clickMenuItem returns true only when the screen handled android.R.id.home.
        assertTrue(shadowOf(info).clickMenuItem(android.R.id.home))
        val up = shadowOf(info).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, up.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be set, so Up returns to an existing IntroActivity instead
        // of stacking a new one.
        assertTrue(up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
