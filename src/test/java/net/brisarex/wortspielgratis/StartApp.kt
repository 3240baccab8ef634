/*
 * Resolves the launcher from the package manager's launch intent and runs that activity to the
 * resumed state under Robolectric. It then walks the window's view tree depth first and prints
 * what the screen shows.
 */
package net.brisarex.wortspielgratis

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): Robolectric runs the Application
 * and the launcher activity that the manifest names, and this prints the texts and buttons on that
 * screen. Its name matches none of Surefire's default patterns, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails the run with a NullPointerException if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs the activity through to resumed and visible, so the layout exists before it
        // is printed.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        println("${app.javaClass.simpleName} started; launcher ${launcher.simpleName} shows:")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Button is checked before TextView because a Button is a TextView. Empty texts, and views
        // of any other kind, print nothing.
        when (view) {
            is Button -> println("  [button] ${view.text}")
            is TextView -> if (view.text.isNotEmpty()) println("  ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
