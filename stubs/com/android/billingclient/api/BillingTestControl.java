// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// Test-only controls of the billing stand-in: only a test's own call may use this; nothing in the
// app calls it. It holds the state of the one account that every BillingClient answers for
// (static, so call reset() before each test). Default: no products, no purchases, and a
// launched purchase flow is cancelled by the user.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingTestControl {
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<SkuDetails> skuDetails = new ArrayList<>();
    private static final Map<String, List<Purchase>> ownedByType = new HashMap<>();
    private static int nextPurchaseResponse = BillingClient.BillingResponseCode.USER_CANCELED;
    private static int purchaseCount;
    private static String lastLaunchedProductId;
    private static String lastLaunchedOfferToken;

    private BillingTestControl() {
    }

    /** Back to the unpaid default: no products, no purchases, purchase flows cancelled. */
    public static void reset() {
        products.clear();
        skuDetails.clear();
        ownedByType.clear();
        nextPurchaseResponse = BillingClient.BillingResponseCode.USER_CANCELED;
        purchaseCount = 0;
        lastLaunchedProductId = null;
        lastLaunchedOfferToken = null;
    }

    /** An in-app product (ProductType.INAPP) with a one-time offer at the given formatted price. */
    public static ProductDetails inAppProduct(String productId, String formattedPrice) {
        return new ProductDetails(productId, BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice), null);
    }

    /** A subscription (ProductType.SUBS) with the given offers, in order. */
    public static ProductDetails subscriptionProduct(String productId,
                                                     ProductDetails.SubscriptionOfferDetails... offers) {
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, null, Arrays.asList(offers));
    }

    /** A subscription offer with its token and a single pricing phase at the formatted price. */
    public static ProductDetails.SubscriptionOfferDetails subscriptionOffer(String offerToken,
                                                                            String formattedPrice) {
        return new ProductDetails.SubscriptionOfferDetails(offerToken, new ProductDetails.PricingPhases(
                Collections.singletonList(new ProductDetails.PricingPhase(formattedPrice))));
    }

    /** SkuDetails without JSON; type is BillingClient.SkuType.INAPP or SUBS. */
    public static SkuDetails skuDetails(String sku, String type, String formattedPrice) {
        return new SkuDetails(sku, type, formattedPrice);
    }

    /** A Purchase without JSON; purchaseState is a Purchase.PurchaseState value. */
    public static Purchase purchase(String productId, String purchaseToken, int purchaseState,
                                    boolean acknowledged) {
        return new Purchase(Collections.singletonList(productId), purchaseToken, purchaseState, acknowledged);
    }

    /** Makes queryProductDetailsAsync know this product (matched by id and type). */
    public static void addProduct(ProductDetails product) {
        for (int i = 0; i < products.size(); i++) {
            ProductDetails known = products.get(i);
            if (known.getProductId().equals(product.getProductId())
                    && known.getProductType().equals(product.getProductType())) {
                products.set(i, product);
                return;
            }
        }
        products.add(product);
    }

    /** Makes querySkuDetailsAsync know this SKU (matched by id and type). */
    public static void addSkuDetails(SkuDetails details) {
        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails known = skuDetails.get(i);
            if (known.getSku().equals(details.getSku()) && known.getType().equals(details.getType())) {
                skuDetails.set(i, details);
                return;
            }
        }
        skuDetails.add(details);
    }

    /** The account owns this purchase; queryPurchasesAsync for productType answers with it. */
    public static void addOwnedPurchase(String productType, Purchase purchase) {
        ownedOf(productType).add(purchase.copy());
    }

    /** Copies of the owned purchases of that type, as they stand now (acknowledged or not). */
    public static List<Purchase> getOwnedPurchases(String productType) {
        List<Purchase> copies = new ArrayList<>();
        List<Purchase> owned = ownedByType.get(productType);
        if (owned != null) {
            for (Purchase purchase : owned) {
                copies.add(purchase.copy());
            }
        }
        return copies;
    }

    /**
     * The next launched purchase flow goes through: the PurchasesUpdatedListener gets OK and a
     * new unacknowledged PURCHASED purchase of the launched product, which the account then owns.
     * Only the next launch; later ones are cancelled again.
     */
    public static void nextPurchaseGoesThrough() {
        nextPurchaseResponse = BillingClient.BillingResponseCode.OK;
    }

    /** The next launched purchase flow ends with this response code and null purchases. */
    public static void nextPurchaseFailsWith(int responseCode) {
        nextPurchaseResponse = responseCode;
    }

    /** Product id of the last launched purchase flow, or null if none was launched. */
    public static String getLastLaunchedProductId() {
        return lastLaunchedProductId;
    }

    /** Offer token set on the last launched purchase flow, or null if it had none. */
    public static String getLastLaunchedOfferToken() {
        return lastLaunchedOfferToken;
    }

    private static List<Purchase> ownedOf(String productType) {
        List<Purchase> owned = ownedByType.get(productType);
        if (owned == null) {
            owned = new ArrayList<>();
            ownedByType.put(productType, owned);
        }
        return owned;
    }

    static List<ProductDetails> findProducts(List<QueryProductDetailsParams.Product> asked) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : products) {
            for (QueryProductDetailsParams.Product wanted : asked) {
                if (product.getProductId().equals(wanted.getProductId())
                        && product.getProductType().equals(wanted.getProductType())) {
                    found.add(product);
                    break;
                }
            }
        }
        return found;
    }

    static List<SkuDetails> findSkuDetails(List<String> skus, String type) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            if (skus.contains(details.getSku()) && details.getType().equals(type)) {
                found.add(details);
            }
        }
        return found;
    }

    static void recordLaunch(String productId, String offerToken) {
        lastLaunchedProductId = productId;
        lastLaunchedOfferToken = offerToken;
    }

    static int takeNextPurchaseResponse() {
        int response = nextPurchaseResponse;
        nextPurchaseResponse = BillingClient.BillingResponseCode.USER_CANCELED;
        return response;
    }

    static Purchase newOwnedPurchase(String productType, String productId) {
        purchaseCount++;
        Purchase purchase = purchase(productId, "token-" + productId + "-" + purchaseCount,
                Purchase.PurchaseState.PURCHASED, false);
        ownedOf(productType).add(purchase);
        return purchase.copy();
    }

    static boolean acknowledge(String purchaseToken) {
        for (List<Purchase> owned : ownedByType.values()) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    purchase.acknowledged = true;
                    return true;
                }
            }
        }
        return false;
    }

    static boolean consume(String purchaseToken) {
        for (List<Purchase> owned : ownedByType.values()) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                    owned.remove(i);
                    return true;
                }
            }
        }
        return false;
    }
}
