package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.unity3d.ads.metadata.MetaData;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.s_2;
import ir.tapsell.plus.z_2;

public class UnityAdsConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        // When this check fails, no metadata is written and no consent is saved.
        if (!z_2.g("com.unity3d.ads.IUnityAdsInitializationListener")) {
            s_2.d("UnityAdGdprManager", "unity ads imp error");
            return;
        }
        MetaData gdprMetaData = new MetaData(context);
        gdprMetaData.set("gdpr.consent", gdprConsent);
        // Values set on MetaData take effect only once commit runs, so commit must come before
        // saveConsent.
        gdprMetaData.commit();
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
