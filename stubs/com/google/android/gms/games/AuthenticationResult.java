// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Whether the player is signed in to Play Games.
package com.google.android.gms.games;

public final class AuthenticationResult {
    private final boolean authenticated;

    AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
