// Stand-in for the Chartboost SDK: keeps the data use consent that it is handed.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.Privacy.model.GDPR;

public class Chartboost {

    private static GDPR dataUseConsent;

    public static void addDataUseConsent(Context context, GDPR consent) {
        dataUseConsent = consent;
    }
}
