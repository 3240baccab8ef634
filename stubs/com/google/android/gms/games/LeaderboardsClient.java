// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Loads the current player's score on a leaderboard, answering with a Task from the served
// play-services-tasks. PlayGames.getLeaderboardsClient gives one that answers from
// PlayGamesTestControl.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;

public interface LeaderboardsClient {
    Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int span, int leaderboardCollection);
}
