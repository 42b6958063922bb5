/*
 * Forwards GDPR consent to AppLovin's privacy settings with the caller's Context and saves it
 * through GdprManager; getAdOptions returns getSettings, which yields null, so no per-request
 * options exist for this network.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinPrivacySettings;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class AppLovinConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // If the AppLovin settings class is missing, the method returns before saving.
        if (!Utils.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.debug("AppLovinGdprManager", "applovin imp error");
            return;
        }
        AppLovinPrivacySettings.setHasUserConsent(gdprConsent, context);
        super.saveConsent(gdprConsent);
    }

    @Override
    public Object getAdOptions() {
        return getSettings();
    }

    public GdprSettings getSettings() {
        return null;
    }

}
