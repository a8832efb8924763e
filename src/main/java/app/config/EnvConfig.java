/*
 * Holds one base URL per server environment. Each subclass only passes its default to ApiConfig,
 * and the ApiConfig constructor lets a system property override that default.
 */
package app.config;

/**
 * Server settings per environment, chosen by RetrofitClient.setEnvironment. The system property
 * "bomi.baseUrl" replaces the base URL of every environment, e.g. with a stub server on 127.0.0.1.
 */
public class EnvConfig {
    private static final String BASE_URL_PROPERTY = "bomi.baseUrl";

    public static class ApiConfig {
        /**
         * Retrofit needs it to end with "/".
         */
        public String baseUrl;

        ApiConfig(String defaultBaseUrl) {
            // The property is read when the config object is constructed, so setting it after a
            // config exists does not change that object's baseUrl.
            baseUrl = System.getProperty(BASE_URL_PROPERTY, defaultBaseUrl);
        }
    }

    public static class ReleaseConfig extends ApiConfig {
        public ReleaseConfig() {
            super("http://api.example/");
        }
    }

    public static class LuckConfig extends ApiConfig {
        public LuckConfig() {
            super("http://api.luck.example/");
        }
    }

    public static class DevConfig extends ApiConfig {
        public DevConfig() {
            super("http://api.dev.example/");
        }
    }
}
