/*
 * Names the cache table and its id, lookup-key and content columns.
 */
package app.cache;

public interface CacheContract {
    final String cacheTable = "cache";
    final String cacheIdColumn = "_id";
    final String cacheIndexColumn = "cache_index";
    final String cacheContentColumn = "cache_content";
}
