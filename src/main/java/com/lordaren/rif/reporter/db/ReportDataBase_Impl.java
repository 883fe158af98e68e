/*
 * Supplies ReportDataBase's open helper, invalidation tracker, table clearing and DAO.
 * createOpenHelper wraps a delegate that creates, drops and validates the single ReportEntry
 * table, all tied to one identity hash. onOpen then stores the database and starts invalidation
 * tracking over that table. getReportDao hands out one ReportDaoImpl per database instance.
 */
package com.lordaren.rif.reporter.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import report.ReportDao;
import report.ReportDaoImpl;

/**
 * What Room's compiler makes for ReportDataBase (written by hand, the build runs no annotation
 * processor): the ReportEntry table of ReportDataEntity, in the column order ReportDaoImpl binds.
 */
public final class ReportDataBase_Impl extends ReportDataBase {
    /**
     * Volatile so that the unlocked read in getReportDao sees a fully built DAO.
     */
    private volatile ReportDao reportDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version that RoomOpenHelper compares with the version of the
        // file on disk.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // entryID is an autoincrement key and ts is required; id and content may be null,
                // matching the columns checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReportEntry` (`entryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER NOT NULL, `id` TEXT, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is given to RoomOpenHelper below; if the two
                // differ, Room refuses to open the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'report-entry-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ReportEntry`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database on the base class, then lets the invalidation tracker
                // set up its triggers on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // primaryKeyPosition 1 marks entryID as the only key column, and 0 means a column
                // is not part of the key; each notNull flag follows the CREATE TABLE.
                columns.put("entryID", new TableInfo.Column("entryID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("ReportEntry", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "ReportEntry");
                // Any difference in a column's type, nullability or key position, or an extra
                // column, fails validation, and the message shows both sides.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReportEntry(report.ReportDataEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The identity hash and the legacy hash are the same string, matching what createAllTables
        // writes.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, "report-entry-1", "report-entry-1");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only changes to ReportEntry notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "ReportEntry");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread; the delete runs in a transaction, so it commits fully or not
        // at all.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ReportEntry`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ReportDao getReportDao() {
        // Double-checked: the fast path skips locking once the DAO exists, and the locked check
        // stops two threads from each making a DAO.
        if (reportDao != null) {
            return reportDao;
        }
        synchronized (this) {
            if (reportDao == null) {
                reportDao = new ReportDaoImpl(this);
            }
            return reportDao;
        }
    }
}
