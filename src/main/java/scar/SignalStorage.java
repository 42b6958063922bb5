package scar;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the collected info of each ad unit id.
 */
public class SignalStorage<T> {

    private final Map<String, T> signals = new HashMap<>();

    public void put(String adUnitId, T info) {
        signals.put(adUnitId, info);
    }

    public T get(String adUnitId) {
        return signals.get(adUnitId);
    }
}
