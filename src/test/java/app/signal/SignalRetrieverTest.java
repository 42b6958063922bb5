/*
 * Checks SignalRetriever's two ways to collect: with a placement, the query goes to the callback
 * and its QueryInfo into storage under the ad unit id; a failed generation or a missing placement
 * instead puts the same message in the SignalResult and the callback.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.CollectSignalCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import scar.SignalResult;
import scar.SignalStorage;

@RunWith(RobolectricTestRunner.class)
public class SignalRetrieverTest {

    /**
     * JUnit builds these anew for each test, so storage, result and both lists start empty.
     */
    private final SignalStorage<QueryInfo> storage = new SignalStorage<>();
    private final SignalRetriever retriever = new SignalRetriever(storage);
    private final SignalResult result = new SignalResult();
    private final List<String> signals = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final CollectSignalCallback callback = new CollectSignalCallback() {
        @Override
        public void onSignalCollected(String signal) {
            signals.add(signal);
        }

        @Override
        public void onSignalCollectionFailed(String errorMessage) {
            errors.add(errorMessage);
        }
    };

    @Test
    public void collectedQueriesAreStoredPerAdUnitInTheFormatAskedFor() {
        retriever.collectSignal(RuntimeEnvironment.getApplication(), "inter-unit", true, callback,
                result);
        retriever.collectSignal(RuntimeEnvironment.getApplication(), "reward-unit", false,
                callback, result);

        assertEquals(2, signals.size());
        // The QueryInfo kept under each ad unit id is the one whose query reached the callback.
        assertEquals(storage.get("inter-unit").getQuery(), signals.get(0));
        assertEquals(storage.get("reward-unit").getQuery(), signals.get(1));
        assertTrue(signals.get(0).startsWith("INTERSTITIAL"));
        assertTrue(signals.get(1).startsWith("REWARDED"));
        assertTrue(errors.isEmpty());
        assertNull(result.getErrorMessage());
    }

    @Test
    public void failedGenerationReachesResultAndCallback() {
        // A null context makes query generation report a failure instead of a QueryInfo.
        retriever.collectSignal(null, "unit", true, callback, result);

        // Nothing is stored under the ad unit id after a failure.
        assertNull(storage.get("unit"));
        assertTrue(signals.isEmpty());
        assertEquals(1, errors.size());
        // The same message goes to both the result and the callback.
        assertEquals(errors.get(0), result.getErrorMessage());
    }

    @Test
    public void collectionWithoutPlacementReportsItsError() {
        retriever.collectSignalWithoutPlacement(RuntimeEnvironment.getApplication(), true,
                callback, result);

        String expected = "GMA v1950 - SCAR signal retrieval required a placementId";
        assertEquals(expected, result.getErrorMessage());
        // The callback is told once, with the same message as the result.
        assertEquals(List.of(expected), errors);
        assertTrue(signals.isEmpty());
    }
}
