/*
 * Runs each helper of zzb$$ExternalSyntheticApiModelOutline0 under Robolectric and asserts that a
 * value put in comes back unchanged from what is built: audio focus gain, the route scan flag,
 * metrics fields, the track type and a class loader's parent.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.media.MediaRoute2Info;
import android.media.metrics.NetworkEvent;
import android.media.metrics.TrackChangeEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the android.media classes on the JVM, so the built objects can be read back
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutlineTest {
    @Test
    public void eachBuilderBuildsItsObject() {
        assertEquals(AudioManager.AUDIOFOCUS_GAIN,
                zzb$$ExternalSyntheticApiModelOutline0.m(AudioManager.AUDIOFOCUS_GAIN).build().getFocusGain());
        // A one-feature list and true are passed; only the active-scan flag is checked, not the
        // feature list.
        assertTrue(zzb$$ExternalSyntheticApiModelOutline0.m(
                Collections.singletonList(MediaRoute2Info.FEATURE_LIVE_AUDIO), true).build().shouldPerformActiveScan());
        assertEquals(NetworkEvent.NETWORK_TYPE_WIFI,
                zzb$$ExternalSyntheticApiModelOutline0.m().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build().getNetworkType());
        // Both an exception and the code are set, but only the error code 7 is read back.
        assertEquals(7, zzb$$ExternalSyntheticApiModelOutline0.m_2().setException(new Exception("x")).setErrorCode(7).build().getErrorCode());
        assertEquals(3, zzb$$ExternalSyntheticApiModelOutline0.m_3().setVideoFramesDropped(3).build().getVideoFramesDropped());
        assertEquals(2, zzb$$ExternalSyntheticApiModelOutline0.m_4().setState(2).build().getState());
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO,
                zzb$$ExternalSyntheticApiModelOutline0.m_5(TrackChangeEvent.TRACK_TYPE_VIDEO).build().getTrackType());
        // The test's own loader is the parent, so assertSame holds only if that very instance is
        // kept; the path names no existing file, yet the call still returns an object.
        ClassLoader parent = getClass().getClassLoader();
        assertSame(parent, zzb$$ExternalSyntheticApiModelOutline0.m("/nonexistent.dex", parent).getParent());
    }
}
