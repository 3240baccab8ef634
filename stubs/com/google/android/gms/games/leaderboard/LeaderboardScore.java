// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// A player's score on a leaderboard; only the raw value is used.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    long getRawScore();
}
