package net.brisarex.wortspielgratis.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

interface PriceInfo {
    fun theProductsList(skulist: List<ProductDetails>)
    fun ThePurchaseInfo(sku: String, price: String)
    fun theSKUList(skulist: List<SkuDetails>)
}
