package scar;

import com.unity3d.scar.adapter.common.CollectSignalCallback;

/**
 * Stores the info of a successful collection under its ad unit id and hands its query on; records
 * a failure in the result.
 */
public class SignalCollectionListener<T> implements SignalListener<T> {

    private final CollectSignalCallback collectSignalCallback;
    private final SignalStorage<T> storage;
    private final SignalResult errorCallback;

    public SignalCollectionListener(CollectSignalCallback collectSignalCallback,
                                    SignalStorage<T> storage, SignalResult errorCallback) {
        this.collectSignalCallback = collectSignalCallback;
        this.storage = storage;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(String adUnitId, String query, T info) {
        storage.put(adUnitId, info);
        collectSignalCallback.onSignalCollected(query);
    }

    @Override
    public void onFailure(String error) {
        errorCallback.setErrorMessage(error);
        collectSignalCallback.onSignalCollectionFailed(error);
    }
}
