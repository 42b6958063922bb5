// Stand-in for the AdColony SDK: keeps the app options that it is handed.
package com.adcolony.sdk;

public class AdColony {

    private static AdColonyAppOptions appOptions;

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
