package com.belraren.common.config;

/**
 * Build-wide settings of the common library.
 */
public class Constants {

    /**
     * One shared instance; getSystemConfig always returns this same object.
     */
    private static final SystemConfig SYSTEM_CONFIG = new SystemConfig();

    public static SystemConfig getSystemConfig() {
        return SYSTEM_CONFIG;
    }

    public static class SystemConfig {
        /**
         * The backend address: the system property "belraren.baseUrl" when set (read each call),
         * else the default API host. A saved "networkUrl" still overrides it in RetrofitUtils.
         */
        public String getBaseUrl() {
            // Because the property is read on each call, setting it at runtime affects later
            // requests.
            return System.getProperty("belraren.baseUrl", "http://api.app.example/api/v2/");
        }
    }
}
