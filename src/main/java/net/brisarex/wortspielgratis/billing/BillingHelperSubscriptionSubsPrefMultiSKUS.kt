/*
 * Connects to Google Play Billing for four subscription products, reports their prices and keeps
 * the stored subscriptionPurchase flag in step with what the user owns. The constructor builds the
 * product list, creates the client and connects. A successful setup queries product details, which
 * are kept and passed to PriceInfo, and the owned subscriptions, which checkPurchase turns into
 * the flag. purchaseProduct can only open the purchase screen once those details have arrived. Its
 * outcome comes back to onPurchasesUpdated, which acknowledges and applies each completed
 * purchase. endConnection closes the client.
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
 * The class passes itself as the listener for purchase updates, acknowledgements and detail
 * queries. context serves the client, resources and toasts, while theactivity is needed only to
 * launch the purchase flow.
 */
class BillingHelperSubscriptionSubsPrefMultiSKUS(
    private val context: Context,
    private val theactivity: Activity,
    priceInfo: PriceInfo
) :
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener {
    /**
     * Set by setupBillingClient during init, so it is non-null once the constructor returns.
     */
    private var mBillingClient: BillingClient? = null

    /**
     * One query entry per id in subscriptionProductsList, in the same order, all of type SUBS.
     */
    private val skuList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
    /**
     * The four product ids read from string resources; checkPurchase and applyPurchase count a
     * purchase only if it names one of them.
     */
    private val subscriptionProductsList: MutableList<String> = ArrayList()
    /**
     * Empty until a successful detail query replaces it; purchaseProduct searches only this list.
     */
    private var productsDetailsList: List<ProductDetails> = ArrayList()

    /**
     * Stores the subscriptionPurchase flag that this class sets and clears.
     */
    private val prefs: Prefs = Prefs(context)
    private val res: Resources = context.resources
    private val priceInfo: PriceInfo = priceInfo

    /**
     * Connecting starts as soon as the helper is built, so callbacks can arrive on the PriceInfo
     * passed in right after construction.
     */
    init {
        initBilling()
    }

    // Initialize Purchase Process for the monthly, three-month, yearly and default subscriptions
    private fun initBilling() {
        // Added in this order: monthly, three-month, yearly, then the default product; the detail
        // query sends them in that order.
        subscriptionProductsList.add(res.getString(R.string.product_id_subscribe_monthly))
        subscriptionProductsList.add(res.getString(R.string.product_id_subscribe_threemonth))
        subscriptionProductsList.add(res.getString(R.string.product_id_subscribe_yearly))
        subscriptionProductsList.add(res.getString(R.string.product_id_subscribe))
        for (i in subscriptionProductsList.indices) {
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscriptionProductsList[i])
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        setupBillingClient()
    }

    /**
     * Setting up Billing Client for Initiation
     */
    private fun setupBillingClient() {
        // setListener(this) routes every purchase result to onPurchasesUpdated;
        // enablePendingPurchases lets Play report purchases that are not yet paid.
        mBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases().setListener(this).build()
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both queries run only after an OK setup; on any other code nothing is queried
                // and no price is reported.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAvailableProducts()
                    queryPurchaseList()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only logs; this class does not reconnect here.
                Log.e("WordSearch", "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Queries the owned subscriptions and checks them
     */
    private fun queryPurchaseList() {
        // The response code is ignored and the returned list is checked as it is.
        mBillingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { _, list -> checkPurchase(list) }
    }

    /**
     * subscriptionPurchase stays true only while one of the subscriptions is owned; an owned one
     * that is not yet acknowledged is acknowledged here
     */
    private fun checkPurchase(list: List<Purchase>) {
        // Cleared first so a lapsed subscription drops the flag: an empty owned list leaves it
        // false, while a list holding a purchased monthly subscription sets it back to true.
        prefs.subscriptionPurchase = false
        for (purchase in list) {
            // A purchase counts when any one of its products is among the four ids; all others are
            // skipped.
            if (purchase.products.any { subscriptionProductsList.contains(it) }) {
                Log.e("WordSearch", " Subscription product is found in the owned purchases")
                handlePurchase(purchase)
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetails: MutableList<ProductDetails>
    ) {
        // On any other code the stored list and the reported prices stay as they were.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productsDetailsList = productDetails
            // The whole list is passed on before the price of any single product.
            priceInfo.theProductsList(productDetails)
            for (details in productDetails) {
                // An empty offer or phase list makes get(0) throw; the catch skips just that
                // product, so the rest still get their prices. A product without offer details is
                // reported with a null price.
                try {
                    // the first pricing phase of the first offer is the price shown
                    val price = details.subscriptionOfferDetails?.get(0)
                        ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    Log.e("WordSearch", " The price for ${details.productId} is $price")
                    priceInfo.ThePurchaseInfo(details.productId, price)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getAvailableProducts() {
        // If the client is not ready, no query is sent and prices stay unreported.
        if (mBillingClient!!.isReady) {
            val params =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(skuList).build()
            // The result arrives at onProductDetailsResponse, because this object is passed as the
            // listener.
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
        // Each purchase in an OK result is handled. Any other code, including one where the user
        // cancelled, shows the problem toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            Toasty.error(context, res.getString(R.string.sub_purchase_problem), Toasty.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles a completed purchase: it is acknowledged if needed and applied
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.e("WordSearch", " Handle purchase called")
        // Only PURCHASED counts toward the flag. PENDING is logged and not applied, and any other
        // state is ignored.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                // The acknowledgement runs asynchronously; applyPurchase below does not wait for
                // its response.
                mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)
            }
            applyPurchase(purchase)
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Log.e("WordSearch", " The subscription is pending / purchase not compleated")
        }
    }

    /**
     * onAcknowledgePurchaseResponse is called when the purchase has been acknowledged
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // The toast shows only when the acknowledgement returns OK.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Toasty.error(
                context,
                res.getString(R.string.sub_purchase_success),
                Toasty.LENGTH_LONG
            ).show()
        }
    }

    private fun applyPurchase(purchase: Purchase) {
        // Only ever sets the flag to true; clearing happens only in checkPurchase.
        if (purchase.products.any { subscriptionProductsList.contains(it) }) {
            Log.e("WordSearch", "The subscription is purchased and setting purchase to true ")
            prefs.subscriptionPurchase = true
        }
    }

    fun endConnection() {
        // Does nothing if the client was never created.
        if (mBillingClient != null) mBillingClient!!.endConnection()
    }

    /**
     * Purchasing a new subscription
     * Call purchaseProduct() method to initiate the purchase process
     */
    fun purchaseProduct(sku: String) {
        // only start the purchase once the product details have been loaded
        if (productsDetailsList.isEmpty()) {
            Log.e("WordSearch", " Purchasebutton productdetails is empty")
        }
        // The first product whose id equals sku is used, and the loop stops there. With no match
        // nothing is launched.
        for (details in productsDetailsList) {
            if (sku == details.productId) {
                // Takes the first offer, the same one whose first phase supplied the price
                // reported in onProductDetailsResponse. Without offer details no flow starts.
                val offerToken = details.subscriptionOfferDetails?.get(0)?.offerToken
                if (offerToken != null) {
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(offerToken)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                    // The purchase screen runs over theactivity, and its result comes back to
                    // onPurchasesUpdated.
                    mBillingClient!!.launchBillingFlow(theactivity, billingFlowParams.build())
                }
                break
            }
        }
    }
}
