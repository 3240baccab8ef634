/*
 * Tests two animation helpers apart from any screen. CoinAnimUpdateListener moves a view along a
 * Path as a ValueAnimator advances, and RewardViewRemover takes a view out of its parent when an
 * Animation ends.
 */
package net.brisarex.wortspielgratis.activity

import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CoinAnimUpdateListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // PathMeasure measures the path only with real graphics
    fun coinFollowsThePath() {
        val coin = View(app)
        val path = Path().apply { moveTo(10f, 20f); lineTo(110f, 220f) }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(CoinAnimUpdateListener(path, coin))
        // Halfway along the straight segment from (10,20) to (110,220) is (60,120). The 0.5 px
        // tolerance absorbs float error from measuring the path.
        animator.setCurrentFraction(0.5f)
        assertEquals(60f, coin.x, 0.5f)
        assertEquals(120f, coin.y, 0.5f)
        // At fraction 1 the view sits on the path's end point.
        animator.setCurrentFraction(1f)
        assertEquals(110f, coin.x, 0.5f)
        assertEquals(220f, coin.y, 0.5f)
    }

    @Test
    fun rewardImageIsRemovedWhenItsAnimationEnds() {
        val root = RelativeLayout(app)
        val reward = ImageView(app)
        root.addView(reward)
        val animation = AlphaAnimation(0f, 1f)
        val remover = RewardViewRemover(root, reward)
        // Only the end callback removes the view; the start callback leaves the parent unchanged.
        remover.onAnimationStart(animation)
        assertEquals(1, root.childCount)
        remover.onAnimationEnd(animation)
        assertEquals(0, root.childCount)
    }
}
