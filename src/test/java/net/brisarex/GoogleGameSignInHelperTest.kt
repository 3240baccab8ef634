/*
 * Tests GoogleGameSignInHelper against a Robolectric activity whose Play Games outcomes are set
 * through PlayGamesTestControl, which is reset before each test. Interactive sign-in is judged by
 * what it prints, captured by printed while the main looper drains. The suspending leaderboard
 * read runs through await, which starts the coroutine at once and lets the looper finish it,
 * turning the outcome into a Result.
 */
package net.brisarex

import android.app.Activity
import android.os.Looper
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesTestControl
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleGameSignInHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Activity and helper are built per test, since JUnit makes a new instance of the class for
     * each test method.
     */
    private val helper = GoogleGameSignInHelper(activity, PlayGames.getGamesSignInClient(activity))

    @Before
    fun reset() = PlayGamesTestControl.reset()

    private fun printed(block: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        // Autoflush pushes each println into the buffer at once, so nothing is lost when
        // System.out is swapped back.
        System.setOut(PrintStream(buffer, true))
        try {
            block()
            // Draining the main looper lets listeners posted to the main thread run before the
            // capture ends; without it their output would be missed.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Restored in finally, so a failing block cannot leave later tests writing into this
            // buffer.
            System.setOut(out)
        }
        return buffer.toString()
    }

    private fun <T> await(block: suspend () -> T): Result<T> {
        var result: Result<T>? = null
        // Dispatchers.Unconfined runs the coroutine on this thread up to its first suspension; the
        // idle below lets the task complete and resume it, and runCatching keeps any thrown
        // exception as the Result.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        shadowOf(Looper.getMainLooper()).idle()
        // If the coroutine is still suspended after the looper is drained, result stays null and
        // !! fails the test instead of it hanging.
        return result!!
    }

    @Test
    fun interactiveSignInSucceedsOnlyWhenAuthenticated() {
        PlayGamesTestControl.signInPlayer()
        assertTrue(printed { helper.startSignInIntent() }.contains("Interactive sign-in successful."))
        PlayGamesTestControl.reset()
        // Not signed in and no exception given, so the printed reason is null.
        assertTrue(printed { helper.startSignInIntent() }.contains("Interactive sign-in failed: null"))
        PlayGamesTestControl.failSignIn(IllegalStateException("offline"))
        assertTrue(printed { helper.startSignInIntent() }.contains("Interactive sign-in failed: offline"))
    }

    @Test
    fun scoreIsReturnedZeroWhenNoneAndFailureThrown() {
        val leaderboards = PlayGames.getLeaderboardsClient(activity)
        PlayGamesTestControl.setScore("board", 42L)
        assertEquals(42L, await { helper.getPlayerScoreFromLeaderboard(leaderboards, "board") }.getOrThrow())
        // A board with no stored score gives 0 rather than failing.
        assertEquals(0L, await { helper.getPlayerScoreFromLeaderboard(leaderboards, "empty") }.getOrThrow())
        PlayGamesTestControl.failScoreLoad("board", IllegalStateException("no connection"))
        val failure = await { helper.getPlayerScoreFromLeaderboard(leaderboards, "board") }.exceptionOrNull()
        assertTrue(failure is IllegalStateException && failure.message == "no connection")
    }
}
