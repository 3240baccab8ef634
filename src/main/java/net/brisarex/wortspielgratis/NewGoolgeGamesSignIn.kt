/*
 * Wraps Google Play Games sign-in and leaderboard score loading for one Android activity. The
 * constructor stores the activity and a GamesSignInClient. The sign-in methods call signIn() and
 * build the achievements client, and in one case the leaderboards client, from the stored activity
 * inside their completion listeners. So those fields stay null until a listener has run. The
 * callback methods pair the authentication result with the last signed-in GoogleSignInAccount and
 * report through caller lambdas, while getPlayerScoreFromLeaderboard turns the task-based score
 * load into a suspend call.
 */
package net.brisarex.wortspielgratis

import android.app.Activity
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.AnnotatedData
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.leaderboard.LeaderboardScore
import com.google.android.gms.games.leaderboard.LeaderboardVariant
import com.google.android.gms.tasks.OnCompleteListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class NewGoolgeGamesSignIn (activity: Activity, gamesInClient: GamesSignInClient) {
    /**
     * Set in init from the constructor argument, so it is initialized before any method can use
     * it.
     */
    private lateinit var  gamesSignInClient: GamesSignInClient
    /**
     * Stays null until one of the sign-in listeners sees a completed sign-in and assigns it.
     */
    private var achievementsClient: AchievementsClient?=null
    /**
     * Only startInteractivePlayGamesSignIn assigns this, so it can be null even after another
     * sign-in method has succeeded.
     */
    private var leaderboardsClient: LeaderboardsClient? = null
    private lateinit var theactivity: Activity

    init {
        this.theactivity=activity
        this.gamesSignInClient=gamesInClient
    }



    fun startSignInIntent() {

        // The method returns before sign-in finishes, and all results are handled in the listener.
        // Success needs a successful task whose result reports isAuthenticated. A successful but
        // unauthenticated task falls to the else branch, where the exception is null and the
        // message prints as "null".
        gamesSignInClient.signIn().addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null && task.result!!.isAuthenticated) {
                if (task.result != null) {
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)
                    println("Interactive sign-in successful.")
                }
            } else {
                println("Interactive sign-in failed: ${task.exception?.message}")
            }
        }
    }



    private fun signInSilently(activity: Activity, gamesSignInClient: GamesSignInClient) {


        // Registering with the activity ties the listener to that activity's lifecycle under the
        // Tasks API. The passed-in client is used here, but the achievements client is still built
        // from the stored activity.
        gamesSignInClient.signIn().addOnCompleteListener(activity) { task ->

            if (task.isSuccessful && task.result != null && task.result!!.isAuthenticated) {

                if (task.result != null) {
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)
                    println("Interactive sign-in successful.")
                }
            } else {
                println("Interactive sign-in failed: ${task.exception?.message}")
            }

        }


    }


    // The listener runs asynchronously, so the returned value is the one set before it completes.
    private fun isSignedIn(): Boolean {
        var isLocallySignedIn=false

        // Fetches a client from PlayGames for the stored activity instead of using the
        // gamesSignInClient field.
        val gamesSignInClient = PlayGames.getGamesSignInClient(theactivity)

        gamesSignInClient.isAuthenticated().addOnCompleteListener { isAuthenticatedTask ->

            val isAuthenticated =
                (isAuthenticatedTask.isSuccessful &&
                        isAuthenticatedTask.result.isAuthenticated)


            if (!isAuthenticated) {
                isLocallySignedIn=false
            }
        }


        return isLocallySignedIn
    }



    fun signInSilentlyForPlayGames(
        activity: Activity,
        gamesSignInClient: GamesSignInClient,
        onSignInSuccess: (GoogleSignInAccount) -> Unit,
        onSignInFailure: (Exception) -> Unit
    ) {
        // The success callback runs only when the task succeeded, the result is authenticated, and
        // a last signed-in account exists. Because of the && short-circuit, task.result is read
        // only after isSuccessful is true.
        gamesSignInClient.signIn().addOnCompleteListener { task ->
            val account = GoogleSignIn.getLastSignedInAccount(activity)
            if (task.isSuccessful && task.result.isAuthenticated && account != null) {
                onSignInSuccess(account)
            } else {
                // When the task succeeded but was unauthenticated, or no account was found,
                // task.exception is null, so the fallback Exception is passed instead.
                onSignInFailure(task.exception ?: Exception("Play Games sign-in not authenticated or no account"))
            }
        }
    }


    fun checkPlayGamesSignInStatus2(
        activity: Activity,
        gamesSignInClient: GamesSignInClient,
        onSignedIn: (GoogleSignInAccount) -> Unit,
        onSignedOut: () -> Unit
    ) {
        // Every outcome of the check ends in exactly one of the two callbacks. A failed check is
        // reported the same way as signed out.
        gamesSignInClient.isAuthenticated().addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val isAuthenticated = task.result.isAuthenticated
                if (isAuthenticated) {
                    // GamesSignInClient.isAuthenticated() doesn't give the account, so it is fetched separately.
                    val account = GoogleSignIn.getLastSignedInAccount(activity)
                    if (account != null) {
                        onSignedIn(account)
                    } else {
                        // Authenticated but with no stored account counts as signed out, because
                        // onSignedIn needs a non-null account.
                        println("Error: isAuthenticated is true, but GoogleSignInAccount is null.")
                        onSignedOut()
                    }
                } else {
                    // User is not signed in according to this specific check.
                    onSignedOut()
                }
            } else {
                // Error occurred while checking sign-in status.
                val exception = task.exception
                val errorMessage = "Failed to check Play Games sign-in status: ${exception?.message}"
                println(errorMessage)
                onSignedOut() // Treat error as not signed in
            }
        })
    }

    fun checkPlayGamesSignInStatus(
        activity: Activity,
        gamesSignInClient: GamesSignInClient,
        onSignedIn: (GoogleSignInAccount) -> Unit,
        onSignedOut: () -> Unit
    ) {
    }

    fun checkPlayGamesSignInStatus1(
        activity: Activity,
        gamesSignInClient: GamesSignInClient,
        onSignedIn: (GoogleSignInAccount) -> Unit,
        onSignedOut: () -> Unit
    ) {
    }



    /**
     * Unlike the other sign-in paths, this treats any successful task as signed in without
     * checking isAuthenticated. It is also the only path that creates both the achievements and
     * the leaderboards clients.
     */
    private fun startInteractivePlayGamesSignIn() {
        // This method attempts sign-in, which can be interactive if needed.
        gamesSignInClient.signIn().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Handle successful sign-in.
                println("Interactive sign-in successful!")
                if (task.result != null) {
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)
                    leaderboardsClient = PlayGames.getLeaderboardsClient(theactivity)
                }
            } else {
                // Handle sign-in failure
                val exception = task.exception
                println("Interactive sign-in failed: ${exception?.message}")
            }
        }
    }

    // Resumes with the player's raw score, null when there is none, or the load's exception.
    suspend fun getPlayerScoreFromLeaderboard(
        leaderboardsClient: LeaderboardsClient,
        leaderboardIdString: String
    ): Long? {
        // Suspends until the listener resumes the continuation, and each branch below resumes it
        // exactly once. If the coroutine is cancelled first, the later resume is ignored.
        return suspendCancellableCoroutine { continuation ->
            Log.d("PlayGamesScore", "Attempting to load player score from leaderboard: $leaderboardIdString")

            // Reads the player's all-time score on the public leaderboard collection.
            val timeSpan = LeaderboardVariant.TIME_SPAN_ALL_TIME
            val collection = LeaderboardVariant.COLLECTION_PUBLIC

            leaderboardsClient.loadCurrentPlayerLeaderboardScore(
                leaderboardIdString,
                timeSpan,
                collection
            ).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val annotatedData: AnnotatedData<LeaderboardScore>? = task.result
                    if (annotatedData != null) {
                        // A null value here means the player has no score on this leaderboard, so
                        // the caller gets null rather than an error.
                        val leaderboardScore: LeaderboardScore? = annotatedData.get()
                        if (leaderboardScore != null) {
                            Log.d("PlayGamesScore", "Successfully loaded player score: ${leaderboardScore.rawScore}")
                            // rawScore is the unformatted Long value, not the display string.
                            continuation.resume(leaderboardScore.rawScore)
                        } else {
                            Log.d("PlayGamesScore", "No existing score found for player on leaderboard: $leaderboardIdString")
                            continuation.resume(null)
                        }
                    } else {
                        Log.d("PlayGamesScore", "AnnotatedData was null for leaderboard: $leaderboardIdString. No score found.")
                        continuation.resume(null)
                    }
                } else {
                    val exception = task.exception
                    Log.e("PlayGamesScore", "Failed to load player score: ${exception?.message}", exception)
                    // The task's exception can be null, so a generic Exception is substituted, and
                    // the caller always sees a thrown exception on failure.
                    continuation.resumeWithException(exception ?: Exception("Failed to load player score"))
                }
            }
        }
    }




}
