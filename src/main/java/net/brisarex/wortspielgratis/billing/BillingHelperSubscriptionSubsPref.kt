/*
 * Wraps Google Play Billing for one subscription SKU, and records whether the user holds it in
 * Prefs.subscriptionPurchase. Building an instance connects a BillingClient. Once setup succeeds,
 * it loads that SKU's details, passes the price to PriceInfo, and checks existing subscriptions.
 * New purchases arrive through onPurchasesUpdated, where they are acknowledged and applied, and a
 * successful acknowledgement shows a toast. purchaseProduct depends on mSkuDetailsList, which the
 * details query fills, and endConnection releases the client.
 */
package net.brisarex.wortspielgratis.billing

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import es.dmoral.toasty.Toasty

import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

/**
 * mContext must not be null, because the property initializers below dereference it with !! during
 * construction and would throw.
 */
class BillingHelperSubscriptionSubsPref(mContext: Context?, activity: Activity, sku: String, priceInfo: PriceInfo):
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    private val mSkuList: MutableList<String> = ArrayList()


    private var mBillingClient: BillingClient? = null
    /**
     * Stays empty until the details query succeeds, and purchaseProduct launches a flow only from
     * the entries held here.
     */
    private var mSkuDetailsList = listOf<SkuDetails>()

    private var context: Context? = mContext
    private var theactivity: Activity = activity

    private val prefs: Prefs = Prefs(context!!)

    private var skuname: String = sku
    private var res: Resources = context!!.resources

    private var mLastPurchaseClickTime: Long = 0


    private var priceInfo: PriceInfo = priceInfo


    /**
     * Kotlin runs this block after every property initializer above, so context, prefs and res are
     * already set when initBilling starts.
     */
    init {
        initBilling()
    }





    fun initBilling() {
        mSkuList.add(skuname)
        setupBillingClient()
        applyUpgrades()
    }

    private fun setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases().setListener(this).build()
        // The connection is asynchronous, so product and purchase queries wait for an OK setup
        // result. On disconnect the client only logs and is not reconnected here.
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==
                    BillingClient.BillingResponseCode.OK) {

                    getAvailableProducts()
                    queryPurchaseList()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("WordSearch", "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * The purchase list arrives asynchronously and goes to checkPurchase, which rewrites the
     * stored subscription flag.
     */
    fun queryPurchaseList() {
        if (mBillingClient != null) {
            mBillingClient?.queryPurchasesAsync(
                BillingClient.SkuType.SUBS
            )
            { billingResult, list ->

                checkPurchase(billingResult, list)
            }
        }
    }

    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        // The flag is cleared first so that a subscription missing from the list, such as a lapsed
        // one, ends as false. An empty list therefore leaves it false.
        prefs.subscriptionPurchase= false

        if (!list.isEmpty()) {
            for (purchase in list) {
                // Any acknowledged purchase that contains skuname counts as subscribed, whatever
                // its purchase state.
                if (purchase.isAcknowledged) {
                    for (s in purchase.skus) {
                        Log.e("WordSearch", s)
                        if (s == skuname) {
                            Log.e("WordSearch", " Product is subscribed")
                            prefs.subscriptionPurchase = true
                        }
                    }
                }
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    for (s in purchase.skus) {
                        Log.e("WordSearch", s)
                        if (s == skuname) {
                            Log.e(
                                "WordSearch",
                                " Product purchasequery is purchased"
                            )
                            // Only unacknowledged purchases are acknowledged here. applyPurchase
                            // sets the flag at once, before the acknowledgement response arrives
                            // in onAcknowledgePurchaseResponse.
                            if (!purchase.isAcknowledged) {
                                Log.e(
                                    "WordSearch",
                                    " Product purchasequery is purchased but not acknowledged"
                                )
                                val acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken).build()
                                mBillingClient!!.acknowledgePurchase(
                                    acknowledgePurchaseParams,
                                    this
                                )
                                applyPurchase(purchase)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the PURCHASED branch of checkPurchase but never clears the flag first, so it can set
     * subscriptionPurchase to true but never to false.
     */
    fun  acknowledgeUnacknowledgedPurchases(){
        if (mBillingClient != null) {
            mBillingClient?.queryPurchasesAsync(
                BillingClient.SkuType.SUBS
            ){billingResult, list ->

                if (!list.isEmpty()) {
                    for (purchase in list) {

                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            for (s in purchase.skus) {
                                Log.e("WordSearch", s)
                                if (s == skuname) {
                                    Log.e("WordSearch", " Product purchasequery is purchased")
                                    if (!purchase.isAcknowledged) {
                                        Log.e("WordSearch", " Product purchasequery is purchased but not acknowledged")
                                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.purchaseToken)
                                            .build()

                                        mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)

                                        applyPurchase(purchase)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }



    private fun getAvailableProducts() {
        // This runs from the setup callback after an OK result, and the isReady check skips the
        // query if the client is not connected.
        if (mBillingClient!!.isReady) {
            // make query for SKU,price and detail
            val params = SkuDetailsParams.newBuilder().setSkusList(mSkuList).setType(BillingClient.SkuType.SUBS).build()
            mBillingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    // The result is stored even when it is empty. purchaseProduct then sees an
                    // empty list and only logs.
                    mSkuDetailsList = skuDetailsList!!
                    if ((skuDetailsList != null) && !skuDetailsList.isEmpty()) {
                        for (details in skuDetailsList) {

                            // Only the entry whose sku equals the product_id_subscribe string
                            // resource goes to priceInfo. That comparison uses the resource, not
                            // skuname.
                            var sku = details.sku
                            var price = details.price

                            //THIS IS THE PRICE INFO, LETS DISPLAY THIS
                            if (res.getString(R.string.product_id_subscribe) == sku) {
                                Log.e("WordSearch", " The price is $price")



                                // Exceptions thrown by the PriceInfo callback are caught and
                                // printed, so they do not propagate out of the billing callback.
                                try {
                                    priceInfo.ThePurchaseInfo(sku, price)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        Log.e("WordSearch", " SKU Detailist is not emptry")
                    }
                }
            }
        }
    }

    /**
     * Purchases launched by purchaseProduct report back here. Every non-OK code, including a user
     * cancellation, and an OK result with a null list both show the error toast.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e("WordSearch", " onPurchasesUpdated Called")
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && (purchases != null)) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }

        } else { // Handle any other error codes.
            Toasty.error(context!!, res.getString(R.string.sub_purchase_problem), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A PURCHASED purchase is applied even when acknowledgement is still in flight. A PENDING
     * purchase is only logged and leaves the flag unchanged.
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) { // Acknowledge the purchase if it hasn't already been acknowledged.
            Log.e("WordSearch", " The subscription purchased ")
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)
            }
            applyPurchase(purchase)
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Log.e("WordSearch", " The subscription is pending / purchase not compleated")
        }
    }

    /**
     * Only an OK acknowledgement produces any feedback, and a failed acknowledgement shows
     * nothing.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Toasty.error(context!!, res.getString(R.string.sub_purchase_success), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Every SKU in the purchase is compared with skuname, and a match sets the flag to true. This
     * method never sets it to false.
     */
    private fun applyPurchase(purchase: Purchase) {
        for (s in purchase.skus) {
            Log.e("WordSearch", s)
            if (s == skuname) {
                prefs.subscriptionPurchase = true
            }
        }
    }

    private fun applyUpgrades() {
    }

    /**
     * Delegates to acknowledgeUnacknowledgedPurchases, so unlike queryPurchaseList it leaves an
     * existing true flag in place.
     */
    fun queryPurchases() {

        acknowledgeUnacknowledgedPurchases()
    }

    /**
     * Does nothing if the client was never built. After this call, the methods that use
     * mBillingClient!! still find the object, but it is disconnected.
     */
    fun endConnection() {

        if (mBillingClient != null) {
            mBillingClient!!.endConnection()
        }
    }

    /**
     * Searches the loaded details for an exact SKU match and launches the flow for the first hit.
     * If the details are not loaded yet, it only logs. If no entry matches, nothing happens. For
     * example, with one entry for skuname, purchaseProduct(skuname) launches the flow, and any
     * other string does nothing.
     */
    fun purchaseProduct(sku: String) {


        if (!mSkuDetailsList.isEmpty()) {
            for (details in mSkuDetailsList) {
                Log.e("WordSearch", " SKUDetailsList size is" + " " + mSkuDetailsList.size)

                if (sku == details.sku) {
                    Log.e("WordSearch", " SKU found")

                    val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                    // Launch the billing flow
                    mBillingClient!!.launchBillingFlow(theactivity, billingFlowParams)
                    break
                }
            }
        } else
            Log.e("WordSearch", " Purchasebutton skudetails is empty")
    }


}
