/*
 * Builds a pause menu with resume, restart and home buttons under a toolbar. The user's choice is
 * returned to the launching activity as a result code. Restart and home set a code before
 * finishing. Resume, back and the toolbar up button just finish with a slide animation. Every
 * button click plays a click sound first. Each time the screen comes back, the labels are reloaded
 * and the night or regular color scheme is reapplied.
 */
package net.brisarex.wortspielgratis.activity

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.admobstuff.InterstitAdvertising
import net.brisarex.wortspielgratis.databinding.ActivityPauseBinding
import net.brisarex.wortspielgratis.wordsearch.data.Settings
import net.brisarex.wortspielgratis.wordsearch.game.ContextUtil
import net.brisarex.wortspielgratis.wordsearch.game.SoundPlayer

/*
 * Displayed when the user pauses the game.
 *
 * Returns a result indicating what the user would like to do next
 *
 */
class PauseActivity : AppCompatActivity(), View.OnClickListener {
    //region private properties
    private lateinit var mContext: Context
    /**
     * Created in onCreate and used only when the user leaves for home.
     */
    private var interstitAds: InterstitAdvertising? = null
    private lateinit var binding: ActivityPauseBinding
    //endregion
    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPauseBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Kept so this activity can be passed as the Context argument to InterstitAdvertising.
        mContext = this

        setSupportActionBar(binding.toolbar)
        // The !! calls rely on the toolbar set on the line above having become the support action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.setTitle(
            resources.getString(
                R.string.paused
            )
        )
        supportActionBar!!.setIcon(R.drawable.logoklein)


        interstitAds = InterstitAdvertising(this, mContext)
        binding.resumeBtn.setOnClickListener(this)
        binding.restartBtn.setOnClickListener(this)
        binding.homeBtn.setOnClickListener(this)


    }

    override fun onClick(view: View) {
        // The sound plays before the dispatch, so it is heard for every button, including ones
        // that match no branch.
        SoundPlayer.playSound(this, R.raw.click)

        when (view.id) {
            R.id.resume_btn -> {
                finish()
                // This is called right after finish(), so this slide pair replaces the default
                // exit transition.
                overridePendingTransition(
                    R.anim.slide_left_to_right_2,
                    R.anim.slide_left_to_right_1
                )
            }
            R.id.restart_btn -> {
                setResult(RESTART_GAME)
                finish()
                overridePendingTransition(
                    R.anim.slide_left_to_right_2,
                    R.anim.slide_left_to_right_1
                )
            }
            R.id.home_btn -> {
                // The result must be set before finish() for the caller to receive GO_HOME.
                setResult(GO_HOME)
                finish()
                // finish() only schedules the close, so the interstitial can still be requested
                // from this activity afterwards.
                interstitAds?.showInterstitial()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These run in onResume rather than onCreate, so labels and colors are read afresh every
        // time the screen comes back to the foreground.
        setLabels()
        toggleMode()
    }

    //endregion
    //region public methods
    fun setLabels() {
        // Label text is read through ContextUtil.getCustomResources, not through this activity's
        // own resources.
        val resources = ContextUtil.getCustomResources(this)
        binding.resume.setText(resources.getString(R.string.resume))
        binding.restart.setText(resources.getString(R.string.restart))
        binding.home.setText(resources.getString(R.string.home))
    }

    fun toggleMode() {
        val context: Context = this
        // Night mode is used when the nightModeOn setting has never been stored.
        val nightMode = Settings.getBooleanValue(context, "nightModeOn", true)
        val back = window.decorView
        val resume = findViewById<View>(R.id.resume_btn)
        val restart = findViewById<View>(R.id.restart_btn)
        val home = findViewById<View>(R.id.home_btn)
        val resumeLbl = findViewById<TextView>(R.id.resume)
        val restartLbl = findViewById<TextView>(R.id.restart)
        val homeLbl = findViewById<TextView>(R.id.home)
        val icon1 = findViewById<ImageView>(R.id.ic1)
        val icon2 = findViewById<ImageView>(R.id.ic2)
        val icon3 = findViewById<ImageView>(R.id.ic3)
        // Night mode paints the window a plain color, while regular mode uses a background
        // drawable; both branches restyle all three buttons, labels and icons.
        if (nightMode) {
            //night mode
            back.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg_n))
            val textColor = ContextCompat.getColor(context, R.color.text_color_n)
            resume.setBackgroundResource(R.drawable.btn_difficulty_selector_n)
            restart.setBackgroundResource(R.drawable.btn_difficulty_selector_n)
            home.setBackgroundResource(R.drawable.btn_difficulty_selector_n)
            resumeLbl.setTextColor(textColor)
            restartLbl.setTextColor(textColor)
            homeLbl.setTextColor(textColor)
            icon1.setBackgroundResource(R.drawable.toolbar_btn_bg_n)
            icon2.setBackgroundResource(R.drawable.toolbar_btn_bg_n)
            icon3.setBackgroundResource(R.drawable.toolbar_btn_bg_n)
            icon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.resume_icon_n))
            icon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.restart_icon_n))
            icon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon_n))
        } else {
            //reg mode
            back.background = ContextCompat.getDrawable(context, R.drawable.bg_starbursts_feature)
            val textColor = ContextCompat.getColor(context, R.color.button_text)
            resume.setBackgroundResource(R.drawable.btn_difficulty_selector)
            restart.setBackgroundResource(R.drawable.btn_difficulty_selector)
            home.setBackgroundResource(R.drawable.btn_difficulty_selector)
            resumeLbl.setTextColor(ContextCompat.getColor(context, R.color.pause_btn_color))
            restartLbl.setTextColor(ContextCompat.getColor(context, R.color.pause_btn_color))
            homeLbl.setTextColor(ContextCompat.getColor(context, R.color.pause_btn_color))
            icon1.setBackgroundResource(R.drawable.diff_icon_bg)
            icon2.setBackgroundResource(R.drawable.diff_icon_bg)
            icon3.setBackgroundResource(R.drawable.diff_icon_bg)
            icon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.resume_icon))
            icon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.restart_icon))
            icon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon))
        }
    } //endregion
    //region override methods
    override fun onBackPressed() {
        // Back finishes without setting a result, just like resume.
        finish()
        overridePendingTransition(
                R.anim.slide_left_to_right_2,
                R.anim.slide_left_to_right_1
        )
    }
    //endregion


    //region override methodes
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Menu items other than the home icon fall through to the superclass in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_difficulty, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //home icon
        if (id == android.R.id.home) {
            // The toolbar up button behaves like resume: it finishes with no result and plays the
            // same slide.
            finish()
            overridePendingTransition(
                    R.anim.slide_left_to_right_2,
                    R.anim.slide_left_to_right_1
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion
    //region companion object
    companion object {
        /**
         * RESUME equals Activity.RESULT_CANCELED, which is 0. A caller gets that value whenever no
         * result is set, as on resume, back or up, so only RESTART_GAME and GO_HOME are ever set
         * explicitly.
         */
        const val RESUME = 0
        const val RESTART_GAME = 1
        const val GO_HOME = 2
    }
    //endregion
}
