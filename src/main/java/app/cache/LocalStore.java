/*
 * Holds one shared writable SQLite connection and offers keyed reads and writes on two tables: a
 * cache of text under a unique key, and a log of text rows carrying a numeric status. Every
 * writing method is synchronized on the instance; the reading methods are not. The log methods
 * meet through the row id: getLogId returns 0 when no status-0 row exists, and putLog reads 0 as
 * "let SQLite assign an id", so calling them in turn either rewrites the pending row or adds a new
 * one.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raltevex.bomi.App;

import java.util.concurrent.atomic.AtomicInteger;

public class LocalStore implements CacheContract, LogContract {
    private static LocalStore instance = null;
    private SQLiteDatabase database;
    private CacheDbHelper dbHelper;
    private AtomicInteger refCount;

    private LocalStore() {
        this.refCount = new AtomicInteger();
        this.dbHelper = new CacheDbHelper(App.getInstance());
        this.database = this.dbHelper.getWritableDatabase();
    }

    /**
     * Lazily builds the single instance; the class-level lock keeps two first callers from each
     * opening a database.
     */
    public synchronized static LocalStore getInstance() {
        if (instance == null) {
            instance = new LocalStore();
        }
        return instance;
    }

    /**
     * Short-circuit order matters: the count is decremented only while the database is non-null
     * and open, and close runs only when that decrement lands exactly on zero.
     */
    public synchronized void release() {
        if ((this.database != null) && (this.database.isOpen())
                && (refCount.decrementAndGet() == 0))
            this.database.close();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    /**
     * Returns the content under index, or null when no row matches; a null index becomes the text
     * "null" through String.valueOf and is matched literally.
     */
    public String getCache(String index) {
        String content = null;
        Cursor cursor = this.database.query(cacheTable, null, "cache_index =?",
                new String[]{String.valueOf(index)}, null, null, null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            content = cursor.getString(cursor
                    .getColumnIndexOrThrow(cacheContentColumn));
        }
        closeCursor(cursor);
        return content;
    }

    /**
     * SQLite replace removes any row already holding this unique cache_index before inserting, so
     * putCache("k","a") then putCache("k","b") leaves one row with content "b".
     */
    public synchronized void putCache(String index, String content) {
        ContentValues values = new ContentValues();
        values.put(cacheIndexColumn, index);
        values.put(cacheContentColumn, content);
        this.database.replace(cacheTable, null, values);
    }

    public synchronized int removeCache(String index) {
        return this.database.delete(cacheTable, "cache_index =?",
                new String[]{String.valueOf(index)});
    }

    /**
     * log_index is not unique, so _id is the only key replace can collide on: putLog(0, "a", "x",
     * 0) twice adds two rows, while a non-zero id overwrites the row with that id.
     */
    public synchronized void putLog(long id, String index, String content,
                                    int status) {
        ContentValues values = new ContentValues();
        if (id != 0L)
            values.put(logIdColumn, id);
        values.put(logIndexColumn, index);
        values.put(logContentColumn, content);
        values.put(logStatusColumn, status);
        this.database.replace(logTable, null, values);
    }

    public synchronized int removeLog(String index) {
        return this.database.delete(logTable, "log_index =?",
                new String[]{String.valueOf(index)});
    }

    /**
     * Each array element binds to one placeholder, so {"a","b"} becomes log_index in (?,?) with
     * "a" and "b" bound; returns the number of rows removed.
     */
    public synchronized int removeLogs(String[] indexs) {
        // One placeholder for each index: log_index in (?,?,...).
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < indexs.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        return this.database.delete(logTable, "log_index in (" + placeholders + ")", indexs);
    }

    public synchronized int removeLogsByStatus(int status) {
        return this.database
                .delete(logTable, "log_status =" + status, null);
    }

    /**
     * Only the prefix is bound; the appended % lets LIKE match any index starting with logIndex,
     * so "up_" matches "up_1" and "up_22", while '%' or '_' inside logIndex also act as wildcards.
     */
    public synchronized void removeLogsByPrefix(String logIndex, int status) {
        String sql = "delete from " + logTable + " where " + logIndexColumn
                + " like ? and " + logStatusColumn
                + " = " + status;
        this.database.execSQL(sql, new Object[]{logIndex + "%"});
    }

    /**
     * Reads one status-0 row for index, or null; with no ORDER BY, which of several matches is
     * read is left to SQLite.
     */
    public String getPendingLog(String index) {
        String content = null;
        Cursor cursor = this.database.query(logTable, null, "log_index =? and log_status = 0",
                new String[]{String.valueOf(index)}, null, null, null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            content = cursor.getString(cursor
                    .getColumnIndexOrThrow(logContentColumn));
        }
        closeCursor(cursor);
        return content;
    }

    public String getLog(long id) {
        String content = null;
        Cursor cursor = this.database.query(logTable, null, "_id =" + id, null,
                null, null, null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            content = cursor.getString(cursor
                    .getColumnIndexOrThrow(logContentColumn));
        }
        closeCursor(cursor);
        return content;
    }

    /**
     * Gives 0 rather than an id when no status-0 row exists, the value putLog takes as "no id".
     */
    public long getLogId(String index) {
        long id = 0L;
        Cursor cursor = this.database.query(logTable, null, "log_index =? and log_status = 0",
                new String[]{String.valueOf(index)}, null, null, null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndexOrThrow(logIdColumn));
        }
        closeCursor(cursor);
        return id;
    }

    /**
     * Collects the content of every row matching the prefix and status, in cursor order; returns
     * null, not an empty array, when nothing matches.
     */
    public String[] getLogsByPrefix(String logIndex, int status) {
        String[] contents = null;
        Cursor cursor = this.database.query(logTable, null, logIndexColumn
                        + " like ? and " + logStatusColumn
                        + " = " + status, new String[]{logIndex + "%"}, null, null,
                null);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            int count = cursor.getCount();
            contents = new String[count];
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                contents[i] = cursor.getString(cursor
                        .getColumnIndexOrThrow(logContentColumn));
                cursor.moveToNext();
            }
        }
        closeCursor(cursor);
        return contents;
    }
}
