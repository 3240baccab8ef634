/*
 * Finds every view binding class next to ActivityPauseBinding on the test classpath and inflates
 * each with an activity's inflater, checking the class count and that every view field belongs to
 * the inflated tree.
 */
package net.brisarex.wortspielgratis

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import net.brisarex.wortspielgratis.activity.IntroActivity
import net.brisarex.wortspielgratis.databinding.ActivityPauseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // An inflater from a set-up IntroActivity carries that activity's theme, so theme
        // attributes in the layouts resolve.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(IntroActivity::class.java).setup().get())
        val pkg = ActivityPauseBinding::class.java.`package`.name
        // The directory holding ActivityPauseBinding's class file is listed; this works only while
        // classes come from a folder, since a jar URI cannot become a File.
        val dir = File(ActivityPauseBinding::class.java.getResource("ActivityPauseBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        // A fixed count, so adding or removing a layout's binding fails here until the number is
        // changed.
        assertEquals(20, bindings.size)
        for (binding in bindings) {
            val bound = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val root = bound.root
            // inflate without a parent leaves the root detached.
            assertNull(binding.simpleName, root.parent)
            for (field in binding.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }) {
                val view = field.get(bound) as View
                // findViewById returns the first match, so two views sharing an id in one layout
                // make the later field fail this check.
                assertSame("${binding.simpleName}.${field.name}", view, if (view === root) root else root.findViewById(view.id))
            }
        }
    }
}
