/*
 * Runs one timed round of the game. onCreate starts the first countdown, and every later start
 * goes through startCountDown, which cancels the old timer first so only one ever runs. The pause
 * button cancels the timer and opens PauseActivity. Its result resumes from timerTime, restarts
 * from the full time with the label reset, or finishes. chrono, fade and timerTime are public for
 * GameCountDownTimer, which also calls showTimeFinishDialog when the time is up. onDestroy cancels
 * the timer and dismisses that dialog, so neither outlives the screen.
 */
package net.brisarex.wortspielgratis.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Chronometer
import androidx.appcompat.app.AppCompatActivity
import net.brisarex.wortspielgratis.databinding.ActivityGameBinding
import net.brisarex.wortspielgratis.databinding.TimeFinishedDialogBinding
import net.brisarex.wortspielgratis.wordsearch.data.Settings

/**
 * The game screen: counts the time limit down, pauses through PauseActivity and offers a retry
 * when the time is up.
 */
class GameActivity : AppCompatActivity() {
    //region public properties, set by GameCountDownTimer
    var chrono: Chronometer? = null
    var fade: Boolean = false
    /**
     * Starts as TIME_LIMIT and is set by each startCountDown to the millis it began from. A RESUME
     * result restarts from this value, so whatever GameCountDownTimer writes here before a pause
     * decides the time left.
     */
    var timerTime: Long = TIME_LIMIT
    //endregion
    //region private properties
    private lateinit var binding: ActivityGameBinding
    /**
     * Null until onCreate; after that it holds the one live timer, which startCountDown cancels
     * before replacing it.
     */
    private var countDownTimer: GameCountDownTimer? = null
    /**
     * Kept only so that onDestroy can dismiss a dialog that is still open.
     */
    private var timeFinishedDialog: Dialog? = null
    /**
     * Read in onCreate before any timer runs, so it holds the label's colors from the layout,
     * which restartCountDown puts back.
     */
    private lateinit var chronoColors: ColorStateList
    //endregion
    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned before the first startCountDown, so chrono is already non-null whenever a timer
        // exists.
        chrono = binding.chrono
        chronoColors = binding.chrono.textColors

        binding.pauseBtn.setOnClickListener {
            // Cancelling first stops the time from running out behind the pause screen; RESUME
            // later starts a fresh timer from timerTime.
            countDownTimer?.cancel()
            startActivityForResult(Intent(this, PauseActivity::class.java), PAUSE_REQUEST)
        }
        // The first round always gets the full 180000 ms.
        startCountDown(TIME_LIMIT)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left alone.
        if (requestCode != PAUSE_REQUEST) {
            return
        }
        // Back and up in PauseActivity give no result, which is RESUME (0).
        when (resultCode) {
            PauseActivity.RESUME -> startCountDown(timerTime)
            // Unlike RESUME, this also restores the label's colors and visibility, through
            // restartCountDown.
            PauseActivity.RESTART_GAME -> restartCountDown()
            // Any other result code matches no branch, so the timer stays cancelled since the
            // pause press.
            PauseActivity.GO_HOME -> finish()
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a running countdown from calling back into a destroyed activity,
        // and dismissing avoids leaking the dialog's window.
        countDownTimer?.cancel()
        timeFinishedDialog?.dismiss()
        super.onDestroy()
    }
    //endregion
    //region public methods
    /**
     * Shown by GameCountDownTimer when the time is up: retry starts again from the full time, home
     * closes the game. Each day view and its night "N" twin do the same; only the pair of the
     * stored look ("nightModeOn", night when never stored) shows.
     */
    fun showTimeFinishDialog() {
        // Once the activity is finishing, for example after home was chosen, no dialog is built.
        if (isFinishing) {
            return
        }
        val dialogBinding = TimeFinishedDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // Back and outside touches do not close it, so the player must pick retry or home.
        dialog.setCancelable(false)
        val retry = View.OnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the restart, so it never stays over the new round.
            restartCountDown()
        }
        val home = View.OnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.retry.setOnClickListener(retry)
        dialogBinding.retryN.setOnClickListener(retry)
        dialogBinding.home.setOnClickListener(home)
        dialogBinding.homeN.setOnClickListener(home)
        // With no stored value the default true applies: the day buttons go GONE and retryN and
        // homeN show.
        val night = Settings.getBooleanValue(this, "nightModeOn", true)
        val dayVisibility = if (night) View.GONE else View.VISIBLE
        val nightVisibility = if (night) View.VISIBLE else View.GONE
        dialogBinding.retry.visibility = dayVisibility
        dialogBinding.home.visibility = dayVisibility
        dialogBinding.retryN.visibility = nightVisibility
        dialogBinding.homeN.visibility = nightVisibility
        // Stored before show so that onDestroy can reach it even if the activity is closed while
        // it is up.
        timeFinishedDialog = dialog
        dialog.show()
    }
    //endregion
    //region private methods
    private fun startCountDown(millis: Long) {
        // Cancelling first keeps a stale timer from running alongside the new one, for example on
        // a retry.
        countDownTimer?.cancel()
        // Recorded even before the timer ticks, so a pause right after the start resumes from this
        // same value.
        timerTime = millis
        countDownTimer = GameCountDownTimer(millis, this).also { it.start() }
    }

    /**
     * Starts from the full time with the label as it was before the last 15 s turned it red and
     * blinking.
     */
    private fun restartCountDown() {
        // Uses the colors captured in onCreate, not whatever the countdown last set.
        binding.chrono.setTextColor(chronoColors)
        // Forced visible in case the countdown left the label hidden.
        binding.chrono.visibility = View.VISIBLE
        startCountDown(TIME_LIMIT)
    }
    //endregion
    //region companion object
    companion object {
        /** The game's time limit in milliseconds: 3 minutes. */
        const val TIME_LIMIT = 3 * 60 * 1000L
        /**
         * Request code passed with the PauseActivity start and checked in onActivityResult to pick
         * out its result.
         */
        const val PAUSE_REQUEST = 1
    }
    //endregion
}
