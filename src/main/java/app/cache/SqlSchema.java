/*
 * Builds the CREATE TABLE statements that CacheDbHelper runs, from the contract names.
 */
package app.cache;

public class SqlSchema implements CacheContract, LogContract {
    /**
     * cache_index is UNIQUE, which is what lets LocalStore's replace overwrite a cache entry by
     * key.
     */
    public String createCacheTable() {
        return new StringBuilder().append("CREATE TABLE " + cacheTable)
                .append(" ( " + cacheIdColumn + " INTEGER PRIMARY KEY, ")
                .append(cacheIndexColumn + " TEXT UNIQUE, ")
                .append(cacheContentColumn + " TEXT )").append(";").toString();
    }

    /**
     * log_index has no constraint, so several log rows may share one index.
     */
    public String createLogTable() {
        return new StringBuilder().append("CREATE TABLE " + logTable)
                .append(" ( " + logIdColumn + " INTEGER PRIMARY KEY, ")
                .append(logIndexColumn + " TEXT, ")
                .append(logContentColumn + " TEXT, ")
                .append(logStatusColumn + " INTEGER  )").append(";").toString();
    }
}
