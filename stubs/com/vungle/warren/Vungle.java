// Stand-in for the Vungle SDK: keeps the consent status that it is handed.
package com.vungle.warren;

public class Vungle {

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    private static Consent consentStatus;
    private static String consentMessageVersion;

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        consentStatus = status;
        Vungle.consentMessageVersion = consentMessageVersion;
    }
}
