/*
 * Wraps the Play Billing client for one set of in-app products, treated either as consumables or
 * as one-time purchases depending on a flag. Construction copies the product ids, builds INAPP
 * query entries and connects the client. Once setup reports OK, it fetches product details and
 * checks existing purchases. Results come back through the listener methods this class implements
 * and are passed on through the ConsumeInfo callbacks of the context. One-time ownership is stored
 * in Prefs.oneTimePurchase, while consumables are consumed and reported as success;
 * purchaseProduct works only after product details have arrived.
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
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import es.dmoral.toasty.Toasty

import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

/**
 * The context must be non-null and implement ConsumeInfo, because init dereferences and casts it;
 * billing starts as soon as the object is built, since init calls initBilling.
 */
class ConsumablePurchaseHelper(mContext: Context?, activity: Activity, skulist: List<String>, consumable: Boolean) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    private var mBillingClient: BillingClient? = null
    private var mLastPurchaseClickTime: Long = 0
    /**
     * Product ids as passed to the constructor; initBilling copies them into
     * consumableProductsList.
     */
    private var mSkuList: List<String> = ArrayList()
    /**
     * One INAPP query entry per known id, sent by getAvailableProducts.
     */
    private var skuListConsumable: MutableList<QueryProductDetailsParams.Product> = ArrayList()
    private val consumableProductsList: MutableList<String> = ArrayList()
    /**
     * Replaced on each OK product-details response; purchaseProduct does nothing while it is
     * empty.
     */
    private var productsDetailsList: List<ProductDetails> = ArrayList()
    private var context: Context? = mContext
    private var theactivity: Activity
    private val prefs: Prefs
    private var isconsumable: Boolean
    private var res: Resources
    private var consumeInfo: ConsumeInfo
    /**
     * Runs from init; each call appends to the existing lists instead of replacing them and opens
     * a new client.
     */
    fun initBilling() {
        for (i in mSkuList.indices) {
            consumableProductsList.add(mSkuList[i])
        }
        for (i in consumableProductsList.indices) {
            skuListConsumable.add(QueryProductDetailsParams.Product.newBuilder().setProductId(consumableProductsList[i]).setProductType(BillingClient.ProductType.INAPP).build())
        }
        setupBillingClient()
        applyUpgrades()
    }

    private fun setupBillingClient() {
        // Purchase results from launchBillingFlow are delivered to onPurchasesUpdated of this
        // object.
        mBillingClient = BillingClient.newBuilder(context!!).enablePendingPurchases().setListener(this).build()
        if (mBillingClient != null) {
            mBillingClient!!.startConnection(object : BillingClientStateListener {
                // Product details and the purchase check start only after a successful setup; on
                // any other code nothing is queried.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        getAvailableProducts()
                        queryPurchaseList()
                    }
                }

                // Only logs; no reconnection is attempted, so later calls go to the disconnected
                // client.
                override fun onBillingServiceDisconnected() {
                    Log.e("WordSearch", "onBillingServiceDisconnected")
                }
            })
        }
    }

    fun queryPurchaseList() {
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { bresult, list -> checkPurchase(bresult, list) }
        }
    }

    /**
     * In one-time mode the flag is first reset to false and set back to true only if an
     * acknowledged purchase matches a known id, so a purchase that is no longer listed clears it;
     * consumable mode never touches the flag.
     */
    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        if (!isconsumable) {
            prefs.oneTimePurchase = false
        }
        if (!list.isEmpty()) {
            for (purchase in list) {
                if (purchase.isAcknowledged) {
                    // Only the first product id of each purchase is compared.
                    val purchaseoneproductId = purchase.products[0]
                    for (i in consumableProductsList.indices) {
                        // The match is by substring: a known id "gems_10" contains, and so
                        // matches, a purchase id "gems".
                        if (consumableProductsList[i].contains(purchaseoneproductId)) {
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
     * Handles purchases in PURCHASED state on later runs: unacknowledged one-time products are
     * acknowledged and recorded in Prefs, consumables are consumed, which calls getSuccess;
     * pending purchases are skipped.
     */
    fun acknowledgeUnacknowledgedPurchases() {
        if (mBillingClient != null) {
            mBillingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { billingResult, purchaseList ->
                if (!purchaseList.isEmpty()) {
                    for (purchase in purchaseList) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            val purchaseoneproductId = purchase.products[0]
                            for (i in consumableProductsList.indices) {
                                Log.e("WordSearch", " OneTimeProduct is purchased")
                                if (consumableProductsList[i].contains(purchaseoneproductId)) {
                                    // One-time products are acknowledged, consumables are consumed
                                    if (!isconsumable) {
                                        Log.e("WordSearch", " Product onetimepurchase is purchased")
                                        if (!purchase.isAcknowledged) {
                                            Log.e("WordSearch", " Product purchaseonetime is purchased but not acknowledged")
                                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                                            mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)
                                            // The flag is set at once, without waiting for
                                            // onAcknowledgePurchaseResponse.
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

    /**
     * A non-OK response leaves the previous details list in place.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productsDetailsList = productDetails
            if (productDetails != null && !productDetails.isEmpty()) {
                consumeInfo.theProductsList(productDetails)
            } else {
                Log.e("WordSearch", " theOneTimeSKUList is empty or null")
            }
        }
    }

    private fun getAvailableProducts() {
        // Called from onBillingSetupFinished only on OK, so the client is ready there.
        if (mBillingClient!!.isReady) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(skuListConsumable).build()
            mBillingClient!!.queryProductDetailsAsync(params, this)
        }
    }

    /**
     * On OK, every purchase goes through handlePurchase and is consumed, whatever the consumable
     * flag.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.e("WordSearch", "on purchase updated called ConsumablePurchaseHelper")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e("WordSearch", "Error onPurchasesUpdated = Item already owned")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
            Log.e("WordSearch", "Error onPurchasesUpdated = Error 6 Fatal error during the API action")
        } else {
            // Every other code, including USER_CANCELED, shows the problem toast.
            Toasty.error(context!!, res.getString(R.string.inapp_purchase_problem),Toasty.LENGTH_LONG).show()
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        consumePurchase(purchase)
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Toasty.error(context!!, res.getString(R.string.inapp_purchase_success),Toasty.LENGTH_LONG).show()
        }
    }

    /**
     * Uses the same first-id substring match as checkPurchase.
     */
    private fun applyPurchase(purchase: Purchase) {
        val purchaseoneproductId = purchase.products[0]
        for (i in consumableProductsList.indices) {
            if (consumableProductsList[i].contains(purchaseoneproductId)) {
                Log.e("WordSearch", "The OneTimeProduct is purchased and setting purchase to true ")
                prefs.oneTimePurchase = true
            }
        }
    }

    private fun applyUpgrades() {}
    /**
     * Consuming lets the item be bought again; getSuccess(true) is called only on OK, and other
     * results are dropped without a callback.
     */
    fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        if (mBillingClient != null) {
            mBillingClient!!.consumeAsync(consumeParams) { billingResult: BillingResult, outToken: String ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("WordSearch", "Item Consumed!!!")
                    consumeInfo.getSuccess(true)
                }
            }
        }
    }

    /**
     * Runs the acknowledge/consume pass, not checkPurchase.
     */
    fun queryPurchases() {
        acknowledgeUnacknowledgedPurchases()
    }

    fun endConnection() {
        if (mBillingClient != null) {
            mBillingClient!!.endConnection()
        }
    }

    /**
     * Queries details for this single sku again and launches the flow with the first returned
     * entry; the result arrives in onPurchasesUpdated.
     */
    fun purchaseProduct(sku: String) {
        if (!productsDetailsList.isEmpty()) {
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build())
            val mqueryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            mBillingClient!!.queryProductDetailsAsync(mqueryProductDetailsParams) { billingResult: BillingResult, productDetails: List<ProductDetails> ->
                val thequeryproductDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails[0]).build()
                val params: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
                params.add(thequeryproductDetailsParams)
                val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params)
                mBillingClient!!.launchBillingFlow(theactivity, billingFlowParams.build())
            }
        }
    }

    /**
     * A change affects later checks and acknowledge passes only; the product lists keep the ids
     * given at construction.
     */
    var setConsumable: Boolean
        get() = isconsumable
        set(theconsumable) {
            isconsumable = theconsumable
        }

    /**
     * Fields are assigned before initBilling, which reads mSkuList, context and consumeInfo.
     */
    init {
        theactivity = activity
        prefs = Prefs(context!!)
        mSkuList = skulist
        isconsumable = consumable
        res = context!!.resources
        consumeInfo = context as ConsumeInfo
        initBilling()
    }
}
