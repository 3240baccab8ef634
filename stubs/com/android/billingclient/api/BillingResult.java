// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// The outcome of a billing call: only its response code.
package com.android.billingclient.api;

/**
 * Has no getDebugMessage or setDebugMessage, which Play Billing's BillingResult offers.
 */
public final class BillingResult {
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode = BillingClient.BillingResponseCode.OK;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }
}
