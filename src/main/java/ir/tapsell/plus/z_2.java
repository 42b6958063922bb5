package ir.tapsell.plus;

import android.text.TextUtils;

public class z_2 {

    /**
     * Whether the class of that name can be loaded, that is whether its SDK is in the app.
     */
    public static boolean g(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean h(String value) {
        return TextUtils.isEmpty(value);
    }
}
