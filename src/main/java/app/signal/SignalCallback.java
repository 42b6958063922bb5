/*
 * Bridges a query-info generation result to a SignalListener, attaching the ad unit id given when
 * the request started.
 */
package app.signal;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import scar.SignalListener;

/**
 * Listener that listen when the call for SCAR signal is finished.
 */
public class SignalCallback extends QueryInfoGenerationCallback {

    private String adUnitId;
    private SignalListener callback;

    public SignalCallback(String adUnitId, SignalListener callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }

    @Override
    public void onSuccess(@NonNull QueryInfo queryInfo) {
        // The listener receives the ad unit id, the query string and the full QueryInfo; failures
        // pass only the error text, without the id.
        callback.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
