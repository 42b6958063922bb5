// Stand-in for the Google Mobile Ads SDK: generates a query made from the format asked for, and
// fails when there is no context.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {

    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        if (context == null) {
            callback.onFailure("Context is null");
            return;
        }
        callback.onSuccess(new QueryInfo(format.name() + ":" + UUID.randomUUID()));
    }

    public String getQuery() {
        return query;
    }
}
