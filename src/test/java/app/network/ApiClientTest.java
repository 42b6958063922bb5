/*
 * Runs ApiClient's services against one MockWebServer and checks which of ApiCallback's three
 * outcomes each call reaches. Covered are a parsed success with its headers, an HTTP error parsed
 * into ErrorBody, a 401 that fetches a token and retries, a refused token request, and a dropped
 * connection. The server is static and shared, so each test takes the requests it caused from the
 * server's log.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import config.ConfigManager;

import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.responseModels.TokenModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import store.SdkInfo;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** The error body of the tests' API host. */
    static class ErrorBody {
        String message;
    }

    /** Records which of ApiCallback's three outcomes a call reached, and with what. */
    static class Outcome<R> extends ApiCallback<R, ErrorBody> {
        final CountDownLatch done = new CountDownLatch(1);
        String kind;
        Object value;

        @Override
        public void onSuccessResponse(Call<R> call, R response) {
            end("success", response);
        }

        @Override
        public void onHttpError(Call<R> call, ErrorBody errorModel) {
            end("httpError", errorModel);
        }

        @Override
        public void onNetworkFailure(Call<R> call, Throwable t) {
            end("networkFailure", t);
        }

        /**
         * Fields are written before countDown, so the test thread sees them once await returns.
         */
        private void end(String kind, Object value) {
            this.kind = kind;
            this.value = value;
            done.countDown();
        }

        Outcome<R> await(Call<R> call) throws InterruptedException {
            call.enqueue(this);
            // Fails the test after 10 seconds rather than letting it read a null kind; returns
            // this for chaining.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    /**
     * One server for all tests; its response queue and request log carry over between them.
     */
    private static final MockWebServer server = new MockWebServer();
    private final ApiService service = ApiClient.createService(ApiService.class);

    @BeforeClass
    public static void pointApiHostAtServer() {
        ConfigManager.getInstance().settings.apiHost = server.url("/").toString();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void successIsParsedAndSentWithUserAgentAndHeader() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"abc\"}"));

        Outcome<TokenModel> outcome = new Outcome<TokenModel>().await(service.getToken("key-1"));

        assertEquals("success", outcome.kind);
        assertEquals("abc", ((TokenModel) outcome.value).getToken());
        RecordedRequest request = server.takeRequest();
        // The token path is appended to the server root that apiHost holds.
        assertEquals("/v2/token/", request.getPath());
        assertEquals("key-1", request.getHeader("developer-key"));
        // SdkInfo builds "Android <release>; <model>" from Build, which Robolectric fills.
        assertEquals(SdkInfo.getInstance().getUserAgent(), request.getHeader("User-Agent"));
    }

    @Test
    public void httpErrorBodyIsParsedIntoTheErrorModel() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"message\":\"none\"}"));

        Outcome<LocationEuropean> outcome =
                new Outcome<LocationEuropean>().await(service.getLocationEuropean());

        assertEquals("httpError", outcome.kind);
        assertEquals("none", ((ErrorBody) outcome.value).message);
        assertEquals("/v2/location/european", server.takeRequest().getPath());
    }

    @Test
    public void unauthorizedRequestIsRetriedWithAFreshToken() throws Exception {
        SdkInfo.getInstance().setDeveloperKey("dev-key");
        // Queued in call order: 401 to the update, the token to the token request, 200 to the
        // retry.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"token\":\"fresh\"}"));
        server.enqueue(new MockResponse().setResponseCode(200));

        Outcome<Void> outcome = new Outcome<Void>().await(
                service.updateUserData(Map.of("x-app", "demo"), new IabInventoryModel()));

        assertEquals("success", outcome.kind);
        RecordedRequest first = server.takeRequest();
        assertEquals("/v2/user-data/up-v2", first.getPath());
        assertEquals("demo", first.getHeader("x-app"));
        assertNull(first.getHeader("authorization"));
        RecordedRequest tokenRequest = server.takeRequest();
        assertEquals("/v2/token/", tokenRequest.getPath());
        // The token request sends the developer key set above.
        assertEquals("dev-key", tokenRequest.getHeader("developer-key"));
        RecordedRequest retried = server.takeRequest();
        assertEquals("/v2/user-data/up-v2", retried.getPath());
        assertEquals("demo", retried.getHeader("x-app"));
        // The retry carries "Bearer " followed by the token just fetched, "fresh".
        assertEquals("Bearer fresh", retried.getHeader("authorization"));
    }

    @Test
    public void refusedTokenRequestEndsTheRetryWithTheHttpError() throws Exception {
        // Read first because other tests may already have used the shared server.
        int before = server.getRequestCount();
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"no token\"}"));
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"bad key\"}"));

        Outcome<Void> outcome = new Outcome<Void>().await(
                service.updateUserData(Map.of(), new IabInventoryModel()));

        assertEquals("httpError", outcome.kind);
        // The original call's body, "no token", is reported, not the refused token request's "bad
        // key".
        assertEquals("no token", ((ErrorBody) outcome.value).message);
        // Exactly two requests, the update and the token request: after 5 before, 7 now, with no
        // retry.
        assertEquals(before + 2, server.getRequestCount());
        // Discards the original update so the next take is the token request.
        server.takeRequest();
        assertEquals("/v2/token/", server.takeRequest().getPath());
    }

    @Test
    public void droppedConnectionIsANetworkFailure() throws Exception {
        // The socket closes before any response, so OkHttp fails the call and onNetworkFailure
        // gets the exception.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        Outcome<LocationEuropean> outcome =
                new Outcome<LocationEuropean>().await(service.getLocationEuropean());

        assertEquals("networkFailure", outcome.kind);
        assertNotNull(outcome.value);
        // Drains the request so later tests' takeRequest calls do not see it.
        server.takeRequest();
    }
}
