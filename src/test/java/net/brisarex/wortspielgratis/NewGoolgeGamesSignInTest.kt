/*
 * Tests NewGoolgeGamesSignIn's sign-in paths and leaderboard read under Robolectric, with outcomes
 * set through PlayGamesTestControl and accounts placed in the sign-in store. Callback-based calls
 * go through outcome, which collects what the callbacks receive, drains the main looper and
 * demands exactly one call. The store is cleared before and after each test and the control state
 * reset, so no test sees another's account.
 */
package net.brisarex.wortspielgratis

import android.accounts.Account
import android.app.Activity
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesTestControl
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewGoolgeGamesSignInTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val client = PlayGames.getGamesSignInClient(activity)
    /**
     * The same client is passed to the constructor and again to the calls under test.
     */
    private val games = NewGoolgeGamesSignIn(activity, client)

    // GoogleSignIn.getLastSignedInAccount answers from play-services-auth's process-wide sign-in
    // store (zbn, cached over its SharedPreferences Storage); without Play services only that
    // store can give it an account, and it is cleared around each test.
    private val signInStore get() = zbn.zbc(activity)

    @Before
    fun reset() {
        PlayGamesTestControl.reset()
        signInStore.zbd()
    }

    @After
    fun signOut() = signInStore.zbd()

    private fun storeAccount(): GoogleSignInAccount {
        // fromAccount builds an account without Play services; !! fails the test if it gives null.
        val account = GoogleSignInAccount.fromAccount(Account("player@example.com", "com.google"))!!
        // Once stored with DEFAULT_GAMES_SIGN_IN, silent() and status() return this same account
        // while Play Games reports a signed-in player, as the tests assert.
        signInStore.zbe(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, account)
        return account
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The single callback's argument ("signed out" for the argument-less one).
    private fun outcome(start: (MutableList<Any>) -> Unit): Any {
        val outcomes = mutableListOf<Any>()
        start(outcomes)
        idle()
        // single throws when no callback or more than one ran, so each call must end in exactly
        // one outcome.
        return outcomes.single()
    }

    private fun silent() = outcome { games.signInSilentlyForPlayGames(activity, client, { a -> it += a }, { e -> it += e }) }

    /**
     * The argument-less signed-out callback records the fixed string "signed out", so both
     * callbacks land in one list.
     */
    private fun status() = outcome { games.checkPlayGamesSignInStatus2(activity, client, { a -> it += a }, { it += "signed out" }) }

    @Test
    fun interactiveSignInSucceedsOnlyWhenAuthenticated() {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        // Output is captured with autoflush and restored in finally, so a failing call cannot
        // leave System.out redirected.
        System.setOut(PrintStream(buffer, true))
        try {
            PlayGamesTestControl.signInPlayer()
            games.startSignInIntent()
            idle()
            PlayGamesTestControl.failSignIn(IllegalStateException("offline"))
            games.startSignInIntent()
            idle()
        } finally {
            System.setOut(out)
        }
        val lines = buffer.toString().lines()
        // Only lines starting with "Interactive" count, so other output cannot break the order
        // check: success first, then the offline failure.
        assertEquals(listOf("Interactive sign-in successful.", "Interactive sign-in failed: offline"), lines.filter { it.startsWith("Interactive") })
    }

    @Test
    fun silentSignInGivesTheAccountOrTheFailure() {
        PlayGamesTestControl.signInPlayer()
        // Authenticated but with no stored account, silent sign-in still fails.
        assertTrue(silent() is Exception) // authenticated, but no account stored
        val account = storeAccount()
        assertSame(account, silent())
        PlayGamesTestControl.reset()
        assertTrue(silent() is Exception) // not authenticated
        val failure = IllegalStateException("offline")
        PlayGamesTestControl.failSignIn(failure)
        // The failure is passed on as the very same instance.
        assertSame(failure, silent())
    }

    @Test
    fun statusCheckCallsSignedInOnlyWithAuthenticatedAccount() {
        PlayGamesTestControl.signInPlayer()
        // A Play Games sign-in alone is not enough; an account must be stored as well.
        assertEquals("signed out", status())
        val account = storeAccount()
        assertSame(account, status())
        PlayGamesTestControl.reset()
        assertEquals("signed out", status())
        PlayGamesTestControl.failSignIn(IllegalStateException("offline"))
        // A failed sign-in also reports signed out rather than an error.
        assertEquals("signed out", status())
    }

    @Test
    fun scoreIsReturnedNullWhenNoneAndFailureThrown() {
        val leaderboards = PlayGames.getLeaderboardsClient(activity)
        fun load(id: String): Result<Long?> {
            var result: Result<Long?>? = null
            // Unconfined starts the coroutine at once; the idle lets the task finish, and !! fails
            // if it never did.
            CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { games.getPlayerScoreFromLeaderboard(leaderboards, id) } }
            idle()
            return result!!
        }
        PlayGamesTestControl.setScore("board", 42L)
        assertEquals(42L, load("board").getOrThrow())
        // Unlike GoogleGameSignInHelper, which gives 0, a board without a score gives null here.
        assertNull(load("empty").getOrThrow())
        PlayGamesTestControl.failScoreLoad("board", IllegalStateException("no connection"))
        val failure = load("board").exceptionOrNull()
        assertTrue(failure is IllegalStateException && failure.message == "no connection")
    }
}
