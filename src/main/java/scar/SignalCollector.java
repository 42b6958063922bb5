package scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.a_2;

public abstract class SignalCollector {

    public abstract void collectSignal(Context context, String adUnitId, boolean isInterstitial,
                                       a_2 collectSignalCallback, SignalResult errorCallback);

    public abstract void collectSignalWithoutPlacement(Context context, boolean isInterstitial,
                                                       a_2 collectSignalCallback,
                                                       SignalResult errorCallback);

    protected void reportSignalError(String errorMessage, a_2 collectSignalCallback,
                                     SignalResult errorCallback) {
        errorCallback.setErrorMessage(errorMessage);
        collectSignalCallback.onSignalCollectionFailed(errorMessage);
    }
}
