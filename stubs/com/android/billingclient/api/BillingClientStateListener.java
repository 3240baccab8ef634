// Stand-in for Google Play Billing (com.android.billingclient:billing, package
// com.android.billingclient.api), which is not served here.
// Told when the connection set up by BillingClient.startConnection is ready.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
