package store;

import android.os.Build;

public class SdkInfo {

    private static final SdkInfo instance = new SdkInfo();

    /**
     * Handed in by the library's caller; sent when a new token is fetched.
     */
    private String developerKey;

    public static SdkInfo getInstance() {
        return instance;
    }

    public String getDeveloperKey() {
        return developerKey;
    }

    public void setDeveloperKey(String developerKey) {
        this.developerKey = developerKey;
    }

    public String getUserAgent() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
    }
}
