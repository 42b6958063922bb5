package ir.tapsell.plus;

import android.util.Log;

public class s_2 {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
