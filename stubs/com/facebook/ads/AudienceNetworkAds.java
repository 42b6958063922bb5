// Stand-in for the Facebook Audience Network SDK: only looked up by name.
package com.facebook.ads;

public class AudienceNetworkAds {
}
