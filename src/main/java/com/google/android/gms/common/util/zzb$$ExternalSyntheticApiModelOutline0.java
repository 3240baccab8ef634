/*
 * Static factory methods that each make one platform constructor call and return the new object:
 * builders for audio-focus requests, media route discovery preferences and media metrics events,
 * or a delegate-last class loader. They keep no state, so they can be called in any order.
 */
package com.google.android.gms.common.util;

import android.media.AudioFocusRequest;
import android.media.RouteDiscoveryPreference;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
    public static void m_6() {}
    public static void m$1() {}

    /**
     * The focus gain is passed through unchanged, with no check of its value here.
     */
    public static AudioFocusRequest.Builder
    m(final int audioFocusGain) {
        return new AudioFocusRequest.Builder(audioFocusGain);
    }

    public static RouteDiscoveryPreference.Builder
    m(final List routeTypes,
            final boolean isActiveScanRequired) {
        // The raw list is handed over as is, and its element types are not checked here.
        return new RouteDiscoveryPreference.Builder(routeTypes, isActiveScanRequired);
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_2() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder m_3() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_4() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The type picks which kind of track change the event describes and is passed through
     * unchanged.
     */
    public static TrackChangeEvent.Builder m_5(final int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        // Resolves a class from the boot class path first, then from dexPath, and only then from
        // parent, so classes in dexPath win over same-named ones in parent.
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
