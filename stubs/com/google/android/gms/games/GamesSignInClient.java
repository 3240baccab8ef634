// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Signs the player in and tells whether they are; both answer with a Task from the served
// play-services-tasks. PlayGames.getGamesSignInClient gives one that answers from
// PlayGamesTestControl.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesSignInClient {
    Task<AuthenticationResult> signIn();

    Task<AuthenticationResult> isAuthenticated();
}
