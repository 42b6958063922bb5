package ir.tapsell.plus;

import android.text.TextUtils;

public class Utils {

    /**
     * Whether the class of that name can be loaded, that is whether its SDK is in the app.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
