/*
 * Reports GDPR consent to Vungle as OPTED_IN or OPTED_OUT and saves it through GdprManager;
 * getAdOptions returns getSettings, which is null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.vungle.warren.Vungle;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class VungleConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // If the InitCallback class is missing, nothing is sent to Vungle or saved; the context
        // argument is not used by this method.
        if (!Utils.isClassAvailable("com.vungle.warren.InitCallback")) {
            Logger.debug("VungleGdprManager", "vungle imp error");
            return;
        }
        Vungle.updateConsentStatus(gdprConsent ?
                Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT, "1.0.0");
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
