/*
 * Builds and caches the Retrofit client that every ApiService call goes through. A weak reference
 * holds it, so once collected, the next createService call builds a fresh OkHttpClient and
 * Retrofit using the current apiHost. Each OkHttpClient gets a logging interceptor, a User-Agent
 * interceptor and TokenAuthenticator, and below API 23 an explicit socket factory built from the
 * platform's default trust manager.
 */
package app.network;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import config.ConfigManager;

import logging.SdkLogger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import store.SdkInfo;

import support.RetrofitSupport;

public class ApiClient {

    /**
     * Level NONE keeps the logging interceptor in the chain but makes it log nothing.
     */
    private static final HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.NONE;
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(loggingLevel);
    /**
     * Weakly held, so the cached Retrofit may be collected once nothing else references it, after
     * which getRetrofit builds a new one.
     */
    private static WeakReference<Retrofit> weakClient;

    public static <S> S createService(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    private static Retrofit getRetrofit() {
        // Double-checked: the unlocked read serves the common case, and the read is repeated under
        // the lock so two threads do not both build a client.
        Retrofit retrofitClient = weakClient == null ? null : weakClient.get();

        if (retrofitClient == null) {
            synchronized (Retrofit.class) {
                retrofitClient = (weakClient == null ? null : weakClient.get());

                if (retrofitClient == null) {
                    // The base URL is apiHost followed by v2/, e.g. apiHost "h/" gives "h/v2/";
                    // apiHost must end with a slash for v2 to be its own path segment, and
                    // ApiService paths resolve under it.
                    retrofitClient = new Retrofit.Builder()
                            .client(createOkHttpClient())
                            .baseUrl(String.format("%sv2/", ConfigManager.getInstance().settings.apiHost))
                            .addConverterFactory(RetrofitSupport.create())
                            .build();
                    weakClient = new WeakReference<>(retrofitClient);
                }
            }
        }
        return retrofitClient;
    }

    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.addInterceptor(loggingInterceptor);
        okHttpBuilder.addInterceptor(new UserAgentInterceptor());
        // OkHttp consults TokenAuthenticator when a response demands authentication, such as a
        // 401, and retries with the request it returns.
        okHttpBuilder.authenticator(new TokenAuthenticator());

        // Below API 23 the socket factory is built explicitly from the platform's default trust manager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // getTrustManagers returns an empty array on failure; then index 0 in
                // createSslSocketFactory throws inside this try, the catch logs it, and OkHttp
                // keeps its default socket factory.
                SSLSocketFactory sslSocketFactory = createSslSocketFactory(getTrustManagers());
                if (sslSocketFactory != null) {
                    // A second getTrustManagers call supplies the trust manager OkHttp needs next
                    // to the factory; it comes from the same default source.
                    X509TrustManager trustManager = (X509TrustManager) getTrustManagers()[0];
                    okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                }
            } catch (Exception e) {
                SdkLogger.logError("Failed setting SSLFactory for prior 23 device");
            }
        }

        return okHttpBuilder.build();
    }

    /**
     * Sets User-Agent from SdkInfo on each request at send time, replacing any value already
     * present.
     */
    private static class UserAgentInterceptor implements Interceptor {

        @NonNull
        @Override
        public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder().header("User-Agent", SdkInfo.getInstance().getUserAgent()).method(originalRequest.method(),originalRequest.body()).build();
            return chain.proceed(requestWithUserAgent);
        }
    }

    /**
     * Returns the trust manager for getting the X509TrustManager.
     */
    private static TrustManager[] getTrustManagers(){
        TrustManagerFactory trustManagerFactory;
        try {
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
        } catch (Exception e){
            SdkLogger.logError("Failure in getting trust manager for OKHttp");
            return new TrustManager[]{};
        }
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Anything other than exactly one X509TrustManager yields an empty array, which makes the
        // later index 0 lookups throw.
        if(trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)){
            return new TrustManager[]{};
        }
        return trustManagers;
    }

    /**
     * Returns the socketFactory for initializing ssl context for sockets.
     */
    @Nullable
    private static SSLSocketFactory createSslSocketFactory(TrustManager[] trustManagers) {
        // The cast and index happen outside the try, so an empty array throws to the caller
        // instead of returning null.
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null key managers and a null random source select the defaults; the context trusts
            // only what the given trust manager accepts.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (Exception e) {
            SdkLogger.logError("Failure in initializing SSL Context for OKHttp");
            // Null tells createOkHttpClient to leave OkHttp's default factory in place.
            return null;
        }
        return sslContext.getSocketFactory();
    }

}
