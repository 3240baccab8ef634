/*
 * Shows a full-screen, subscription-only purchase screen backed by a
 * BillingHelperSubscriptionSubsPref, which is built in onCreate and handed this activity as its
 * PriceInfo. The premium button starts the subscription purchase only while prefs.isPurchased is
 * false; otherwise it shows a toast. onResume runs after onCreate and on every return to the
 * screen. It recomputes isPurchased from the stored one-time and subscription flags, so the button
 * check sees the current state.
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
import net.brisarex.wortspielgratis.billing.PriceInfo
import net.brisarex.wortspielgratis.databinding.ActivityPremiumSubscriptionBinding
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class SubscriptionActivity : AppCompatActivity(), PriceInfo {

    private lateinit var preferences: SharedPreferences

    private lateinit var billingHelperSubscriptionSubsPref: BillingHelperSubscriptionSubsPref
    private lateinit var priceInfo: PriceInfo

    private lateinit var mContext:Context
    private lateinit var activityPremiumSubscriptionBinding: ActivityPremiumSubscriptionBinding

    private lateinit var prefs: Prefs

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val decorView = window.decorView
        mContext = this
        prefs = Prefs(mContext)
        priceInfo = this

        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        activityPremiumSubscriptionBinding = ActivityPremiumSubscriptionBinding.inflate(layoutInflater)
        setContentView(activityPremiumSubscriptionBinding.root)
        billingHelperSubscriptionSubsPref =  BillingHelperSubscriptionSubsPref(
            mContext,  this,
            resources.getString(R.string.product_id_subscribe), priceInfo)

        activityPremiumSubscriptionBinding.premiumbutton.setOnClickListener{
            // Reads the flag that onResume last wrote, not a live billing query.
            if (!prefs.isPurchased) {
                    billingHelperSubscriptionSubsPref.purchaseProduct(resources.getString(R.string.product_id_subscribe))
            }else{
                Toasty.info(mContext,getString(R.string.premium_already_bought),Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun theProductsList(skulist: List<ProductDetails>) {

    }

    override fun theSKUList(skulist: List<SkuDetails>) {}

    override fun ThePurchaseInfo(sku: String, price: String) {

        // Example: price "9,99 €" yields the title, a space, "9,99 €", two spaces, the second info
        // string, then the yearly note directly after it with no space.
        activityPremiumSubscriptionBinding.priceinfo.text = resources.getString(R.string.title_the_price_is) +
            " " + price +"  " + resources.getString(R.string.title_the_price_is_info_two) +
            resources.getString(R.string.info_subscription_yearly)
    }

    override fun onResume() {
        super.onResume()
        // Either stored flag grants premium. For example, oneTimePurchase false with
        // subscriptionPurchase true gives true. Both false gives false, even if isPurchased was
        // true before.
        if (prefs.oneTimePurchase){
            prefs.isPurchased = true
        }else if (prefs.subscriptionPurchase){
            prefs.isPurchased = true
        }else{
            prefs.isPurchased = false
        }
    }
}
