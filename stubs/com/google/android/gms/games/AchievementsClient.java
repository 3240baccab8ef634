// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Only its type is used by the app; it has no members here.
package com.google.android.gms.games;

public interface AchievementsClient {
}
