/*
 * Records GDPR consent for AdMob and builds each AdRequest from the stored value, so consent is
 * applied per request instead of being pushed into the SDK when it is set.
 */
package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import gdpr.GdprManager;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class AdMobConsent extends GdprManager<AdRequest> {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // Without the MobileAds class the consent is not saved, so later requests see whatever was
        // stored before.
        if (!Utils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.debug("AdmobGdprManager", "admob imp error");
            return;
        }
        super.saveConsent(gdprConsent);
    }

    @Override
    public AdRequest getAdOptions() {
        Bundle extras = new Bundle();
        // Only a stored "0" adds npa=1 to the adapter extras; "1" or any other value, including
        // null, leaves the bundle empty, though it is still attached.
        if (TextUtils.equals(getConsent(), "0")) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }
}
