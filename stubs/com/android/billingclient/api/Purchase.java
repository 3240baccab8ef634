// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// A purchase the stand-in's account owns. Built from JSON as the real class is, with the keys
// "productIds" (array; a single "productId" string also works), "purchaseToken",
// "purchaseState" (a Purchase.PurchaseState value: 1 purchased, 2 pending) and "acknowledged";
// BillingTestControl.purchase(...) builds one without JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Purchase {
    private final List<String> productIds;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    /**
     * The signature is ignored, and there is no getSignature or getOriginalJson as in Play
     * Billing.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.getString("productId"));
        }
        this.productIds = Collections.unmodifiableList(ids);
        this.purchaseToken = json.optString("purchaseToken", "");
        // Keeps the JSON number as is, missing as 0; Play Billing's getPurchaseState gives PENDING
        // for 4 and PURCHASED otherwise.
        this.purchaseState = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    Purchase(List<String> productIds, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.productIds = Collections.unmodifiableList(new ArrayList<>(productIds));
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    Purchase copy() {
        return new Purchase(productIds, purchaseToken, purchaseState, acknowledged);
    }

    public List<String> getProducts() {
        return productIds;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(productIds);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
