/*
 * Writes a message to Android's log at error level under the tag "SdkLogger".
 */
package logging;

import android.util.Log;

public class SdkLogger {

    private static final String TAG = "SdkLogger";

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
