// Stand-in for the ad network SDK of this package: keeps the consent that it is handed.
package ir.tapsell.sdk;

import android.content.Context;

public class Tapsell {

    private static boolean gdprConsent;

    public static void setGDPRConsent(boolean consent, Context context) {
        gdprConsent = consent;
    }
}
