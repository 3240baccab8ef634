/*
 * Small extension helpers for activities and views: layout-pass listening on the content view for
 * keyboard changes, dp-to-pixel conversion, Glide image loading from a URL and a short Toasty info
 * message.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import es.dmoral.toasty.Toasty
import kotlin.math.roundToInt

/**
 * Registers on the content view's tree observer; returns null and registers nothing when there is
 * no content view.
 */
fun Activity.addKeyboardToggleListener(onKeyboardToggleAction: ((Boolean) -> Unit)): KeyboardToggleListener? {
    val rootView: View? = findViewById<View>(android.R.id.content)
    val keyboardToggleListener = KeyboardToggleListener(rootView, onKeyboardToggleAction)
    // The listener object is made even when no content view exists, but it is returned only after
    // registration; keeping it is the only way to remove it from the observer later.
    val viewTreeObserver: ViewTreeObserver? = rootView?.viewTreeObserver
    if (viewTreeObserver != null) {
        viewTreeObserver.addOnGlobalLayoutListener(keyboardToggleListener)
        return keyboardToggleListener
    }
    return null
}

/**
 * Rounds to the nearest whole pixel, e.g. 200dp at density 2.75 gives 550px.
 */
fun View.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

fun ImageView.loadImage(imageUrl: String) {
    // Glide.with(this) ties the request to this view, so a newer load into the same view replaces
    // the pending one.
    Glide.with(this).load(imageUrl).into(this)
}

fun Activity.showToasty(message: String) =
    Toasty.info(this, message, Toast.LENGTH_SHORT).show()
