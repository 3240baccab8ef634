/*
 * Removes a given image view from its RelativeLayout once the animation it listens to ends; start
 * and repeat events are ignored.
 */
package net.brisarex.wortspielgratis.activity

import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout

internal class RewardViewRemover(private val root: RelativeLayout, private val extraTime: ImageView) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        root.removeView(extraTime)
    }

    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
