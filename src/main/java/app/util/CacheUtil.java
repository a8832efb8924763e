/*
 * Stores and reads small string values by key through the LocalStore singleton. Each call goes to
 * the store directly, with nothing cached here.
 */
package app.util;

import app.cache.LocalStore;

/**
 * Small texts kept in the cache table of the local database.
 */
public class CacheUtil {

    public static void putCacheValue(String key, String value) {
        LocalStore.getInstance().putCache(key, value);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getCacheValue(String key) {
        return LocalStore.getInstance().getCache(key);
    }
}
