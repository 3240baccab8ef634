// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, package
// com.google.android.gms.ads), which is not served here.
// What MobileAds.initialize reports; the stand-in has no adapters, so it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
