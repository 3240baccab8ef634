/*
 * Tests PauseActivity under Robolectric: each button and back or Up finish it with a result code,
 * every click plays the click sound, only going home loads another interstitial, labels match the
 * app's strings with and without a stored language, and colours follow the stored nightModeOn
 * flag. pause builds and settles a fresh screen; click clicks and drains the looper.
 */
package net.brisarex.wortspielgratis

import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.interstitial.InterstitialTestControl
import net.brisarex.wortspielgratis.activity.PauseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PauseActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun reset() {
        // Resets the interstitial control before each test; the load checks below compare counts
        // before and after, not totals.
        InterstitialTestControl.reset()
    }

    private fun pause(): PauseActivity {
        val activity = Robolectric.buildActivity(PauseActivity::class.java).setup().get()
        // Draining lets start-up work finish before any count or view is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun click(activity: PauseActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachButtonClosesWithItsResult() {
        // A 100 ms duration lets each click sound be created and started without a file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, s: ShadowMediaPlayer -> players += s }
        val cases = listOf(
            R.id.resume_btn to PauseActivity.RESUME,
            R.id.restart_btn to PauseActivity.RESTART_GAME,
            R.id.home_btn to PauseActivity.GO_HOME,
        )
        for ((button, result) in cases) {
            val activity = pause()
            // Taken after start-up, so only loads caused by the click are counted.
            val loads = InterstitialTestControl.getLoadCount()
            click(activity, button)
            assertTrue(activity.isFinishing)
            assertEquals(result, shadowOf(activity).resultCode)
            // The latest player is this button's click sound.
            assertEquals(R.raw.click, players.last().sourceResId)
            // Only home shows the interstitial; its dismissal loads the next one.
            assertEquals(if (result == PauseActivity.GO_HOME) loads + 1 else loads, InterstitialTestControl.getLoadCount())
        }
        // Three screens and three clicks give three players, so opening the screen plays nothing.
        assertEquals(3, players.size)
    }

    @Test
    fun backAndUpCloseAsResume() {
        val back = pause()
        // Back is handled as resume, not as leaving the game.
        back.onBackPressed()
        assertTrue(back.isFinishing)
        assertEquals(PauseActivity.RESUME, shadowOf(back).resultCode)
        val up = pause()
        // Up is handled, clickMenuItem returning true, and also gives RESUME.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home))
        assertTrue(up.isFinishing)
        assertEquals(PauseActivity.RESUME, shadowOf(up).resultCode)
    }

    @Test
    fun labelsInTheChosenLanguageOrTheDefault() {
        for (language in listOf(null, "de")) {
            // putString with null removes the key, so the first round runs with no stored
            // language.
            prefs.edit().putString("language", language).commit()
            val activity = pause()
            for ((id, text) in listOf(R.id.resume to R.string.resume, R.id.restart to R.string.restart, R.id.home to R.string.home)) {
                // Both rounds expect the strings the application itself resolves.
                assertEquals(app.getString(text), activity.findViewById<TextView>(id).text.toString())
            }
        }
    }

    @Test
    fun nightAndDayColours() {
        val labels = listOf(R.id.resume, R.id.restart, R.id.home)
        // No nightModeOn is stored yet, so the screen starts in night colours.
        val night = pause()
        // Night uses a plain colour background.
        assertEquals(ContextCompat.getColor(app, R.color.app_bg_n), (night.window.decorView.background as ColorDrawable).color)
        for (id in labels) {
            assertEquals(ContextCompat.getColor(app, R.color.text_color_n), night.findViewById<TextView>(id).currentTextColor)
        }

        // commit is synchronous, so the next pause() reads day mode.
        prefs.edit().putBoolean("nightModeOn", false).commit()
        val day = pause()
        // Day swaps the colour for the bg_starbursts_feature drawable, checked by the resource it
        // was made from.
        assertEquals(R.drawable.bg_starbursts_feature, shadowOf(day.window.decorView.background).createdFromResId)
        for (id in labels) {
            assertEquals(ContextCompat.getColor(app, R.color.pause_btn_color), day.findViewById<TextView>(id).currentTextColor)
        }
    }
}
