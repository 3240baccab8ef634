/*
 * Manages Google Play Billing subscriptions for four product IDs read from string resources, and
 * keeps a stored preference saying whether one of them is owned. Construction runs initBilling,
 * which fills the product ID list and connects a BillingClient. Once setup reports OK, the class
 * requests product details, which it keeps and hands to PriceInfo, and the owned subscriptions,
 * which checkPurchase turns into the preference flag. purchaseProduct can start a purchase only
 * after those details arrive, and the result comes back through onPurchasesUpdated, where
 * purchases are acknowledged and applied. The same object is the listener for purchases, details
 * and acknowledgements.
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
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import es.dmoral.toasty.Toasty

import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

/**
 * The activity is used only to launch the purchase flow, and priceInfo receives the product
 * details list.
 */
class BillingHelperSubscriptionSubsPrefMultiSKUSAlt(mContext: Context, activity: Activity, priceInfo: PriceInfo): PurchasesUpdatedListener,
        AcknowledgePurchaseResponseListener, SkuDetailsResponseListener {

    private val context: Context = mContext
    private val theactivity: Activity = activity

    /**
     * Appends the four IDs in a fixed order, because every matching check below reads exactly
     * indexes 0 to 3; calling this again appends four more entries and builds and connects a new
     * BillingClient.
     */
    fun initBilling() {
        mSkuList.add(res.getString(R.string.product_id_subscribe_monthly))
        mSkuList.add(res.getString(R.string.product_id_subscribe_threemonth))
        mSkuList.add(res.getString(R.string.product_id_subscribe_yearly))
        mSkuList.add(res.getString(R.string.product_id_subscribe))

        setupBillingClient()
        applyUpgrades()
    }

    /**
     * Declared above the init block, so it is already set when initBilling runs; Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val prefs = Prefs(context)

    private val res: Resources
    private val priceInfo: PriceInfo

    // Must be initialized before the init block, which starts billing setup
    private var mBillingClient: BillingClient? = null
    private val mSkuList: MutableList<String> = ArrayList()

    /**
     * res and priceInfo must be assigned before initBilling, which reads res to get the product
     * IDs.
     */
    init {
        res = mContext.resources
        this.priceInfo = priceInfo


        initBilling()
    }

    private fun setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(this).build()
        // The connection is asynchronous, so product details and owned purchases are requested
        // only after a successful setup; a disconnect is only logged.
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    getAvailableProducts()
                    queryPurchaseList()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("WordSearch", "onBillingServiceDisconnected")
            }
        })
    }

    fun queryPurchaseList() {
        mBillingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener { bresult: BillingResult, list: List<Purchase> ->
            checkPurchase(bresult, list)
        })

    }

    /**
     * Recomputes the subscription flag from scratch: it is cleared first and set again only if
     * some purchase in the list carries one of the four IDs and is either acknowledged or
     * purchased and acknowledged here. For example, an empty list leaves the flag false, while one
     * acknowledged monthly purchase sets it true. The response code in bresult is not consulted.
     */
    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        prefs.setSubscriptionPurchase(false)

        if (!list.isEmpty()) {
            for (purchase in list) {
                if (purchase.isAcknowledged) {
                    for (sku in purchase.skus) {
                        Log.e("WordSearch", sku)
                        if (sku == mSkuList[0] || sku == mSkuList[1] || sku == mSkuList[2] || sku == mSkuList[3]) {
                            Log.e("WordSearch", " Product is subscribed and setting purchase to true ")
                            prefs.setSubscriptionPurchase(true)
                        }
                    }

                }
                // A purchased but unacknowledged subscription is acknowledged and applied at once,
                // so the flag is true before the acknowledgement answer reaches
                // onAcknowledgePurchaseResponse.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                    for (sku in purchase.skus) {
                        Log.e("WordSearch", sku)
                        if (sku == mSkuList[0] || sku == mSkuList[1] || sku == mSkuList[2] || sku == mSkuList[3]) {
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

    /**
     * Uses the same acknowledge step as checkPurchase, but it never clears the flag and skips
     * purchases that are already acknowledged, so it can only turn the flag on.
     */
    fun acknowledgeUnacknowledgedPurchases() {
        mBillingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener { billingResult, purchases ->
            if (!purchases.isEmpty()) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        for (sku in purchase.skus) {
                            Log.e("WordSearch", sku)
                            if (sku == mSkuList[0] || sku == mSkuList[1] || sku == mSkuList[2] || sku == mSkuList[3]) {
                                Log.e("WordSearch", " Product purchasequery is purchased")
                                if (!purchase.isAcknowledged) {
                                    Log.e("WordSearch", " Product purchasequery is purchased but not acknowledged")
                                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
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
        })
    }

    private var  mSkuDetailsList: List<SkuDetails> = ArrayList()
    /**
     * On OK the list replaces the stored details used by purchaseProduct and is passed to
     * priceInfo; on any other code the earlier list, empty at first, stays.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetails: List<SkuDetails>?) {
        Log.e("WordSearch", "SKU Details Response called ")
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            mSkuDetailsList = skuDetails!!
            priceInfo.theSKUList(skuDetails)
        }
    }

    private fun getAvailableProducts() {
        // Called from the setup callback after the client is built; the isReady check skips the
        // query if the connection is not up.
        if(mBillingClient!!.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(mSkuList)
                .build()
            mBillingClient!!.querySkuDetailsAsync(params, this)
        }
    }

    /**
     * Receives the result of flows started by purchaseProduct; any non-OK code, a user cancel
     * included, or a null list shows the purchase problem toast.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e("WordSearch", " onPurchasesUpdated Called")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)

            }
        } else {
            Toasty.error(context, res.getString(R.string.sub_purchase_problem), Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Acknowledges any purchased purchase without matching its IDs here; applyPurchase does that
     * matching itself. Pending purchases are only logged and leave the flag unchanged.
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.e("WordSearch", " The subscription purchased ")
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)

            }
            applyPurchase(purchase)
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Log.e("WordSearch", " The subscription is pending / purchase not compleated")

        }
    }

    /**
     * Shows the success message once an acknowledgement succeeds; a failed acknowledgement shows
     * nothing.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Toasty.error(context, res.getString(R.string.sub_purchase_success), Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Sets the flag when any SKU of the purchase is one of the four product IDs; it never clears
     * the flag.
     */
    private fun applyPurchase(purchase: Purchase) {
        for (sku in purchase.skus) {
            Log.e("WordSearch", sku)
            if (sku == mSkuList[0] || sku == mSkuList[1] || sku == mSkuList[2] || sku == mSkuList[3]) {
                prefs.setSubscriptionPurchase(true)
            }
        }

    }

    /**
     * Re-checks owned subscriptions through acknowledgeUnacknowledgedPurchases, so unlike
     * checkPurchase it does not reset the flag.
     */
    fun queryPurchases() {
        acknowledgeUnacknowledgedPurchases()
    }

    private var mLastPurchaseClickTime: Long = 0
    /**
     * Does nothing if no client was built.
     */
    fun endConnection() {
        if (mBillingClient != null) {
            mBillingClient!!.endConnection()
        }
    }

    /**
     * Looks the ID up in the details received by onSkuDetailsResponse; before they arrive, or if
     * no entry matches, no flow starts. The first match launches the flow and ends the search.
     */
    fun purchaseProduct(sku: String) {

        if (!mSkuDetailsList.isEmpty()) {

            for (skuDetails in mSkuDetailsList) {
                Log.e("WordSearch", " SKUDetailsList size is " + mSkuDetailsList.size)
                if (sku == skuDetails.sku) {
                    Log.e("WordSearch", " SKU found")
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                    mBillingClient!!.launchBillingFlow(theactivity, flowParams)
                    break
                }
            }
        } else {
            Log.e("WordSearch", " Purchasebutton skudetails is empty")
        }
    }

    private fun applyUpgrades() {

    }

}
