/*
 * Opens and maintains the account database that stores user profiles (UserInfo), login tickets
 * (LoginInfo and A2Tickets) and server addresses (IpInfo), at schema version 17. Every create and
 * every open goes through initDatabase, which caches the writable handle and runs the CREATE TABLE
 * IF NOT EXISTS statements, so a missing table is rebuilt on the next open. onUpgrade moves older
 * files forward by adding columns, or by dropping and recreating tables when the file is older
 * than version 6 or a step fails. A downgrade always drops and recreates. getDatabase opens the
 * database lazily and hands one shared handle to its callers.
 */
package app.account.store;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.log3.TracerBase;

/**
 * 账号相关的数据库操作，保存用户信息、登录凭证信息以及服务器IP信息
 */
public class AccountDbHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file. It is public and not final, so assigning it before a helper is
     * constructed changes which file that helper opens.
     */
    public static String DB_NAME = "WnsDBHelper";
    /**
     * Cached handle set by initDatabase and getDatabase. It stays null until a writable database
     * has been opened.
     */
    public SQLiteDatabase database;

    public AccountDbHelper(Context context) {
        // The framework compares the file's stored version with 17 to choose between onCreate,
        // onUpgrade and onDowngrade. A null factory gives the default cursor type.
        super(context, DB_NAME, null, 17);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        initDatabase(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // onOpen runs on every open, including right after onCreate or onUpgrade, so the tables
        // are created a second time. IF NOT EXISTS makes that a no-op for tables that already
        // exist.
        initDatabase(db);
    }

    public void createUserInfoTable(SQLiteDatabase db){
        // Each create method logs and returns on a null database, and logs and swallows its own
        // SQLException, so a failing table does not stop the tables created after it.
        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }
        try {
            // readAccountInfo reads these columns by name. The last seven are also added by
            // onUpgrade for files older than version 15, so any schema change here must be matched
            // there.
            String sql = "CREATE TABLE IF NOT EXISTS UserInfo("
                    + "_id INTEGER PRIMARY KEY autoincrement,"
                    + "account TEXT,uin TEXT,loginType INTEGER,age INTEGER,"
                    + "faceId INTEGER,gender INTEGER,sig BLOB,skey BLOB,"
                    + "longinTime INTEGER,nickName TEXT,uid  TEXT,"
                    + " local_loginType  INTEGER,"
                    + "REGISTER INTEGER,CITY TEXT,COUNTRY TEXT,CLOSED INTEGER,LOGO TEXT,PROVINCE TEXT,OPEN_ID TEXT"
                    + " );";
            db.execSQL(sql);
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database createUserInfoTable exception", e);
        }
    }

    public void createB2TicketListTable(SQLiteDatabase db){
        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }
        try {
            // getTicket reads B2_KEY, GTKEY_B2, UID, VERSION and A2Hash by their position in its
            // select list. VERSION and A2Hash are also added by onUpgrade.
            String sql = "CREATE TABLE IF NOT EXISTS LoginInfo("
                    + "_id INTEGER PRIMARY KEY autoincrement,"
                    + "account TEXT , UID BLOB , B2_KEY BLOB , GTKEY_B2 BLOB , VERSION INTEGER , A2Hash INTEGER , LOGIN_TYPE INTEGER "
                    + ");";
            db.execSQL(sql);
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database createB2TicketListTable exception", e);
        }
    }

    public void createA2TicketsTable(SQLiteDatabase db) {
        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }
        try {
            String sql = "CREATE TABLE IF NOT EXISTS A2Tickets("
                    + "_id INTEGER PRIMARY KEY autoincrement,"
                    + "account TEXT,a2 BLOB,skey BLOB,vkey BLOB,openid BLOB,version TEXT," +
                    "openkey BLOB);";
            db.execSQL(sql);
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database createA2InfoTable exception", e);
        }
    }

    /**
     * 建立服务器IP表
     */
    public void createIpInfoTable(SQLiteDatabase db) {
        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            // dropAllTables does not drop IpInfo, so its rows survive a reset while the other
            // three tables are rebuilt empty.
            String sql = "CREATE TABLE IF NOT EXISTS IpInfo("
                    + "_id INTEGER PRIMARY KEY autoincrement,"
                    + "ip BLOB,port INTEGER,type INTEGER,mccmnc INTEGER "
                    + ");";
            db.execSQL(sql);
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database createIpInfoTable exception", e);
        }
    }

    public final void dropAllTables(SQLiteDatabase db) {
        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }
        try {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached. A failing DROP therefore rolls back all three drops together.
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS UserInfo");
            db.execSQL("DROP TABLE IF EXISTS LoginInfo");
            db.execSQL("DROP TABLE IF EXISTS A2Tickets");
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database deleteAllTable exception", e);
        } finally {
            db.endTransaction();
        }
    }

    public SQLiteDatabase getDatabase() {
        // The outer check skips the lock once the handle is cached. The inner check stops two
        // racing threads from both opening the database. If opening fails, the throwable is logged
        // and null is returned, and the next call tries again.
        if (database == null) {
            synchronized (this) {
                try {
                    if (database == null) {
                        // getWritableDatabase may itself run onCreate, onUpgrade and onOpen, whose
                        // initDatabase call stores the same handle first.
                        database = getWritableDatabase();
                    }
                } catch (Throwable throwable) {
                    TracerBase.log(16, "Ticket/Account", "Database getWritableDatabase exception", throwable);
                }
            }
        }
        return database;
    }

    /**
     * Upgrade the database if necessary
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        TracerBase.log(16, "Ticket/Account", "Upgrading database from version "
                + oldVersion + " to " + newVersion, null);

        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        // The versions are passed in reverse order, so onDowngrade receives them swapped. There
        // they are used only in the log message.
        if (oldVersion > newVersion) {
            onDowngrade(db, newVersion, oldVersion);
            return;
        }

        try {
            // Example: a file at version 9 skips the version 7 step, adds A2Hash and then adds the
            // seven UserInfo columns. A file at version 5 loses its UserInfo, LoginInfo and
            // A2Tickets data and gets the full current schema.
            if (oldVersion < 6) {
                dropAllTables(db);
                onCreate(db);
            } else {

                if (oldVersion < 7) {
                    db.execSQL("ALTER TABLE LoginInfo ADD COLUMN VERSION INTEGER(6)");
                }

                if (oldVersion < 10) {
                    db.execSQL("ALTER TABLE LoginInfo ADD COLUMN A2Hash INTEGER");
                }

                if (oldVersion < 15) {
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN REGISTER INTEGER ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN CITY TEXT ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN COUNTRY TEXT ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN CLOSED INTEGER ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN LOGO TEXT ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN PROVINCE TEXT ");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN OPEN_ID TEXT ");
                }
            }
        } catch (SQLException e) {
            // Any failed ALTER, for example one that adds a column that already exists, falls back
            // to dropping and recreating the tables. The rows in those three tables are lost.
            TracerBase.log(16, "Ticket/Account", "Database Exception : ", e);
            try {
                dropAllTables(db);
                onCreate(db);
            } catch (SQLException e1) {
                TracerBase.log(16, "Ticket/Account", "WTF...", e1);
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TracerBase.log(16, "Ticket/Account",
                "Downgrade database from version " + oldVersion
                        + " to "
                        + newVersion, null
        );

        if (db == null) {
            TracerBase.log(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            // Data is not migrated backwards. The three ticket and user tables are emptied and
            // recreated in the current layout.
            dropAllTables(db);
            onCreate(db);
        } catch (SQLException e) {
            TracerBase.log(16, "Ticket/Account", "Database onDowngrade exception", e);
        }
    }

    public final void initDatabase(SQLiteDatabase db){
        if(db == null){
            return;
        }

        // CREATE TABLE cannot run on a read-only database, so setup is skipped and the cached
        // handle is left unchanged.
        if (db.isReadOnly()) {
            return;
        }

        database  = db;

        // The tables are independent, so this order only decides which table is attempted first.
        // Each call handles its own errors.
        this.createB2TicketListTable(db);
        this.createUserInfoTable(database);
        this.createA2TicketsTable(database);
        this.createIpInfoTable(database);
    }
}
