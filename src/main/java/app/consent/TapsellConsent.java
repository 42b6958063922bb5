/*
 * Passes GDPR consent to the Tapsell SDK together with the Context and saves it through
 * GdprManager; getAdOptions returns getSettings, which is null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;
import ir.tapsell.sdk.Tapsell;

public class TapsellConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // When the Tapsell class is absent, only a debug line is logged and consent is not saved.
        if (!Utils.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.debug("TapselGdprManager", "tapsell imp error");
            return;
        }
        Tapsell.setGDPRConsent(gdprConsent, context);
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
