/*
 * Drives GameActivity's three-minute countdown under Robolectric with frames paused and media
 * players recorded, a second at a time. It checks the label, the red warning colour and tick sound
 * near the end, the time-up dialog in its day and night forms with retry and home, and how each
 * PauseActivity result is applied to the clock.
 */
package net.brisarex.wortspielgratis

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import net.brisarex.wortspielgratis.activity.GameActivity
import net.brisarex.wortspielgratis.activity.PauseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private lateinit var game: GameActivity
    /**
     * Every MediaPlayer created during a test is appended here by the create listener, so played
     * sounds can be checked by resource id.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun start() {
        // Every media source gets a 100 ms duration, so players can be created and started without
        // real files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, s: ShadowMediaPlayer -> players += s }
        // Drawn frames would otherwise move the clock while the countdown runs.
        ShadowChoreographer.setPaused(true)
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // pass(0) only drains tasks already due, settling start-up without moving the clock.
        pass(0)
    }

    /** A second at a time, so that each tick runs at the time it was due, as on a device. */
    private fun pass(seconds: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // One idleFor per second: pass(3) advances three seconds in three steps, each running the
        // ticks due in that second.
        repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /** Whether retry, home, retry_n and home_n show. */
    private fun shown(dialog: Dialog) = listOf(R.id.retry, R.id.home, R.id.retry_n, R.id.home_n)
        .map { dialog.findViewById<View>(it).visibility == View.VISIBLE }

    private val label get() = game.chrono!!.text.toString()
    private val red get() = ContextCompat.getColor(game, R.color.red)

    @Test
    fun countdownTurnsRedAndEndsInTheTimeFinishedDialog() {
        assertEquals("03:00", label)
        pass(1)
        assertEquals("02:59", label)
        // 165 seconds in all: 180 - 165 = 15, shown as 00:15, still before the warning.
        pass(164)
        assertEquals("00:15", label)
        assertNotEquals(red, game.chrono!!.currentTextColor)
        // No sound has been made yet with 15 seconds left.
        assertTrue(players.isEmpty())
        pass(3)
        assertEquals("00:12", label)
        assertEquals(red, game.chrono!!.currentTextColor)
        // Between 15 and 12 seconds left the label turned red and tictac was played exactly once.
        assertEquals(listOf(R.raw.tictac), players.map { it.sourceResId })

        // false means day, so the coming dialog shows the day buttons.
        PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean("nightModeOn", false).commit()
        // Twelve more seconds reach 00:00 and bring up the dialog.
        pass(12)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Order is retry, home, retry_n, home_n; day shows only the first two.
        assertEquals(listOf(true, true, false, false), shown(dialog))
        dialog.findViewById<View>(R.id.retry).performClick()
        // Lets work posted by the click run before the dialog and clock are checked.
        pass(0)
        assertFalse(dialog.isShowing)
        // Retry restores the full 03:00 and the normal colour.
        assertEquals("03:00", label)
        assertNotEquals(red, game.chrono!!.currentTextColor)

        // Night, as when "nightModeOn" was never stored.
        PreferenceManager.getDefaultSharedPreferences(game).edit().remove("nightModeOn").commit()
        // A full 180 seconds runs the new game down to zero.
        pass(180)
        assertEquals(listOf(false, false, true, true), shown(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.home_n).performClick()
        // home_n closes the game screen.
        assertTrue(game.isFinishing)
    }

    @Test
    fun eachPauseResultIsHandled() {
        pass(10)
        // Ten seconds after the start the label reads 02:50.
        assertEquals("02:50", label)
        for (result in listOf(PauseActivity.RESUME, PauseActivity.RESTART_GAME, PauseActivity.GO_HOME)) {
            val shown = label
            game.findViewById<View>(R.id.pause_btn).performClick()
            // Five seconds pass while paused and the label must not move, so the countdown is
            // halted while PauseActivity is open.
            pass(5)
            assertEquals(shown, label)
            val request = shadowOf(game).nextStartedActivityForResult
            assertEquals(PauseActivity::class.java.name, request.intent.component!!.className)
            assertEquals(GameActivity.PAUSE_REQUEST, request.requestCode)
            // Delivers the result as PauseActivity would on finishing.
            shadowOf(game).receiveResult(request.intent, result, Intent())
            pass(1)
            // RESUME continues from the shown time, 02:50 to 02:49 a second later; RESTART_GAME
            // starts again at 03:00, so one second gives 02:59; GO_HOME finishes the game.
            when (result) {
                PauseActivity.RESUME -> assertEquals("02:49", label)
                PauseActivity.RESTART_GAME -> assertEquals("02:59", label)
                else -> assertTrue(game.isFinishing)
            }
        }
    }
}
