// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Gives the clients for an activity. They answer from PlayGamesTestControl at the time of each
// call: by default the player is not signed in (signIn() and isAuthenticated() succeed with
// isAuthenticated false) and has no scores (the load succeeds with AnnotatedData whose get() is
// null). Tasks come complete from Tasks.forResult / Tasks.forException, so their listeners run
// on the main thread.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient() {
            @Override
            public Task<AuthenticationResult> signIn() {
                return authenticationTask();
            }

            @Override
            public Task<AuthenticationResult> isAuthenticated() {
                return authenticationTask();
            }
        };
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient() {
        };
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return (leaderboardId, span, leaderboardCollection) -> {
            Exception failure = PlayGamesTestControl.scoreFailure(leaderboardId);
            if (failure != null) {
                return Tasks.forException(failure);
            }
            final Long rawScore = PlayGamesTestControl.score(leaderboardId);
            LeaderboardScore score = rawScore == null ? null : () -> rawScore;
            return Tasks.forResult(new AnnotatedData<>(score));
        };
    }

    private static Task<AuthenticationResult> authenticationTask() {
        Exception failure = PlayGamesTestControl.signInFailure();
        if (failure != null) {
            return Tasks.forException(failure);
        }
        return Tasks.forResult(new AuthenticationResult(PlayGamesTestControl.isSignedIn()));
    }
}
