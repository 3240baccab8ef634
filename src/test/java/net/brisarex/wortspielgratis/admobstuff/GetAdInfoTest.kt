/*
 * Checks that the advertising id falls back to the id saved in Prefs, or to an empty string when
 * none is saved. It also checks that the failing lookups leave the saved id alone.
 */
package net.brisarex.wortspielgratis.admobstuff

import android.os.Looper
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetAdInfoTest {
    @Test
    fun failedLookupReturnsStoredOrEmptyAndStoresNothing() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = Prefs(app)
        assertEquals("", GetAdInfo(app).adId)
        prefs.adIdValue = "stored-id"
        assertEquals("stored-id", GetAdInfo(app).adId)
        // GetInfo.getAdId gives an empty string even when an id is saved.
        assertEquals("", GetInfo.getAdId(app))
        // The lookups run on Dispatchers.IO and fail at once without Play services.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("stored-id", prefs.adIdValue)
    }
}
