/*
 * Exercises the utilskotlin extension functions on a plain Activity: the keyboard toggle listener,
 * dp-to-pixel rounding, loading an image from a resource URI and the toast helper.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import net.brisarex.wortspielgratis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// 420dpi: density 2.625, so 200dp = 525px and whole dp values give fractional pixels.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "420dpi")
class ExtensionsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun keyboardListenerFiresOnlyWhenThe200dpLineIsCrossed() {
        val toggles = mutableListOf<Boolean>()
        activity.addKeyboardToggleListener { toggles += it }
        val content = activity.findViewById<View>(android.R.id.content)
        val height = content.rootView.height
        // Covered heights in px are measured against the 525 px line. 0 and 300 stay below it, and
        // 526 crosses it and reports true. 600 stays above and reports nothing, and 525 is not
        // above the line and reports false, so only crossings fire.
        for (covered in listOf(0, 300, 526, 600, 525)) {
            content.layout(0, 0, content.width, height - covered)
            // Dispatched by hand so the listener sees each new height before the next one is set.
            content.viewTreeObserver.dispatchOnGlobalLayout()
        }
        assertEquals(listOf(true, false), toggles)
    }

    @Test
    fun dpToPxRoundsToTheNearestPixel() {
        val view = View(activity)
        assertEquals(3, view.dpToPx(1f)) // 2.625
        assertEquals(26, view.dpToPx(10f)) // 26.25
    }

    @Test
    fun loadImageShowsALocalImage() {
        val image = ImageView(activity)
        activity.setContentView(image, ViewGroup.LayoutParams(48, 48))
        image.loadImage("android.resource://${activity.packageName}/${R.drawable.logoklein}")
        // Loading finishes off the main thread, so this polls up to 100 times, idling the main
        // looper and waiting 50 ms between tries.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (image.drawable != null) break
            Thread.sleep(50)
        }
        assertNotNull(image.drawable)
    }

    @Test
    fun showToastyShowsTheMessage() {
        activity.showToasty("Gut gemacht")
        assertEquals("Gut gemacht", ShadowToast.getTextOfLatestToast())
    }
}
