// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// An SKU with its price (the older API). Built from JSON as the real class is, with the keys
// "productId", "type" (BillingClient.SkuType) and "price" (the formatted price);
// BillingTestControl.skuDetails(...) builds one without JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        this.sku = json.getString("productId");
        this.type = json.optString("type", BillingClient.SkuType.INAPP);
        this.price = json.optString("price", "");
    }

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
