/*
 * Launch screen whose buttons each start one other screen: the game, the info screen, or one of
 * the premium and subscription screens. Every button but one goes through open. The subscription
 * variant of PremiumActivityAlt is started directly so its Intent can carry the "subsactive"
 * extra.
 */
package net.brisarex.wortspielgratis.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.premiumversion.PremiumActivityAlt
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivity
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivityMulti
import net.brisarex.wortspielgratis.premiumversion.SubscriptionActivityMultiAlt

/**
 * The launcher: opens the game, the info screen and each premium screen.
 */
class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Each screen is started on top of this one, which stays open, so back returns here.
        findViewById<Button>(R.id.intro_play).setOnClickListener { open(GameActivity::class.java) }
        findViewById<Button>(R.id.intro_info).setOnClickListener { open(InfoActivity::class.java) }
        // PremiumActivityAlt buys the one-time product, or the subscription with "subsactive".
        findViewById<Button>(R.id.intro_premium).setOnClickListener { open(PremiumActivityAlt::class.java) }
        findViewById<Button>(R.id.intro_premium_subs).setOnClickListener {
            // The extra is set to true here; the plain premium button sends the same activity
            // without it.
            startActivity(Intent(this, PremiumActivityAlt::class.java).putExtra("subsactive", true))
        }
        findViewById<Button>(R.id.intro_subscription).setOnClickListener { open(SubscriptionActivity::class.java) }
        findViewById<Button>(R.id.intro_subscription_multi).setOnClickListener { open(SubscriptionActivityMulti::class.java) }
        findViewById<Button>(R.id.intro_subscription_multi_alt).setOnClickListener { open(SubscriptionActivityMultiAlt::class.java) }
    }

    /**
     * Starts the given class with a plain explicit Intent that carries no extras.
     */
    private fun open(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }
}
