// Stand-in for the Unity Ads SCAR adapter's signal collection callback, which its caller hands in.
package com.unity3d.scar.adapter.common;

public interface CollectSignalCallback {

    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String errorMessage);
}
