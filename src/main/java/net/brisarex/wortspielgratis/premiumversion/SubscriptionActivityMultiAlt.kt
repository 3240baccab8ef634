/*
 * Shows three subscription plans, starts a purchase for the tapped plan through
 * BillingHelperSubscriptionSubsPrefMultiSKUS, and puts each price the helper reports into its
 * matching text view. The activity passes itself to the helper as PriceInfo, so prices come back
 * through ThePurchaseInfo. onResume sets prefs.isPurchased from the stored one-time and
 * subscription flags. Each button reads that flag to choose between starting a purchase and
 * showing a notice.
 */
package net.brisarex.wortspielgratis.premiumversion

import android.content.Context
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
import net.brisarex.wortspielgratis.billing.BillingHelperSubscriptionSubsPref
import net.brisarex.wortspielgratis.billing.BillingHelperSubscriptionSubsPrefMultiSKUS
import net.brisarex.wortspielgratis.billing.PriceInfo
import net.brisarex.wortspielgratis.databinding.ActivityPremiumSubscriptionMultiBinding
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

/**
 * Shows the monthly, three-month and yearly subscription options with their prices.
 */
class SubscriptionActivityMultiAlt : AppCompatActivity(), PriceInfo {

    private var billingHelperSubscriptionSubsPref: BillingHelperSubscriptionSubsPref? = null
    private lateinit var billingHelperSubscriptionSubsPrefMultiSKUS: BillingHelperSubscriptionSubsPrefMultiSKUS
    private lateinit var mContext: Context
    /**
     * Set to this activity in onCreate and handed to the billing helper as the receiver of its
     * price and product callbacks.
     */
    private lateinit var priceInfo: PriceInfo
    private lateinit var activityPremiumSubscriptionMultiBinding: ActivityPremiumSubscriptionMultiBinding



    private lateinit var  prefs : Prefs

    private var preferences: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    val mDecorView = window.decorView

        mContext = this
        prefs = Prefs(mContext)

        // Assigned before the helper is built, because reading the lateinit field before it is set
        // throws.
        priceInfo = this

        mDecorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN

        activityPremiumSubscriptionMultiBinding= ActivityPremiumSubscriptionMultiBinding.inflate(layoutInflater)
        setContentView(activityPremiumSubscriptionMultiBinding.root)

        // Created after the binding is inflated, so price callbacks that write into the binding
        // find it set.
        billingHelperSubscriptionSubsPrefMultiSKUS = BillingHelperSubscriptionSubsPrefMultiSKUS(mContext, this, priceInfo)

        activityPremiumSubscriptionMultiBinding.premiumbuttonmonthly.setOnClickListener {

        // onResume runs before the user can tap, so this flag reflects the stored purchase flags.
        if (!prefs.isPurchased) {

            billingHelperSubscriptionSubsPrefMultiSKUS.purchaseProduct(resources.getString(R.string.product_id_subscribe_monthly))

        } else {
            Toasty.info(mContext, getString(R.string.premium_already_bought), Toast.LENGTH_LONG)
                .show()

        }
    }

        activityPremiumSubscriptionMultiBinding.premiumbuttonthreemonths.setOnClickListener {

        if (!prefs.isPurchased) {

            billingHelperSubscriptionSubsPrefMultiSKUS.purchaseProduct(resources.getString(R.string.product_id_subscribe_threemonth))

        } else {
            Toasty.info(mContext, getString(R.string.premium_already_bought), Toast.LENGTH_LONG)
                .show()

        }
    }

        activityPremiumSubscriptionMultiBinding.premiumbuttonyearly.setOnClickListener {

        if (!prefs.isPurchased) {

            billingHelperSubscriptionSubsPrefMultiSKUS.purchaseProduct(resources.getString(R.string.product_id_subscribe_yearly))

        } else {
            Toasty.info(mContext, getString(R.string.premium_already_bought), Toast.LENGTH_LONG)
                .show()

        }
    }

    }

    /**
     * Left empty because the screen shows only per-product prices from ThePurchaseInfo.
     */
    override fun theProductsList(skulist: MutableList<ProductDetails>) {

    }

    /**
     * Matches sku against the three product ids, and an id that matches none is ignored. The price
     * is padded with one space on each side, so "2,99 €" is shown as " 2,99 € ".
     */
    override fun ThePurchaseInfo(sku: String, price: String) {
        // here we get the actual information for the price.
        // based on the buying id we can pass the values for the price.
        if (sku ==resources.getString(R.string.product_id_subscribe_monthly)) {

            activityPremiumSubscriptionMultiBinding.pricemonthly.text= (" "+price+" ")



        } else if (sku ==  resources.getString(R.string.product_id_subscribe_threemonth)) {

            activityPremiumSubscriptionMultiBinding.pricethreemonth.text= (" "+price+" ")



        } else if (sku ==resources.getString(R.string.product_id_subscribe_yearly)) {

            activityPremiumSubscriptionMultiBinding.priceyearly.text= (" "+price+" ")



        }
    }

    /**
     * Left empty because this screen does not use the SkuDetails list.
     */
    override fun theSKUList(skulist: MutableList<SkuDetails>) {
    }

    override fun onResume() {
        super.onResume()
        // Set to true if either stored flag is set. For example, oneTimePurchase false and
        // subscriptionPurchase true gives true. This is recomputed on every resume, so the buttons
        // see the current state when the user returns to this screen.
        if (prefs.oneTimePurchase || prefs.subscriptionPurchase) {
            prefs.isPurchased = true
        } else {
            prefs.isPurchased = false
        }
    }

    companion object
}
