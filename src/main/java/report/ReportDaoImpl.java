/*
 * Stores report entries in the ReportEntry table through Room. insert writes entities with INSERT
 * OR REPLACE, deleteById removes rows by id, and listEntries reads up to a given number of rows
 * back into ReportDataEntity objects. Each write runs in its own transaction. Reusable delete
 * statements are borrowed from SharedSQLiteStatement and handed back in a finally block.
 */
package report;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportDaoImpl implements ReportDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteByTsStatement;
    public final EntityInsertionAdapter<ReportDataEntity> insertAdapter;

    public ReportDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<ReportDataEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ReportDataEntity reportDataEntity) {
                // Bind positions 1 to 4 follow the column list in createQuery, and a null id or
                // content is bound as SQL NULL.
                supportSQLiteStatement.bindLong(1, reportDataEntity.getEntryId());
                supportSQLiteStatement.bindLong(2, reportDataEntity.getTs());
                if (reportDataEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, reportDataEntity.getId());
                }
                if (reportDataEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, reportDataEntity.getContent());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an entryID of 0 into NULL, so such an entity is inserted without an
                // explicit key rather than with key 0. OR REPLACE makes a row whose key matches an
                // existing row overwrite it.
                return "INSERT OR REPLACE INTO `ReportEntry` (`entryID`,`ts`,`id`,`content`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM reportentry WHERE id = ?";
            }
        };
        this.deleteByTsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The comparison is strict, so rows whose ts equals the bound value are kept.
                return "DELETE FROM reportentry WHERE ts < ?";
            }
        };
    }

    @Override
    public void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // A null id binds NULL, and "id = NULL" is never true in SQL, so that call deletes
        // nothing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction is closed and the shared
            // statement is returned for reuse.
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void insert(ReportDataEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every one of them back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ReportDataEntity> listEntries(int limit) {
        // There is no ORDER BY, so SQLite decides which rows come back and in what order. A limit
        // of 10 returns at most 10 rows, and in SQLite a negative limit means no limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reportentry LIMIT ?", 1);
        query.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryID");
            int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            ArrayList<ReportDataEntity> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ReportDataEntity reportDataEntity = new ReportDataEntity(cursor.getLong(tsIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                // entryID is not a constructor argument, so it is set after construction.
                reportDataEntity.setEntryId(cursor.getLong(entryIdIndex));
                entries.add(reportDataEntity);
            }
            return entries;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * No type converters are needed, because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
