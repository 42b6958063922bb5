/*
 * Writes GDPR consent into Unity Ads metadata and saves it through GdprManager; getAdOptions
 * returns getSettings, which is null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.unity3d.ads.metadata.MetaData;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class UnityAdsConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        if (!Utils.isClassAvailable("com.unity3d.ads.IUnityAdsInitializationListener")) {
            Logger.debug("UnityAdGdprManager", "unity ads imp error");
            return;
        }
        // The boolean goes under the gdpr.consent key and is handed over by commit; until commit
        // runs, the value stays in this local MetaData object.
        MetaData gdprMetaData = new MetaData(context);
        gdprMetaData.set("gdpr.consent", gdprConsent);
        gdprMetaData.commit();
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
