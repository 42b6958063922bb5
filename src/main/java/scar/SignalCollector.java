/*
 * Base for signal collectors, which gather a signal for an ad unit, or without one, and report to
 * both a CollectSignalCallback and a SignalResult.
 */
package scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.CollectSignalCallback;

public abstract class SignalCollector {

    public abstract void collectSignal(Context context, String adUnitId, boolean isInterstitial,
                                       CollectSignalCallback collectSignalCallback,
                                       SignalResult errorCallback);

    public abstract void collectSignalWithoutPlacement(Context context, boolean isInterstitial,
                                                       CollectSignalCallback collectSignalCallback,
                                                       SignalResult errorCallback);

    /**
     * Fills the result before telling the callback, so a callback that reads the result already
     * finds the message.
     */
    protected void reportSignalError(String errorMessage,
                                     CollectSignalCallback collectSignalCallback,
                                     SignalResult errorCallback) {
        errorCallback.setErrorMessage(errorMessage);
        collectSignalCallback.onSignalCollectionFailed(errorMessage);
    }
}
