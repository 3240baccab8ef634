/*
 * Shows three subscription plans (monthly, three-month, yearly), fills their buttons with store
 * prices and starts a purchase when one is tapped. The activity is its own PriceInfo, so the
 * billing helper reports product details back through theProductsList, which matches each product
 * id against string resources to pick the button to relabel. Purchases are blocked while
 * prefs.isPurchased is true; that flag is recomputed from the one-time and subscription flags on
 * resume and again whenever the user leaves. Leaving through the home arrow or back also ends the
 * helper's billing connection.
 */
package net.brisarex.wortspielgratis.premiumversion

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import es.dmoral.toasty.Toasty
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.billing.BillingHelperSubscriptionSubsPref
import net.brisarex.wortspielgratis.billing.BillingHelperSubscriptionSubsPrefMultiSKUS
import net.brisarex.wortspielgratis.billing.PriceInfo
import net.brisarex.wortspielgratis.databinding.ActivityPremiumSubscriptionMultiNeuBinding
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class SubscriptionActivityMulti : AppCompatActivity(), PriceInfo {
    private lateinit var binding: ActivityPremiumSubscriptionMultiNeuBinding
    private lateinit var mContext: Context
    private var billingHelperSubscriptionSubsPrefMultiSKUS: BillingHelperSubscriptionSubsPrefMultiSKUS? = null
    private var menu: Menu? = null
    private var preferences: SharedPreferences? = null
    private var billingHelperSubscriptionSubsPref: BillingHelperSubscriptionSubsPref? = null

    private lateinit var priceInfo: PriceInfo
    private lateinit var  prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityPremiumSubscriptionMultiNeuBinding.inflate(layoutInflater)

        setContentView(binding.root)
        mContext= this

        prefs = Prefs(mContext)
        // The activity hands itself to the helper as the callback target, so price results arrive
        // in theProductsList below.
        priceInfo = this

        // onResume builds a fresh helper each time it runs, including straight after onCreate, so
        // the field holds whichever helper was built last.
        billingHelperSubscriptionSubsPrefMultiSKUS= BillingHelperSubscriptionSubsPrefMultiSKUS(mContext, this,priceInfo)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) // show back button
        binding.managesubsbutton.setOnClickListener{
            // Opens the Play subscription management page in whatever app handles a view intent,
            // so users can cancel or change plans outside this screen.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            startActivity(browserIntent)
        }
        binding.premiumbuttonmonthly.setOnClickListener {
            // onResume always runs before any tap, so isPurchased here reflects the stored
            // purchase flags from the latest resume.
            if(!prefs.isPurchased) {
                billingHelperSubscriptionSubsPrefMultiSKUS?.purchaseProduct(resources.getString(R.string.product_id_subscribe_monthly))
            }else{
                Toasty.info(
                    mContext,
                    getString(R.string.premium_already_bought),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        binding.premiumbuttonthreemonths.setOnClickListener {
            if(!prefs.isPurchased) {
                billingHelperSubscriptionSubsPrefMultiSKUS?.purchaseProduct(resources.getString(R.string.product_id_subscribe_threemonth))
            }else{
                Toasty.info(
                    mContext,
                    getString(R.string.premium_already_bought),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        binding.premiumbuttonyearly.setOnClickListener {
            if(!prefs.isPurchased){
                billingHelperSubscriptionSubsPrefMultiSKUS?.purchaseProduct(resources.getString(R.string.product_id_subscribe_yearly))
            }else{
                Toasty.info(
                    mContext,
                    getString(R.string.premium_already_bought),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


    }

    /**
     * Only logs; the plan prices come through theProductsList instead.
     */
    override fun ThePurchaseInfo(sku: String?, price: String?) {
        Log.e("WordSearch", " The PurchaseInfo is called ")
    }

    /**
     * SkuDetails results are ignored; the labels are set only from ProductDetails.
     */
    override fun theSKUList(skulist: MutableList<SkuDetails>?) {

    }

    override fun theProductsList(skulist: MutableList<ProductDetails>?) {
        if (skulist == null || skulist.isEmpty()) {
            Log.e("WordSearch", " theSKUList is empty or null")
        }
        if (skulist != null && !skulist.isEmpty()) {
            val productCount: Int = skulist.size

            Log.e("WordSearch", " theSKUList is not null and size is $productCount")
            for (s in 0 until productCount){
                Log.e("WordSearch", " S is $s")
                // Takes the first offer's first pricing phase. If any link in the chain is
                // missing, price is null and the label ends with the text null.
                val price  = skulist[s].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                Log.e("WordSearch", "When SKU called  and SKU is ${skulist[s].productId}")
                // Each product is matched by id against the three resource ids; a product with any
                // other id changes no button.
                if(skulist[s].productId == resources.getString(R.string.product_id_subscribe_monthly)) {
                    Log.e("WordSearch", " The price monthly is $price")
                    val label = resources.getString(R.string.subscription_multi_monthly) + " " + price
                    binding.premiumbuttonmonthly.text = label
                }else if(skulist[s].productId == resources.getString(R.string.product_id_subscribe_threemonth)){
                    Log.e("WordSearch", " The price threemonth is $price")
                    val label = resources.getString(R.string.subscription_multi_threemonth) + " " + price
                    binding.premiumbuttonthreemonths.text = label
                }else if(skulist[s].productId == resources.getString(R.string.product_id_subscribe_yearly)){
                    Log.e("WordSearch", " The price yearly is $price")
                    // The yearly label uses the info_subscription_yearly string, not a
                    // subscription_multi string like the other two plans.
                    val label = resources.getString(R.string.info_subscription_yearly) + " " + price
                    binding.premiumbuttonyearly.text = label
                }
            }
        } else {

            Log.e("WordSearch", " SKU Detailist is emptry")
        }
    }
    override fun onResume() {
        super.onResume()
        billingHelperSubscriptionSubsPrefMultiSKUS =BillingHelperSubscriptionSubsPrefMultiSKUS(mContext, this,priceInfo)
        // The user counts as purchased if either the one-time flag or the subscription flag is
        // set, for example subscriptionPurchase true and oneTimePurchase false gives true.
        if (prefs.oneTimePurchase || prefs.subscriptionPurchase){
            prefs.isPurchased = true

        }else{
            prefs.isPurchased = false
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {


        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_premium_subs, menu)
        this.menu = menu
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handles clicks on the ActionBar
        if (item.itemId == android.R.id.home) {


            Log.e("WordSearch", " home button called")
            // Same recomputation as onResume, so the flag is current for whatever screen comes
            // next.
            if (prefs.oneTimePurchase || prefs.subscriptionPurchase){
                prefs.isPurchased = true

            }else{
                prefs.isPurchased = false
            }

            // The billing connection is ended before finish so the helper does not stay connected
            // after the screen closes.
            billingHelperSubscriptionSubsPrefMultiSKUS?.endConnection()
            finish()
            return true

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The superclass call starts finishing the activity first; the flag update and connection
        // shutdown still run afterwards in this call.
        super.onBackPressed()
        if (prefs.oneTimePurchase || prefs.subscriptionPurchase){
            prefs.isPurchased = true

        }else{
            prefs.isPurchased = false
        }
        Log.e("WordSearch", " OnBackPressed called")
        billingHelperSubscriptionSubsPrefMultiSKUS?.endConnection()

    }
    companion object {

    }
}
