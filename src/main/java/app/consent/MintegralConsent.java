/*
 * Sends GDPR consent to the Mintegral SDK as a numeric status and saves it through GdprManager;
 * getAdOptions returns getSettings, which is null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import gdpr.GdprManager;
import gdpr.GdprSettings;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.Utils;

public class MintegralConsent extends GdprManager {

    @Override
    public void setConsent(@Nullable Context context, boolean gdprConsent) {
        if (!Utils.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Logger.debug("MintegralGdprManager", "mintegral imp error");
            return;
        }
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // Consent maps to 1 and refusal to 0; context is dereferenced to get its application
        // context, so a null context throws here and nothing is saved.
        sdk.setConsentStatus(context.getApplicationContext(), gdprConsent ? 1 : 0);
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
