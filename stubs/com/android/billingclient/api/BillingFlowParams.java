// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// What BillingClient.launchBillingFlow buys: either one SkuDetails (older API) or a list of
// ProductDetailsParams, each a ProductDetails with an optional subscription offer token.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;
    private final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(SkuDetails skuDetails, List<ProductDetailsParams> productDetailsParamsList) {
        this.skuDetails = skuDetails;
        this.productDetailsParamsList = productDetailsParamsList;
    }

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private List<ProductDetailsParams> productDetailsParamsList = Collections.emptyList();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        /**
         * Builds even with neither SKU nor product details set; Play Billing's build() throws
         * IllegalArgumentException then.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails, productDetailsParamsList);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;
        private final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        ProductDetails getProductDetails() {
            return productDetails;
        }

        String getOfferToken() {
            return offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * Accepts null product details and a subscription without an offer token; Play
             * Billing's build() throws for both.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
