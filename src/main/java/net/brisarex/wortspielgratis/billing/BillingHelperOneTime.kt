/*
 * Wraps Play Billing for one in-app product ID. Building an instance records the ID and opens a
 * billing connection. Once the connection reports OK, it loads the product's details, passing the
 * formatted price to the PriceInfo callback, and re-checks owned purchases to set the
 * oneTimePurchase flag in Prefs. purchaseProduct opens the purchase screen only after details have
 * arrived, and results come back through onPurchasesUpdated. The consumable flag fixed at
 * construction decides whether each completed purchase is acknowledged and recorded, or consumed
 * so it can be bought again.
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
 * The class is its own listener for purchase updates, acknowledgements, consumption and product
 * details, so every asynchronous billing result returns to this instance; the context passed in
 * must be non-null because init dereferences it with !!.
 */
class BillingHelperOneTime(
    mContext: Context?,
    private val theactivity: Activity,
    sku: String,
    consumable: Boolean,
    priceInfo: PriceInfo
) :
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener,
    ProductDetailsResponseListener {
    /**
     * Nullable, but asserted non-null wherever it is used: in init, when building the client and
     * when showing toasts.
     */
    private val context: Context?
    private var mBillingClient: BillingClient? = null

    /**
     * Holds one INAPP query entry for each ID in oneTimeProductsList; getAvailableProducts sends
     * this list to fetch details.
     */
    private val skuList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
    /**
     * IDs are matched with String.contains against a purchase's first product, so an entry also
     * matches any product ID that is a substring of it, e.g. entry "gold_pack" matches product
     * "gold".
     */
    private val oneTimeProductsList: MutableList<String> = ArrayList()
    /**
     * Stays empty until onProductDetailsResponse stores an OK result; purchaseProduct does nothing
     * while it is empty.
     */
    private var productsDetailsList: List<ProductDetails> = ArrayList()

    private var mLastPurchaseClickTime: Long = 0
    private val prefs: Prefs
    private val skuname: String
    private val isconsumable: Boolean
    private val res: Resources
    private val priceInfo: PriceInfo

    /**
     * Every field is assigned before initBilling runs, because initBilling reads skuname and the
     * client builder reads context.
     */
    init {
        context = mContext
        prefs = Prefs(context!!)
        skuname = sku
        isconsumable = consumable
        res = context!!.resources
        this.priceInfo = priceInfo
        initBilling()
    }

    // Initialize Purchase Process
    fun initBilling() {
        // The list starts empty, so after construction it holds exactly the one ID given to the
        // constructor.
        oneTimeProductsList.add(skuname)
        for (i in oneTimeProductsList.indices) {
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(oneTimeProductsList[i])
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }
        // Connecting is asynchronous, so product details and owned purchases are queried later,
        // from onBillingSetupFinished, not here.
        setupBillingClient()
        applyUpgrades()
    }

    /**
     * Setting up Billing Client for Initiation
     */
    private fun setupBillingClient() {
        // setListener(this) routes every purchase result from launchBillingFlow to
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases().setListener(this).build()
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup triggers the queries; any other code leaves productsDetailsList
                // empty, so purchaseProduct stays inert.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAvailableProducts()
                    queryPurchaseList()
                }
            }

            // Only logs the disconnect; nothing here starts a new connection.
            override fun onBillingServiceDisconnected() {
                Log.e("WordSearch", "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Queries the owned in-app purchases and checks them
     */
    fun queryPurchaseList() {
        // query for purchases
        if (mBillingClient != null) {
            // The result goes to checkPurchase whatever the billingResult code is.
            mBillingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { billingResult, list -> checkPurchase(billingResult, list) }
        }
    }

    /**
     * For a non-consumable the flag is first reset to false and then set true only if an
     * acknowledged owned purchase matches, so a purchase no longer listed clears it. For example,
     * with one acknowledged purchase of skuname the flag ends true; with an empty list, or only an
     * unacknowledged one, it ends false. Consumables never touch the flag.
     */
    fun checkPurchase(bresult: BillingResult, list: List<Purchase>) {
        if (!isconsumable) {
            prefs.oneTimePurchase = false
        }
        if (list.isNotEmpty()) {
            for (purchase in list) {
                // Unacknowledged purchases are not counted here;
                // acknowledgeUnacknowledgedPurchases is the path that acknowledges and records
                // them.
                if (purchase.isAcknowledged) {
                    for (i in oneTimeProductsList.indices) {
                        // Only the first product ID of each purchase is compared.
                        if (oneTimeProductsList[i].contains(purchase.products[0])) {
                            Log.e("WordSearch", " Product one time purchase is found and purchased")
                            if (!isconsumable) {
                                // if the requested sku is in the list of purchased items then apply the gift.
                                prefs.oneTimePurchase = true
                            }
                        }
                    }
                }
            }
            if (!isconsumable) {
                if (prefs.oneTimePurchase) {
                    // TODO: apply success purchase
                } else {
                    // TODO: Restore unsuccessful purchase
                }
            }
        }
    }

    /**
     * Re-queries owned INAPP purchases and acts only on those in PURCHASED state that match the
     * product ID. A non-consumable that is not yet acknowledged is acknowledged and recorded. A
     * consumable is consumed whether or not it was acknowledged. Pending purchases are skipped.
     */
    fun acknowledgeUnacknowledgedPurchases() {
        if (mBillingClient != null) {
            mBillingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { billingResult, list ->
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                        {
                            //first check if the productIds match
                            for (i in oneTimeProductsList.indices) {
                                Log.e("WordSearch", " OneTimeProduct is purchased")
                                if (oneTimeProductsList[i].contains(purchase.products[0])) {
                                    if (!isconsumable) {
                                        Log.e("WordSearch", " Product onetimepurchase is purchased")

                                        if (!purchase.isAcknowledged) {
                                            Log.e(
                                                "WordSearch",
                                                " Product purchaseonetime is purchased but not acknowledged"
                                            )
                                            val acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchase.purchaseToken).build()
                                            // Acknowledgement is asynchronous; applyPurchase runs
                                            // straight after the request, so the flag is set
                                            // before onAcknowledgePurchaseResponse reports the
                                            // outcome.
                                            mBillingClient!!.acknowledgePurchase(
                                                acknowledgePurchaseParams,
                                                this@BillingHelperOneTime
                                            )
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
     * On OK the returned list replaces productsDetailsList, even when it is empty. Each detail
     * whose ID equals the product_id_purchase string resource, not skuname, has its ID and
     * formatted price passed to priceInfo. The price is null when the detail has no one-time
     * offer.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetails: MutableList<ProductDetails>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productsDetailsList = productDetails
            if (productDetails != null && !productDetails.isEmpty()) {
                for (i in productsDetailsList.indices) {
                    val price =
                        productsDetailsList[i].oneTimePurchaseOfferDetails?.formattedPrice
                    if (res.getString(R.string.product_id_purchase) == productsDetailsList[i].productId) {
                        Log.e("WordSearch", " The price for onetime purchase is is $price")
                        // Exceptions thrown by the PriceInfo callback are caught and printed, so
                        // the loop and the billing callback thread carry on.
                        try {
                            priceInfo.ThePurchaseInfo(productsDetailsList[i].productId, price)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                Log.e("WordSearch", " theOneTimeSKUList is empty or null")
            }
        }
    }

    /**
     * Runs only while the client is ready; the details arrive in onProductDetailsResponse.
     */
    private fun getAvailableProducts() {
        if (mBillingClient!!.isReady) {
            val params =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(skuList).build()
            mBillingClient!!.queryProductDetailsAsync(params, this)
        }
    }

    /**
     * PurchasesUpdatedListener is a callback that is apply during purchase process
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.e("WordSearch", "on purchase updated called")
        // Only an OK code with a non-null list is processed; user cancellation and every other
        // code show the same problem toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toasty.error(context!!, res.getString(R.string.sub_purchase_problem), Toasty.LENGTH_LONG)
                .show()
        } else {
            Toasty.error(context!!, res.getString(R.string.sub_purchase_problem), Toasty.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles a completed purchase: one time purchases are acknowledged if needed and applied,
     * consumable purchases are consumed
     */
    private fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED purchases are acted on; pending and unspecified ones are ignored here. A
        // pending purchase that completes later can still be picked up by queryPurchases, which
        // re-checks PURCHASED purchases.
        Log.e("WordSearch", " Handle purchase called")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!isconsumable) {
                // Grant entitlement to the user.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    // Acknowledgement is requested only when still needed, but applyPurchase runs
                    // in both cases, so an already acknowledged purchase is still recorded.
                    mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)
                }
                applyPurchase(purchase)
            } else {
                consumePurchase(purchase)
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // pending purchases are not handled
        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            // unknown state is not handled
        }
    }

    /**
     * onAcknowledgePurchaseResponse is called when the purchase has been acknowledged
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // On OK the long toast with the success string is shown; other codes show nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Toasty.error(
                context!!,
                res.getString(R.string.inapp_purchase_success),
                Toasty.LENGTH_LONG
            ).show()
        }
    }

    /**
     * After the purchase is complete for one time purchase, and if it has not already been acknowledged
     * call applyPurchase() method
     */
    private fun applyPurchase(purchase: Purchase) {
        //Check if its one time purchase
        for (i in oneTimeProductsList.indices) {
            // Sets the flag true when the purchase's first product matches; nothing here sets it
            // false, so an earlier true value stays.
            if (oneTimeProductsList[i].contains(purchase.products[0])) {
                Log.e(
                    "WordSearch",
                    "The OneTimeProduct is purchased and setting purchase to true "
                )
                prefs.oneTimePurchase = true
            }
        }
        if (!prefs.oneTimePurchase) {
            // TODO: Restore unsuccessful purchase
        } else {
            // TODO: apply success purchase
        }
    }

    /**
     * Make Purchase Consumed and available to buy again
     * consumePurchase is called for consumable purchases.
     */
    fun consumePurchase(purchase: Purchase) {
        // Consuming by purchase token lets the same product be bought again; the result arrives in
        // onConsumeResponse.
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Does nothing when no client was built.
        if (mBillingClient != null) mBillingClient!!.consumeAsync(consumeParams, this)
    }

    /**
     * onConsumeResponse is called when the purcahse is successfully consumed and available to buy again
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // Only a successful consumption is logged; failures pass silently.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.e("WordSearch", " Purchase sucessfully consumed ")
        }
    }

    /**
     * Releases the billing connection; mBillingClient is neither cleared nor rebuilt afterwards.
     */
    fun endConnection() {
        if (mBillingClient != null) mBillingClient!!.endConnection()
    }

    /**
     * Purchasing a new product
     * Call purchaseProduct() method to initiate the purchase process
     */
    fun purchaseProduct(sku: String) {
        // only start the purchase once the product details have been loaded
        if (productsDetailsList.isNotEmpty()) {

            // construct product Details
            val productList: List<QueryProductDetailsParams.Product> = listOf(

                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()

            )


            // Details are fetched again for the sku argument; the loaded productsDetailsList only
            // decides whether this runs at all, and the sku need not equal skuname.
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()



            // The first returned detail becomes the single item of the billing flow.
            mBillingClient!!.queryProductDetailsAsync(
                params
            ) { billingResult, productDetails ->
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails[0])
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                // Opens the purchase screen over theactivity; the outcome is delivered to
                // onPurchasesUpdated, not to this callback.
                mBillingClient!!.launchBillingFlow(theactivity, billingFlowParams.build())
            }
        }
    }

    /**
     * Unlike queryPurchaseList, which only re-checks the flag, this path also acknowledges or
     * consumes owned purchases.
     */
    fun queryPurchases() {
        acknowledgeUnacknowledgedPurchases()
    }

    private fun applyUpgrades() {
    }
}
