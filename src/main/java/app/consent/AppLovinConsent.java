package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinPrivacySettings;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.s_2;
import ir.tapsell.plus.z_2;

public class AppLovinConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // When this check fails, no privacy setting is applied and no consent is saved.
        if (!z_2.g("com.applovin.sdk.AppLovinSdkSettings")) {
            s_2.d("AppLovinGdprManager", "applovin imp error");
            return;
        }
        AppLovinPrivacySettings.setHasUserConsent(gdprConsent, context);
        super.saveConsent(gdprConsent);
    }

    @Override
    public Object getAdOptions() {
        // getSettings always returns null, so this always returns null.
        return getSettings();
    }

    public GdprSettings getSettings() {
        return null;
    }

}
