/*
 * Adapts Retrofit's callback into three outcomes: a success body, an HTTP error body decoded with
 * Gson into the subclass's error type, or a failure. The error type is captured once, in the
 * constructor, from the subclass's generic declaration.
 */
package app.network;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<R,E> implements Callback<R> {

    private Type errorType;

    /**
     * Reads the second type argument of the direct superclass, so a subclass must extend
     * ApiCallback directly with both arguments concrete, e.g. new ApiCallback<TokenModel,
     * Err>(){}.
     */
    protected ApiCallback() {
        //noinspection ConstantConditions
        errorType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    @Override
    public final void onFailure(Call<R> call, Throwable t) {
        onNetworkFailure(call, t);
    }

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        try {
            if(response.isSuccessful()){
                onSuccessResponse(call, response.body());
            } else if (response.code() >= 400){
                E errorModel = new Gson().fromJson(response.errorBody().string(), errorType);
                onHttpError(call, errorModel);
            }
        } catch (Throwable t) {
            // Any exception in this block, including one thrown by onSuccessResponse or
            // onHttpError, is reported through onNetworkFailure.
            t.printStackTrace();
            onNetworkFailure(call, t);
        }
    }

    abstract public void onSuccessResponse(Call<R> call, R response);
    abstract public void onHttpError(Call<R> call, E errorModel);
    abstract public void onNetworkFailure(Call<R> call, Throwable t);

}
