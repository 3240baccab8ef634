/*
 * Callbacks through which a billing helper passes product details and formatted prices to its
 * screen; theSKUList takes the older SkuDetails type.
 */
package net.brisarex.wortspielgratis.billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface PriceInfo {
    void theProductsList(List<ProductDetails> skulist);
    void ThePurchaseInfo(String sku, String price);
    void theSKUList(List<SkuDetails> skulist);
}
