// Stand-in for the AppLovin SDK: only looked up by name.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
