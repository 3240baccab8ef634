/*
 * Shows a full-screen premium purchase screen that sells either a one-time product or a
 * subscription, chosen by the boolean "subsactive" intent extra. onCreate reads that extra into
 * subspurchase, builds only the matching billing helper, and connects the premium button to that
 * same helper's purchaseProduct. The purchase starts only while prefs.isPurchased is false. As a
 * PriceInfo, the activity receives price callbacks: ThePurchaseInfo writes the formatted price
 * into the priceinfo view, and the activity is passed to the one-time helper as its priceInfo.
 */
package net.brisarex.wortspielgratis.premiumversion

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import es.dmoral.toasty.Toasty
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.billing.BillingHelperOneTime
import net.brisarex.wortspielgratis.billing.BillingHelperSubscription
import net.brisarex.wortspielgratis.billing.PriceInfo
import net.brisarex.wortspielgratis.databinding.ActivityPremiumBinding
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class PremiumActivityAlt : AppCompatActivity(), PriceInfo {

    private lateinit var preferences: SharedPreferences
    /**
     * False selects one-time mode; it is set only in onCreate, before any helper is built, and is
     * not changed afterwards.
     */
    private var subspurchase:Boolean = false

    private lateinit var billingHelperOneTime: BillingHelperOneTime
    private lateinit var billingHelperSubscription: BillingHelperSubscription
    private lateinit var priceInfo: PriceInfo

    private lateinit var mContext:Context
    private lateinit var activityPremiumBinding: ActivityPremiumBinding

    private lateinit var prefs: Prefs
    private lateinit var extraInfo: Intent

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val decorView = window.decorView
        mContext = this
        prefs = Prefs(mContext)
        priceInfo = this
        extraInfo = intent
        // Without the extra, the screen stays in one-time mode.
        if (extraInfo.hasExtra("subsactive")){
            subspurchase = extraInfo.getBooleanExtra("subsactive",false)
        }

        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        activityPremiumBinding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(activityPremiumBinding.root)
        // Only the helper of this screen's mode connects: the subscription helper clears
        // isPurchased when no subscription is owned, which would take a one-time purchase away.
        if (!subspurchase) {
            billingHelperOneTime = BillingHelperOneTime(mContext, this,
                resources.getString(R.string.product_id_purchase), false, priceInfo)
        } else {
            billingHelperSubscription = BillingHelperSubscription(mContext, this,
                resources.getString(R.string.product_id_subscribe))
        }

        activityPremiumBinding.premiumbutton.setOnClickListener{
            // This branch must mirror the one above: the helper not chosen there stays an
            // uninitialized lateinit, and touching it throws UninitializedPropertyAccessException.
            if (!prefs.isPurchased) {
                if (!subspurchase) {
                    billingHelperOneTime.purchaseProduct(resources.getString(R.string.product_id_purchase))
                } else {
                    billingHelperSubscription.purchaseProduct(resources.getString(R.string.product_id_subscribe))
                }
            }else{
                Toasty.info(mContext,"You have already bought the premium version !",Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Product lists are ignored; only the single price callback updates the screen.
     */
    override fun theProductsList(skulist: List<ProductDetails>) {}

    override fun theSKUList(skulist: List<SkuDetails>) {}

    /**
     * Example: price "2,99 €" gives the title string, a space, "2,99 €", a space, then the second
     * info string.
     */
    override fun ThePurchaseInfo(sku: String, price: String) {
        activityPremiumBinding.priceinfo.text = resources.getString(R.string.title_the_price_is) +
            " " + price +" " + resources.getString(R.string.title_the_price_is_info_two)
    }
}
