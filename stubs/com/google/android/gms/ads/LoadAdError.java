// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, package
// com.google.android.gms.ads), which is not served here.
// The error an ad load reports to its load callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
