// Stand-in for Play Games Services v2 (com.google.android.gms:play-services-games-v2, package
// com.google.android.gms.games), which is not served here.
// Wraps a loaded value; get() is null when there is none (e.g. the player has no score).
package com.google.android.gms.games;

public final class AnnotatedData<T> {
    private final T data;

    public AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}
