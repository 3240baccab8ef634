package net.brisarex

import android.app.Activity
import android.util.Log

import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.AnnotatedData
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.leaderboard.LeaderboardScore
import com.google.android.gms.games.leaderboard.LeaderboardVariant
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the given sign-in client and activity. The achievements and leaderboards clients stay null
 * until a sign-in completes with a result.
 */
class GoogleGameSignInHelper(activity: Activity, gamesInClient: GamesSignInClient) {
    private lateinit var gamesSignInClient: GamesSignInClient
    private var achievementsClient: AchievementsClient? = null
    private var leaderboardsClient: LeaderboardsClient? = null
    private lateinit var theactivity: Activity


    init {
        theactivity=activity
        gamesSignInClient=gamesInClient
    }

    // Initiates interactive sign-in if needed.
    fun startSignInIntent() {
        // The result arrives asynchronously. Only the achievements client is fetched here, and
        // only when the task succeeds and reports the player as authenticated.
        gamesSignInClient.signIn().addOnCompleteListener { task: Task<AuthenticationResult> ->
            if (task.isSuccessful && task.result?.isAuthenticated == true) {
                // Reached already signed in, continue to app.
                if (task.result != null) {
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)

                     println("Interactive sign-in successful.")
                }
            } else {
                val errorMessage = "Interactive sign-in failed: ${task.exception?.message}"
                 println(errorMessage)

            }
        }
    }
    /**
     * Here a successful task is enough; isAuthenticated is not checked. Both the achievements and
     * leaderboards clients are fetched.
     */
    private fun startInteractivePlayGamesSignIn() {
        gamesSignInClient.signIn().addOnCompleteListener { task: Task<AuthenticationResult> ->
            if (task.isSuccessful) {

                println("Interactive sign-in successful!")
                if (task.result != null) {
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)
                    leaderboardsClient = PlayGames.getLeaderboardsClient(theactivity)
                }
            } else {
                println("Interactive sign-in failed: ${task.exception?.message}")
            }
        }
    }
    private fun signInSilently(activity: Activity, gamesSignInClient: GamesSignInClient) {

        // Binding the listener to the activity lets Play services remove it when that activity
        // stops, so a late result is not delivered.
        gamesSignInClient.signIn().addOnCompleteListener(
            activity
        ) { task: Task<AuthenticationResult> ->
            if (task.isSuccessful && task.result?.isAuthenticated == true) {
                // Reached already signed in, continue to app.
                if (task.result != null) {
                    // The client is built from the stored activity, not from the activity
                    // parameter.
                    achievementsClient = PlayGames.getAchievementsClient(theactivity)

                    println("Interactive sign-in successful.")
                }
            } else {
                val errorMessage =
                    "Interactive sign-in failed: ${task.exception?.message}"
                println(errorMessage)

            }
        }
    }

    private fun isSignedIn(): Boolean{
        var isLocallySignedIn = false
        val signInClient = PlayGames.getGamesSignInClient(theactivity)

        // Use the addOnCompleteListener to handle the result from isAuthenticated()
        signInClient.isAuthenticated().addOnCompleteListener {isAuthenticatedTask ->
            if (!isAuthenticatedTask.isSuccessful) {
                // This handles the case where the task to check authentication status fails
                isLocallySignedIn = false
                return@addOnCompleteListener
            }

            // Check the 'IsAuthenticated' property of the task's result
            val result = isAuthenticatedTask.result
            if (result.isAuthenticated) {
                // The player is signed in. The PGS SDK is initialized and ready to use.

            } else {
                // The player is not signed in. Await User Initiated Sign-in
                isLocallySignedIn = false
            }
        }
        return isLocallySignedIn
    }
    suspend fun getPlayerScoreFromLeaderboard(
        leaderboardsClient: LeaderboardsClient,
        leaderboardIdString: String
    ): Long {
        return suspendCancellableCoroutine { continuation ->
            Log.d("PlayGamesScore", "Attempting to load player score from leaderboard: $leaderboardIdString")
            // Reads the current player's all-time score from the public collection.
            leaderboardsClient.loadCurrentPlayerLeaderboardScore(
                leaderboardIdString,
                LeaderboardVariant.TIME_SPAN_ALL_TIME,
                LeaderboardVariant.COLLECTION_PUBLIC
            ).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful task can still carry a null wrapper or a null score. Both cases
                    // mean no score, resumed as 0, and are logged at debug level, not as errors.
                    val playerScoreAnnotatedData: AnnotatedData<LeaderboardScore>? = task.result
                    if (playerScoreAnnotatedData != null) {
                        val leaderboardScore = playerScoreAnnotatedData.get() // Check for nullability again
                        if (leaderboardScore != null) {
                            // rawScore is the unformatted long value, not the display string.
                            val score = leaderboardScore.rawScore
                            Log.d("PlayGamesScore", "Successfully loaded player score: $score")
                            continuation.resume(score)
                         } else {
                            // This case means loadCurrentPlayerLeaderboardScore has no score for the player
                            Log.d("PlayGamesScore", "No existing score found for player on leaderboard: $leaderboardIdString")
                            continuation.resume(0L)


                        }
                    } else {
                        // task.isSuccessful, but task.result (which is AnnotatedData) is null.
                        // This could happen if the task completed without error but the result wrapper is unexpectedly null.
                        Log.d("PlayGamesScore", "AnnotatedData was null for leaderboard: $leaderboardIdString. No score found.")
                        continuation.resume(0L)

                    }
                } else {
                    // Task was not successful
                    val exception = task.exception
                    // The exception is passed as well so its stack trace appears in logcat.
                    Log.e("PlayGamesScore", "Failed to load player score: ${exception?.message}", exception)
                    continuation.resumeWithException(exception ?: Exception("Failed to load player score"))

                }
            }
        }
    }
}
