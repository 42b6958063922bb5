// Stand-in for the Mintegral SDK: keeps the consent status that it is handed.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {

    private int consentStatus;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }
}
