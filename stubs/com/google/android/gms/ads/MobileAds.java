// Stand-in for the Google Mobile Ads SDK: only looked up by name.
package com.google.android.gms.ads;

public class MobileAds {
}
