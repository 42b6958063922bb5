/*
 * Declares the SDK's HTTP endpoints for Retrofit; relative paths resolve under the v2 base URL set
 * by ApiClient, while the @Url methods take a full address per call. Each method returns a
 * Retrofit Call, which can be executed directly or enqueued with an ApiCallback.
 */
package app.network;

import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.requestModels.UpdateSuggestionJsonParams;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.models.responseModels.TokenModel;
import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorLogModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.sentry.model.SentryEventPayload;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The secret key travels as the secretKey query parameter of the request.
     */
    @GET("sdks/config")
    Call<SdkConfigurationResponseModel> getSdkConfig(@Query("secretKey") String secretKey);

    @GET("location/european")
    Call<LocationEuropean> getLocationEuropean();

    @POST("user-data/up-v2")
    Call<Void> updateUserData(@HeaderMap Map<String, String> headers, @Body IabInventoryModel tapsellInventory);

    /**
     * The path ends in /token/, which TokenAuthenticator checks so that a challenged token call
     * does not trigger another token call.
     */
    @GET("token/")
    Call<TokenModel> getToken(@Header("developer-key") String developerKey);

    @GET
    Call<Void> getVoidResponse(@Url String url);

    /**
     * Takes a full URL as well, bypassing the v2 base; the auth value is sent in the X-Sentry-Auth
     * header.
     */
    @POST
    Call<Void> sendSentryEvent(@Url String url, @Header("X-Sentry-Auth") String auth, @Body SentryEventPayload payload);

    /**
     * Direct and native banner requests send the sdk-platform header in addition to the map
     * headers.
     */
    @POST("suggestions/")
    Call<SuggestionListDirectResponseModel> getDirectSuggestions(@HeaderMap Map<String, String> headers, @Header("sdk-platform") String sdkPlatform,
                                                                @Body RequestAdSuggestionJsonParams model);

    @POST("native/banner")
    Call<SuggestionListNativeBannerResponseModel> getNativeBannerSuggestions(@HeaderMap Map<String, String> headers, @Header("sdk-platform") String sdkPlatform,
                                                                            @Body RequestAdSuggestionJsonParams model);

    @POST("native/video")
    Call<SuggestionListNativeVideoResponseModel> getNativeVideoSuggestions(@HeaderMap Map<String, String> headers,
                                                                          @Body RequestAdSuggestionJsonParams model);

    @POST("sdk-error-log/")
    Call<Void> sendErrorLog(@Body SdkErrorLogModel errorLogModel);

    /**
     * {suggestionsId} is replaced by the URL-encoded suggestionId argument, e.g. "42" gives
     * suggestions/42/status/.
     */
    @POST("suggestions/{suggestionsId}/status/")
    Call<Void> updateSuggestionStatus(@Path("suggestionsId") String suggestionId, @HeaderMap Map<String, String> headers,
                                             @Body UpdateSuggestionJsonParams model);

}
