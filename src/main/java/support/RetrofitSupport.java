package support;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitSupport {

    /**
     * The converter between the JSON bodies and their models.
     */
    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
