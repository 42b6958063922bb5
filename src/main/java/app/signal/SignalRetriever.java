/*
 * Collects signals by asking the ads SDK to generate QueryInfo for an ad unit. Each request wraps
 * the caller's callbacks and the shared storage in a SignalCollectionListener, which
 * SignalCallback feeds with the result and ad unit id. Collection without a placement only hands
 * an error message to reportSignalError.
 */
package app.signal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.CollectSignalCallback;

import scar.SignalCollectionListener;
import scar.SignalCollector;
import scar.SignalResult;
import scar.SignalStorage;

public class SignalRetriever extends SignalCollector {

    /**
     * Shared by every collection started from this instance, since each listener receives the same
     * storage.
     */
    private SignalStorage<QueryInfo> queryInfoStorage;

    public SignalRetriever(SignalStorage<QueryInfo> queryInfoStorage) {
        this.queryInfoStorage = queryInfoStorage;
    }

    @Override
    public void collectSignal(Context context, String adUnitId, final boolean isInterstitial,
                              CollectSignalCallback collectSignalCallback,
                              SignalResult errorCallback) {

        // An empty AdRequest is used; any non-interstitial request is generated as REWARDED, so no
        // other format is produced here.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdFormat adFormat = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;

        // Generation completes asynchronously, so results arrive through the callback chain after
        // this method has returned.
        QueryInfo.generate(context, adFormat, adRequest,
                new SignalCallback(adUnitId, new SignalCollectionListener<>(collectSignalCallback,
                        queryInfoStorage, errorCallback)));
    }

    @Override
    public void collectSignalWithoutPlacement(Context context, boolean isInterstitial,
                                              CollectSignalCallback collectSignalCallback,
                                              SignalResult errorCallback) {
        String errorMessage = "GMA v1950 - SCAR signal retrieval required a placementId";
        reportSignalError(errorMessage, collectSignalCallback, errorCallback);
    }
}
