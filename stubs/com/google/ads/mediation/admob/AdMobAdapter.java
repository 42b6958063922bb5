// Stand-in for the AdMob mediation adapter: the key of AdMob's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
