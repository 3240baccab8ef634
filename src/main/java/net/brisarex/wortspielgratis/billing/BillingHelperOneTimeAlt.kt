/*
 * Manages one Google Play in-app product, either a one-time unlock or a consumable, and mirrors
 * its ownership into Prefs.oneTimePurchase. Construction stores the arguments and opens the
 * billing connection. Once setup reports OK, the product details are fetched for purchaseProduct
 * and the price is passed to PriceInfo, and owned purchases are read to set the flag. The object
 * is its own purchase, acknowledge and consume listener, so a flow started by purchaseProduct ends
 * in handlePurchase and then an acknowledge or consume call. Non-consumables are acknowledged and
 * unlock the flag; consumables are consumed and leave it alone.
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
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import es.dmoral.toasty.Toasty

import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

/**
 * A null mContext makes construction throw, because the init block reaches Prefs and the resources
 * through context!!.
 */
class BillingHelperOneTimeAlt(
    mContext: Context?, activity: Activity, sku: String, consumable: Boolean,
    priceInfo: PriceInfo
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    private var mBillingClient: BillingClient? = null
    /**
     * Holds only skuname, which initBilling appends; this is the list sent in the details query,
     * so a second initBilling call would send the id twice and build another client.
     */
    private val mSkuList: MutableList<String> = ArrayList()
    /**
     * Stays empty until a details query returns OK, and purchaseProduct launches nothing while it
     * is empty, so a tap before setup finishes does nothing.
     */
    private var mSkuDetailsList: List<SkuDetails> = ArrayList()

    private var mLastPurchaseClickTime: Long = 0

    private var context: Context?
    private var theactivity: Activity
    private val prefs: Prefs
    private var skuname: String
    /**
     * Chooses the path for a matching purchase: false means acknowledge it and set
     * Prefs.oneTimePurchase, true means consume it and never write the flag.
     */
    private var isconsumable = false
    private var res: Resources
    private var priceInfo: PriceInfo
    /**
     * The init block already calls this once; the sku is appended before the connection starts so
     * the details query in the setup callback includes it.
     */
    fun initBilling() {
        mSkuList.add(skuname)
        setupBillingClient()
        applyUpgrades()
    }

    // Create mBillingClient object
    private fun setupBillingClient() {
        // The listener registered here is this object, so every flow launched through this client
        // reports to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // startConnection returns at once; both queries run only from this callback and only on
        // OK, so after a failed setup the details list stays empty and the flag keeps its stored
        // value.
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases and get
                    // available products here.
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
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, list ->
                checkPurchase(
                    billingResult,
                    list
                )
            }
        }
    }

    /**
     * Rebuilds the non-consumable flag from the whole list: it is cleared, then set if any
     * acknowledged purchase lists skuname. Example: one acknowledged purchase with skus [other,
     * skuname] sets it true; a lone unacknowledged purchase of skuname leaves it false until
     * handlePurchase or acknowledgeUnacknowledgedPurchases grants it.
     */
    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        if(!isconsumable) prefs.oneTimePurchase = false
        if (list.isNotEmpty()) {
            for (purchase in list) {
                if (purchase.isAcknowledged) {
                    for (sku in purchase.skus) {
                        Log.e("WordSearch", sku)
                        if (sku == skuname) {
                            Log.e("WordSearch", " Product one time purchase is found and purchased")
                            if (!isconsumable) {
                                prefs.oneTimePurchase = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For skuname in PURCHASED state, a non-consumable is acknowledged and granted only if it is
     * not acknowledged yet, while a consumable is consumed whether or not it was acknowledged.
     * Pending purchases are skipped.
     */
    fun acknowledgeUnacknowledgedPurchases() {
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            ) { billingResult, list ->
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            for (sku in purchase.skus) {
                                Log.e("WordSearch", sku)
                                if (sku == skuname) {
                                    if (!isconsumable) {
                                        Log.e(
                                            "WordSearch",
                                            " Product onetimepurchase is purchased"
                                        )
                                        if (!purchase.isAcknowledged) {
                                            Log.e(
                                                "WordSearch",
                                                " Product purchaseonetime is purchased but not acknowledged"
                                            )
                                            val params = AcknowledgePurchaseParams
                                                .newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()
                                            mBillingClient!!.acknowledgePurchase(params, this)
                                            // The flag is set right after the request is sent,
                                            // without waiting for onAcknowledgePurchaseResponse.
                                            applyPurchase(purchase)
                                        }
                                    } else {
                                        consumePurchase(purchase)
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
                .setType(BillingClient.SkuType.INAPP)
                .build()
            mBillingClient!!.querySkuDetailsAsync(params
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mSkuDetailsList = skuDetailsList!!
                    for (skuDetails in skuDetailsList) {
                        val productId = skuDetails.sku
                        val productPrice = skuDetails.price
                        // Compares against the product_id_purchase resource, not skuname, so the
                        // price reaches PriceInfo only when those two ids match.
                        if (res.getString(R.string.product_id_purchase) == productId) {
                            Log.e("WordSearch", " The price is " + productPrice)
                            // Errors thrown by PriceInfo are printed and swallowed, so the
                            // remaining entries are still checked.
                            try {
                                priceInfo.ThePurchaseInfo(productId, productPrice)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Any non-OK code, including a cancelled flow, or an OK code with a null list, shows the
     * purchase-problem toast.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Log.e("WordSearch", "on purchase updated called")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            Toasty.error(
                context!!, res.getString(R.string.inapp_purchase_problem), Toasty.LENGTH_LONG
            ).show()
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        // Only PURCHASED purchases are handled; a pending one changes nothing here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!isconsumable) {
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    mBillingClient!!.acknowledgePurchase(params, this)
                }
                // Granted whether or not the purchase was already acknowledged, so a repeated
                // report of the same purchase just sets the flag again.
                applyPurchase(purchase)
            } else {
                consumePurchase(purchase)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Purchase acknowledged
            Toasty.error(
                context!!, res.getString(R.string.inapp_purchase_success), Toasty.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A purchase that bundles other skus is still granted as long as skuname is among them.
     */
    private fun applyPurchase(purchase: Purchase) {
        for (sku in purchase.skus) {
            Log.e("WordSearch", sku)
            if (sku == skuname) {
                prefs.oneTimePurchase = true
            }
        }
    }

    fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        if (mBillingClient != null) {
            mBillingClient!!.consumeAsync(
                consumeParams,
                this
            )
        }
    }

    override fun onConsumeResponse(
        billingResult: BillingResult,
        s: String
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Handle the success of the consume operation.
            Log.e("WordSearch", " Purchase sucessfully consumed ")
        }
    }

    // Queries existing purchases and acknowledges or consumes them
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
            return
        }
        // Only the first entry whose sku equals skuID launches a flow; an id that is not in the
        // list does nothing.
        for (skuDetails in mSkuDetailsList) {
            Log.e("WordSearch", " SKUDetailsList size is " + mSkuDetailsList.size)
            if (skuID != skuDetails.sku) {
                continue
            }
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

    private fun applyUpgrades() {}

    /**
     * Runs after the property initializers above it, so mSkuList and mSkuDetailsList already exist
     * when initBilling is called last.
     */
    init {
        context = mContext
        skuname = sku
        isconsumable = consumable
        theactivity = activity
        prefs = Prefs(context!!)
        res = context!!.resources
        this.priceInfo = priceInfo
        initBilling()
    }
}
