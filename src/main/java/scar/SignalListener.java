package scar;

/**
 * Told when a signal collection for one ad unit ends; T is the kind of info collected.
 */
public interface SignalListener<T> {

    void onSuccess(String adUnitId, String query, T info);

    void onFailure(String error);
}
