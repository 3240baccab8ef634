// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// Answer to BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
