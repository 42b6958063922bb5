package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import gdpr.GdprManager;

import ir.tapsell.plus.s_2;
import ir.tapsell.plus.z_2;

public class AdColonyConsent extends GdprManager<AdColonyAppOptions> {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // When this check fails, nothing is applied and no consent is saved.
        if (!z_2.g("com.adcolony.sdk.AdColony")) {
            s_2.d("AdcolonyGdprManager", "adcolony imp error");
            return;
        }
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // The GDPR flag is always turned on; only the consent value below varies.
        appOptions.setPrivacyFrameworkRequired("GDPR", true);
        appOptions.setPrivacyConsentString("GDPR", gdprConsent ? "1" : "0");
        AdColony.setAppOptions(appOptions);
        // Consent is saved only after the options have been handed to AdColony.
        super.saveConsent(gdprConsent);
    }

    @Override
    public AdColonyAppOptions getAdOptions() {
        return AdColony.getAppOptions();
    }

}
