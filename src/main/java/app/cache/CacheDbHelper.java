/*
 * Creates the cache and log tables from SqlSchema when the database file is first made, under a
 * fixed file name and schema version 2.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper implements CacheContract,
        LogContract {
    private static final String databaseName = "ngdscache.db";
    private static final int databaseVersion = 2;
    private SqlSchema schema;

    public CacheDbHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
        schema = new SqlSchema();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(schema.createCacheTable());
        db.execSQL(schema.createLogTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops and recreates only the log table, so log rows are lost while cache rows
        // are kept.
        db.execSQL("drop table if exists " + logTable);
        db.execSQL(schema.createLogTable());
    }
}
