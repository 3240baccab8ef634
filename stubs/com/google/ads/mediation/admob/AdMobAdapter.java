// Stand-in for the AdMob mediation adapter class (com.google.android.gms:play-services-ads,
// package com.google.ads.mediation.admob), which is not served here. Only its class is used:
// as the key of an AdRequest's network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
