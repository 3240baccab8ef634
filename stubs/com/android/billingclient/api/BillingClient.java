// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// The client answers as an account that has paid nothing: it connects, knows no products and no
// purchases, and a launched purchase flow ends as cancelled by the user. Products, owned
// purchases and a purchase that goes through come only from a test's own calls to
// BillingTestControl, which holds that account's state for every client. Like the real client,
// it answers every call later on the main thread (posted to the main Looper).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    private boolean ended;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; Play Billing's builder needs it to bind the billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always answers OK and onBillingServiceDisconnected is never called, unlike Play
     * Billing, which can report an unavailable service or a lost connection.
     */
    public void startConnection(final BillingClientStateListener listener) {
        ended = false;
        post(() -> {
            if (ended) {
                return;
            }
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ended = true;
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        final List<ProductDetails> found = ready
                ? BillingTestControl.findProducts(params.getProductList())
                : new ArrayList<ProductDetails>();
        post(() -> listener.onProductDetailsResponse(result(code), found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        final List<SkuDetails> found = ready
                ? BillingTestControl.findSkuDetails(params.getSkusList(), params.getSkuType())
                : new ArrayList<SkuDetails>();
        post(() -> listener.onSkuDetailsResponse(result(code), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        final List<Purchase> owned = ready
                ? BillingTestControl.getOwnedPurchases(skuType)
                : new ArrayList<Purchase>();
        post(() -> listener.onQueryPurchasesResponse(result(code), owned));
    }

    /**
     * Returns OK at once for a known product, then tells the PurchasesUpdatedListener the
     * outcome: USER_CANCELED with null purchases, unless a test has called
     * BillingTestControl.nextPurchaseGoesThrough() (OK with a new unacknowledged PURCHASED
     * purchase, now owned) or nextPurchaseFailsWith(code).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and no purchase screen appears; the outcome is fixed before this
        // returns.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String productId;
        String productType;
        String offerToken = null;
        if (params.getSkuDetails() != null) {
            productId = params.getSkuDetails().getSku();
            productType = params.getSkuDetails().getType();
        } else if (!params.getProductDetailsParamsList().isEmpty()
                && params.getProductDetailsParamsList().get(0).getProductDetails() != null) {
            BillingFlowParams.ProductDetailsParams first = params.getProductDetailsParamsList().get(0);
            productId = first.getProductDetails().getProductId();
            productType = first.getProductDetails().getProductType();
            offerToken = first.getOfferToken();
        } else {
            return result(BillingResponseCode.ERROR);
        }
        BillingTestControl.recordLaunch(productId, offerToken);
        final int code = BillingTestControl.takeNextPurchaseResponse();
        if (code == BillingResponseCode.OK) {
            final List<Purchase> bought = new ArrayList<>();
            bought.add(BillingTestControl.newOwnedPurchase(productType, productId));
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(code), bought));
        } else {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(code), null));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        final int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (BillingTestControl.acknowledge(params.getPurchaseToken())) {
            code = BillingResponseCode.OK;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        final int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (BillingTestControl.consume(token)) {
            code = BillingResponseCode.OK;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
        }
        post(() -> listener.onConsumeResponse(result(code), token));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing, and build() works without it; Play Billing's build() throws
         * IllegalArgumentException when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * Holds only some of Play Billing's codes, at their real values; others, such as
     * BILLING_UNAVAILABLE and DEVELOPER_ERROR, are missing.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
