/*
 * Pushes the user's GDPR consent into the AdColony SDK's app options, records it through
 * GdprManager, and returns the SDK's current options for ad calls; if the AdColony class is
 * absent, nothing is applied or saved.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import gdpr.GdprManager;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class AdColonyConsent extends GdprManager<AdColonyAppOptions> {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        if (!Utils.isClassAvailable("com.adcolony.sdk.AdColony")) {
            Logger.debug("AdcolonyGdprManager", "adcolony imp error");
            return;
        }
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // The framework is marked as required and the consent string is "1" for consent, "0"
        // otherwise; saving happens only after the options have been handed to the SDK.
        appOptions.setPrivacyFrameworkRequired("GDPR", true);
        appOptions.setPrivacyConsentString("GDPR", gdprConsent ? "1" : "0");
        AdColony.setAppOptions(appOptions);
        super.saveConsent(gdprConsent);
    }

    @Override
    public AdColonyAppOptions getAdOptions() {
        return AdColony.getAppOptions();
    }

}
