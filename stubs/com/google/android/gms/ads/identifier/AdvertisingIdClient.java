// Stand-in for the Google Play services' advertising id client: only looked up by name.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
}
