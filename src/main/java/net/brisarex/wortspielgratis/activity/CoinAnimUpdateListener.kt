/*
 * Moves a view along a Path while a ValueAnimator runs, placing the view's x and y at the point
 * that matches the animated fraction of the path's length.
 */
package net.brisarex.wortspielgratis.activity

import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View

internal class CoinAnimUpdateListener(private val path: Path, private val coin: View) :
    ValueAnimator.AnimatorUpdateListener {
    var point = FloatArray(2)
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedFraction
        val pathMeasure = PathMeasure(path, false)
        // A fraction of 0.5 on a 200-pixel path puts the view at the point 100 pixels along it;
        // the tangent is not requested.
        pathMeasure.getPosTan(pathMeasure.length * value, point, null)
        coin.x = point[0]
        coin.y = point[1]
    }
}
