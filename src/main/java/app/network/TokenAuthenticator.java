/*
 * Answers authentication challenges by fetching a fresh token synchronously with the developer
 * key, storing it, and retrying the original request with a new authorization header. Returning
 * null lets the challenged response reach the caller unchanged.
 */
package app.network;

import ir.tapsell.sdk.models.responseModels.TokenModel;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

import store.AuthHeaderProvider;
import store.SdkInfo;
import store.TokenStorage;

public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A challenge to the token call itself is delivered as it is, so no further token call is made.
        if (response.request().url().encodedPath().endsWith("/token/")) {
            return null;
        }
        // The token call runs on the same client and on the thread of the challenged request, so
        // the /token/ check above must come first to stop it re-entering here.
        Call<TokenModel> callTokenModel = ApiClient.createService(ApiService.class).getToken(SdkInfo.getInstance().getDeveloperKey());
        retrofit2.Response<TokenModel> tokenModelResponse = callTokenModel.execute();
        if (tokenModelResponse.isSuccessful()) {
            // The token is saved before AuthHeaderProvider builds the header for the retried
            // request.
            TokenStorage.saveToken(tokenModelResponse.body().getToken());
            return response.request().newBuilder().header("authorization", AuthHeaderProvider.getAuthorization()).build();
        }
        return null;
    }
}
