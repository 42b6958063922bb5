// Stand-in for the Google Mobile Ads SDK: the ad formats that the code asks signals for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
