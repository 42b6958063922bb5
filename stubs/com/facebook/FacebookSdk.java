// Stand-in for the Facebook SDK: keeps the application id and the settings that it is handed.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    private static String applicationId;
    private static boolean initialized;
    private static boolean autoLogAppEventsEnabled;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
