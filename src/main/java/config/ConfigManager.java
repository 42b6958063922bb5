package config;

public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    public final Settings settings = new Settings();

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Set by the library's caller.
     */
    public static class Settings {
        public String facebookId;
        /**
         * The API host that ApiClient's requests go to, ending in "/".
         */
        public String apiHost = "https://api.tapsell.ir/";
    }
}
