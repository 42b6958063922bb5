/*
 * Translates GDPR consent into Chartboost's data-use consent and saves it through GdprManager;
 * getAdOptions delegates to getSettings, which returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Privacy.model.GDPR;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class ChartboostConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // Both the advertising-id client and Chartboost must be on the classpath; if either is
        // missing, nothing is applied or saved.
        if (!Utils.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient") ||
                !Utils.isClassAvailable("com.chartboost.sdk.Chartboost")) {
            Logger.debug("CharboostGdprManager", "chartboost imp error");
            return;
        }

        // Consent maps to BEHAVIORAL and refusal to NON_BEHAVIORAL; the Context is passed straight
        // through to the SDK.
        if (gdprConsent) {
            Chartboost.addDataUseConsent(context, new GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL));
        } else {
            Chartboost.addDataUseConsent(context, new GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL));
        }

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
