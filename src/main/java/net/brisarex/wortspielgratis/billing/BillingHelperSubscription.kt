/*
 * Tracks one Google Play subscription and mirrors it into Prefs.isPurchased. Construction opens
 * the billing connection. When setup reports OK, the subscription details are loaded for
 * purchaseProduct, and the flag is cleared and then rebuilt from the owned subscriptions.
 * Purchases made through purchaseProduct come back to onPurchasesUpdated, where they are
 * acknowledged and granted, and queryPurchases does the same for subscriptions found
 * unacknowledged later. Unlike the one-time helper, there is no consume path and no price
 * reporting.
 */
package net.brisarex.wortspielgratis.billing

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log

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
 * A null mContext makes construction throw, because init reaches Prefs and the resources through
 * context!!.
 */
class BillingHelperSubscription(
    mContext: Context?,
    activity: Activity,
    sku: String
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    private var mBillingClient: BillingClient? = null
    /**
     * Holds only skuname, the single id sent in the SUBS details query.
     */
    private val mSkuList: MutableList<String> = ArrayList()
    /**
     * Stays empty until the details query returns OK, so purchaseProduct launches nothing before
     * then.
     */
    private var mSkuDetailsList: List<SkuDetails> = ArrayList()

    private var mLastPurchaseClickTime: Long = 0

    private var context: Context?
    private var theactivity: Activity
    private val prefs: Prefs
    private var skuname: String
    private var res: Resources

    fun initBilling() {
        mSkuList.add(skuname)
        setupBillingClient()
        applyUpgrades()
    }

    // Create mBillingClient object
    private fun setupBillingClient() {
        // This object is the purchase listener, so flows launched through this client report to
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases and get
                    // available products here.
                    getAvailableProducts()
                    // The flag is cleared before the asynchronous query is sent, so for a short
                    // time after setup it reads false even for an active subscriber, until
                    // checkPurchase runs.
                    prefs.isPurchased = false
                    queryPurchaseList()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("WordSearch", "onBillingServiceDisconnected")
            }
        })
    }

    fun queryPurchaseList() {
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                checkPurchase(
                    billingResult,
                    list
                )
            }
        }
    }

    /**
     * Only acknowledged purchases count. Example: an acknowledged subscription with skus [skuname]
     * sets the flag true, while the same subscription still unacknowledged leaves it false until
     * handlePurchase or acknowledgeUnacknowledgedPurchases grants it.
     */
    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        prefs.isPurchased = false
        if (list.isNotEmpty()) {
            for (purchase in list) {
                if (purchase.isAcknowledged) {
                    for (sku in purchase.skus) {
                        Log.e("WordSearch", sku)
                        if (sku == skuname) {
                            Log.e("WordSearch", " Product is found and subscribed")
                            prefs.isPurchased = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds PURCHASED, unacknowledged subscriptions to skuname, sends the acknowledgement and
     * grants the flag at once; acknowledged or pending ones are left to checkPurchase.
     */
    fun acknowledgeUnacknowledgedPurchases() {
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(
                BillingClient.SkuType.SUBS
            ) { billingResult, list ->
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            for (sku in purchase.skus) {
                                Log.e("WordSearch", sku)
                                if (sku == skuname) {
                                    Log.e("WordSearch", " Product purchasequery is purchased")
                                    if (!purchase.isAcknowledged) {
                                        Log.e(
                                            "WordSearch", " Product purchasequery is purchased but not acknowledged"
                                        )
                                        val params = AcknowledgePurchaseParams
                                            .newBuilder()
                                            .setPurchaseToken(purchase.purchaseToken)
                                            .build()
                                        mBillingClient!!.acknowledgePurchase(params, this)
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
        if (mBillingClient!!.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(mSkuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            // The callback replaces mSkuDetailsList only on OK; any other code leaves the previous
            // list in place.
            mBillingClient!!.querySkuDetailsAsync(
                params
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mSkuDetailsList = skuDetailsList!!
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        Log.e("WordSearch", " SKU Detailist is not emptry")
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Any non-OK code, including a cancelled flow, or a null list shows the
        // subscription-problem toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            Toasty.error(
                context!!, res.getString(R.string.sub_purchase_problem), Toasty.LENGTH_LONG
            ).show()
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        // A pending purchase is ignored here and grants nothing.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBillingClient!!.acknowledgePurchase(params, this)
            }
            // Granted right after the acknowledgement request is sent, without waiting for
            // onAcknowledgePurchaseResponse.
            applyPurchase(purchase)
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Purchase acknowledged
            Toasty.error(
                context!!, res.getString(R.string.sub_purchase_success), Toasty.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only sets the flag and never clears it, so only setup and checkPurchase can turn it off.
     */
    private fun applyPurchase(purchase: Purchase) {
        for (sku in purchase.skus) {
            Log.e("WordSearch", sku)
            if (sku == skuname) {
                prefs.isPurchased = true
            }
        }
    }

    // Queries existing subscriptions and acknowledges unacknowledged ones
    fun queryPurchases() {
        acknowledgeUnacknowledgedPurchases()
    }

    fun endConnection() {
        if (mBillingClient != null) {
            mBillingClient!!.endConnection()
        }
    }

    // Launches the billing flow for the given SKU if its details were loaded
    fun purchaseProduct(skuID: String) {
        if (mSkuDetailsList.isEmpty()) {
            Log.e("WordSearch", " Purchasebutton skudetails is empty")
        } else {
            // Launches the first entry whose sku equals skuID and stops; an unknown id does
            // nothing.
            for (skuDetails in mSkuDetailsList) {
                Log.e("WordSearch", " SKUDetailsList size is " + mSkuDetailsList.size)
                if (skuID == skuDetails.sku) {
                    Log.e("WordSearch", " SKU found")
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                    mBillingClient!!.launchBillingFlow(
                        theactivity,
                        billingFlowParams
                    )
                    break
                }
            }
        }
    }

    private fun applyUpgrades() {}

    /**
     * Declared after the property initializers, so both lists exist when initBilling runs last.
     */
    init {
        context = mContext
        skuname = sku
        theactivity = activity
        prefs = Prefs(context!!)
        res = context!!.resources
        initBilling()
    }
}
