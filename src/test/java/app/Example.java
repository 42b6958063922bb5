/*
 * Runs the library end to end under Robolectric and prints each outcome instead of asserting it.
 * Consent is saved with all nine managers, then AdMob's refusal extras and Facebook's need for an
 * application id are shown. A MockWebServer answers scripted responses, so one update call shows
 * the token refresh and retry and a second shows a parsed error body. Signals are collected for
 * two placements and once without one.
 */
package app;

import android.content.Context;

import app.consent.AdColonyConsent;
import app.consent.AdMobConsent;
import app.consent.AppLovinConsent;
import app.consent.ChartboostConsent;
import app.consent.FacebookConsent;
import app.consent.MintegralConsent;
import app.consent.TapsellConsent;
import app.consent.UnityAdsConsent;
import app.consent.VungleConsent;
import app.network.ApiCallback;
import app.network.ApiClient;
import app.network.ApiService;
import app.signal.SignalRetriever;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.CollectSignalCallback;

import config.ConfigManager;

import gdpr.GdprManager;

import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import scar.SignalResult;
import scar.SignalStorage;

import store.SdkInfo;

/**
 * Runs each job of the library once, as its caller would, and prints what came back. Robolectric
 * is the Android host and MockWebServer the API host. Run it with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Gson fills message from an error body's "message" field, such as {"message":"bad key"}
     * below.
     */
    static class ErrorBody {
        String message;
    }

    /** Prints the outcome of one API call. */
    static class PrintingCallback<R> extends ApiCallback<R, ErrorBody> {
        /**
         * Counted down by whichever outcome comes first; it never resets, so each PrintingCallback
         * serves one call.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onSuccessResponse(Call<R> call, R response) {
            System.out.println("  success: " + call.request().url().encodedPath());
            done.countDown();
        }

        @Override
        public void onHttpError(Call<R> call, ErrorBody errorModel) {
            System.out.println("  HTTP error, message: " + errorModel.message);
            done.countDown();
        }

        @Override
        public void onNetworkFailure(Call<R> call, Throwable t) {
            System.out.println("  network failure: " + t);
            done.countDown();
        }

        /**
         * Enqueues asynchronously and blocks until an outcome prints; after 10 seconds without
         * one, run returns anyway.
         */
        void run(Call<R> call) throws InterruptedException {
            call.enqueue(this);
            done.await(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        System.out.println("== Consent");
        // FacebookConsent saves only when this id is set, so it is filled before the loop.
        ConfigManager.getInstance().settings.facebookId = "example-app";
        GdprManager<?>[] managers = {new AdColonyConsent(), new AdMobConsent(),
                new AppLovinConsent(), new ChartboostConsent(), new FacebookConsent(),
                new MintegralConsent(), new TapsellConsent(), new UnityAdsConsent(),
                new VungleConsent()};
        for (GdprManager<?> manager : managers) {
            manager.setConsent(context, true);
            System.out.println("  " + manager.getClass().getSimpleName() + ": consent saved as "
                    + manager.getConsent());
        }
        // After a refusal, AdMob's extras bundle carries "npa" set to "1"; after consent it is
        // empty.
        AdMobConsent adMob = new AdMobConsent();
        adMob.setConsent(context, false);
        System.out.println("  AdMob extras after a refusal: "
                + adMob.getAdOptions().getNetworkExtrasBundle(AdMobAdapter.class));
        // With the id cleared, setConsent saves nothing, so this prints null; after the id is
        // restored it prints "1".
        ConfigManager.getInstance().settings.facebookId = null;
        FacebookConsent facebook = new FacebookConsent();
        facebook.setConsent(context, true);
        System.out.println("  Facebook without an id: " + facebook.getConsent());
        ConfigManager.getInstance().settings.facebookId = "example-app";
        facebook.setConsent(context, true);
        System.out.println("  Facebook with an id: " + facebook.getConsent());

        System.out.println("== API");
        MockWebServer server = new MockWebServer();
        // server.url("/") ends in "/", as apiHost needs, so request paths resolve against the
        // server root.
        ConfigManager.getInstance().settings.apiHost = server.url("/").toString();
        SdkInfo.getInstance().setDeveloperKey("example-key");
        // Answers go in queue order: the update gets 401, the token request gets the token, the
        // retried update gets an empty 200.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"token\":\"example-token\"}"));
        server.enqueue(new MockResponse());
        ApiService service = ApiClient.createService(ApiService.class);
        // One call makes three requests: the update, the token request carrying "example-key", and
        // the retry with the new token.
        new PrintingCallback<Void>().run(service.updateUserData(Map.of(), new IabInventoryModel()));
        // Takes exactly those three; a fourth takeRequest would block, since nothing else was
        // sent.
        for (int i = 0; i < 3; i++) {
            RecordedRequest request = server.takeRequest();
            System.out.println("  host saw " + request.getRequestLine() + ", authorization: "
                    + request.getHeader("authorization"));
        }
        // The host answers 400 whatever key arrives; the body parses into ErrorBody, so "bad key"
        // is printed.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"bad key\"}"));
        new PrintingCallback<SdkConfigurationResponseModel>().run(service.getSdkConfig("wrong-key"));
        server.shutdown();

        System.out.println("== Signals");
        SignalStorage<QueryInfo> storage = new SignalStorage<>();
        SignalRetriever retriever = new SignalRetriever(storage);
        CollectSignalCallback callback = new CollectSignalCallback() {
            @Override
            public void onSignalCollected(String signal) {
                System.out.println("  signal: " + signal);
            }

            @Override
            public void onSignalCollectionFailed(String errorMessage) {
                System.out.println("  error: " + errorMessage);
            }
        };
        // true asks for the interstitial format and false for rewarded, so the signals begin with
        // INTERSTITIAL and REWARDED.
        retriever.collectSignal(context, "interstitial-unit", true, callback, new SignalResult());
        retriever.collectSignal(context, "rewarded-unit", false, callback, new SignalResult());
        SignalResult result = new SignalResult();
        // Fails at once without a placement: the callback prints the error and result keeps the
        // same message.
        retriever.collectSignalWithoutPlacement(context, true, callback, result);
        System.out.println("  result without placement: " + result.getErrorMessage());
    }
}
