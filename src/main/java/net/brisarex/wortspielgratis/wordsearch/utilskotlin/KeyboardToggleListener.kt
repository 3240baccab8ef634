/*
 * Decides on each global layout pass whether the soft keyboard is shown, by checking whether the
 * root window exceeds the given view's height by more than root.dpToPx(200f).
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.view.View
import android.view.ViewTreeObserver

open class KeyboardToggleListener(private val root: View?, private val onKeyboardToggleAction: (Boolean) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    private var shown = false

    override fun onGlobalLayout() {
        root?.let {
            val isShown = root.rootView.height - root.height > root.dpToPx(200f)
            // Reports only changes; shown starts false, so an initial hidden state is never
            // reported.
            if (shown != isShown) {
                onKeyboardToggleAction(isShown)
                shown = isShown
            }
        }
    }
}
