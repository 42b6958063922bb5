// Stand-in for the Unity Ads SDK: only looked up by name.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
