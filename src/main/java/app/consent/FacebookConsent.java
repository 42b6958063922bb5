/*
 * Applies GDPR consent to the Facebook SDK by setting the app id from ConfigManager, initializing
 * the SDK and toggling automatic app-event logging, then saves the choice through GdprManager.
 * getAdOptions returns getSettings, which is null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;

import config.ConfigManager;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class FacebookConsent  extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        if (!Utils.isClassAvailable("com.facebook.ads.AudienceNetworkAds") ||
                !Utils.isClassAvailable("com.facebook.FacebookSdk")) {
            Logger.debug("FacebookGdprManager", "facebook imp error");
            return;
        }
        String facebookId = ConfigManager.getInstance().settings.facebookId;
        // With no configured facebookId the method returns without a log line and also skips
        // saveConsent.
        if (Utils.isEmpty(facebookId)) {
            return;
        }
        // The id is set before sdkInitialize runs; the event-logging flag follows consent, true
        // enabling it and false disabling it.
        FacebookSdk.setApplicationId(facebookId);
        FacebookSdk.sdkInitialize(context);
        FacebookSdk.setAutoLogAppEventsEnabled(gdprConsent);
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
