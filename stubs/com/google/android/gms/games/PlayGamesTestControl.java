// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Test-only controls of the Play Games stand-in: only a test's own call may use this; nothing in
// the app calls it. Static, so call reset() before each test. Default: not signed in, no scores.
package com.google.android.gms.games;

import java.util.HashMap;
import java.util.Map;

public final class PlayGamesTestControl {
    private static boolean signedIn;
    private static Exception signInFailure;
    private static final Map<String, Long> scores = new HashMap<>();
    private static final Map<String, Exception> scoreFailures = new HashMap<>();

    private PlayGamesTestControl() {
    }

    /** Back to the default: not signed in, sign-in does not fail, no scores. */
    public static void reset() {
        signedIn = false;
        signInFailure = null;
        scores.clear();
        scoreFailures.clear();
    }

    /** A player is signed in: signIn() and isAuthenticated() answer authenticated. */
    public static void signInPlayer() {
        signedIn = true;
        signInFailure = null;
    }

    /** signIn() and isAuthenticated() fail with this exception (null: they answer again). */
    public static void failSignIn(Exception exception) {
        signInFailure = exception;
    }

    /** The player's raw score on that leaderboard. */
    public static void setScore(String leaderboardId, long rawScore) {
        scores.put(leaderboardId, rawScore);
        scoreFailures.remove(leaderboardId);
    }

    /** Loading the player's score on that leaderboard fails with this exception. */
    public static void failScoreLoad(String leaderboardId, Exception exception) {
        scoreFailures.put(leaderboardId, exception);
    }

    static boolean isSignedIn() {
        return signedIn;
    }

    static Exception signInFailure() {
        return signInFailure;
    }

    static Long score(String leaderboardId) {
        return scores.get(leaderboardId);
    }

    static Exception scoreFailure(String leaderboardId) {
        return scoreFailures.get(leaderboardId);
    }
}
