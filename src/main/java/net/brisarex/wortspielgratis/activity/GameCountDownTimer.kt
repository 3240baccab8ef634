/*
 * Runs the game clock for GameActivity. A CountDownTimer ticks once a second, writes the remaining
 * time as mm:ss into the activity's chrono view and stores it in timerTime. In the last 15 seconds
 * it turns the text red and blinks the view by showing it and hiding it again half a second later.
 * In the final second it leaves the view visible. When the countdown ends it asks the activity to
 * show its time-finished dialog.
 */
package net.brisarex.wortspielgratis.activity

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.game.SoundPlayer

internal class GameCountDownTimer(millisInFuture: Long,  private val activity: GameActivity) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished < 15000) {
            val color = ContextCompat.getColor(activity, R.color.red)
            // The color check means the red switch and the tick sound happen only on the first
            // tick under 15 seconds, not on every tick after it.
            if (activity.chrono!!.currentTextColor != color) {
                activity.chrono!!.setTextColor(color)
                SoundPlayer.playSound(activity, R.raw.tictac)
            }
            if (millisUntilFinished > 1000) {
                if (activity.fade) {
                    activity.chrono!!.visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ activity.chrono!!.visibility = View.INVISIBLE }, 500)
                } else {
                    activity.chrono!!.visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ activity.chrono!!.visibility = View.INVISIBLE }, 500)
                }
            } else {
                // With one second or less left, the view is shown with no hide posted, so the
                // clock stays visible at the end.
                activity.chrono!!.visibility = View.VISIBLE
            }
            activity.fade = !activity.fade
        }
        // Minutes are taken within the hour and seconds within the minute, so 75,000 ms gives 1
        // and 15 and shows as 01:15.
        val hms = String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        )
        activity.chrono!!.text = hms
        // Keeps the latest remaining time on the activity after each tick.
        activity.timerTime = millisUntilFinished
    }

    override fun onFinish() {
        activity.showTimeFinishDialog()
    }
}
