/*
 * Shows an HTML text taken from a string resource in a WebView, under a toolbar with an up button
 * and a small logo. Up navigation starts IntroActivity with FLAG_ACTIVITY_CLEAR_TOP, so any
 * activities above an existing intro screen are cleared. The consent menu item is consumed and
 * does nothing else.
 */
package net.brisarex.wortspielgratis.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import java.net.MalformedURLException
import java.net.URL
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.databinding.ActivityAboutnewBinding

class InfoActivity : AppCompatActivity() {
    //region private properties
    private var actionBar: ActionBar? = null
    private lateinit var binding: ActivityAboutnewBinding
    private var imageViewLogo: ImageView? = null
    var isInternetPresent = false
    //endregion
    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before initactionbar reads its toolbar.
        binding = ActivityAboutnewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        
             initactionbar()

        val webView = findViewById<WebView>(R.id.content)
        // With a null base URL and a null history URL, the resource string is loaded as UTF-8
        // text/html data.
        webView.loadDataWithBaseURL(null, resources.getString(R.string.datenschutz), "text/html", "utf-8", null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.intro_menu, menu)

        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this.applicationContext, IntroActivity::class.java)
                // CLEAR_TOP reuses an IntroActivity already in the task and drops everything above
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                true
            }
            R.id.action_showconsent -> {
                // Returning true marks the item as handled, so it is not passed to the superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
//endregion

    //region private methods
    private fun initactionbar(){
        // ActionBar init
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        // The !! relies on setSupportActionBar having just installed the toolbar; without it this
        // throws NullPointerException.
        actionBar!!.setDisplayShowHomeEnabled(true)
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar?.setIcon(R.drawable.logoklein)
    }

    fun loadConsentDialog(context: Context?, url: String) {
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }
    //endregion
}
