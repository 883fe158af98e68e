/*
 * Reads login tickets and account profiles from the database opened by AccountDbHelper. getTicket
 * looks up the LoginInfo row for a uin and login type, rejects rows whose VERSION is 15 or lower,
 * decrypts its three blob columns and fills a B2Ticket. Each ticket failure path except an empty
 * result records a reason in MigrateManager's lastError. getAccountInfo matches UserInfo rows by
 * uid, uin or account and maps the first match through readAccountInfo. Both lookups log failures
 * and return null instead of throwing.
 */
package app.account.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.log3.TracerBase;
import app.wns.migrate.MigrateManager;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.UserId;
import crypto.Cryptor;

/**
 * 数据库存储类
 */
public class DbAccountStore extends AccountStore {

    public AccountDbHelper dbHelper;

    public DbAccountStore(Context context) {
        this.dbHelper = new AccountDbHelper(context);
    }

    @Override
    public B2Ticket getTicket(String uin, int type) {
        // getDatabase returns null if opening failed. The check below turns that into a null
        // result instead of a NullPointerException.
        SQLiteDatabase database = dbHelper.getDatabase();
        if (isInvalidArgs(uin, database)) {
            MigrateManager.getInstance().lastError = "db_check_uid_null";
            return null;
        }
        Cursor cur = null;
        B2Ticket ticket = null;
        try {
            // The type is bound as text. SQLite applies the INTEGER affinity of LOGIN_TYPE to the
            // comparison, so "2" still matches a stored 2.
            cur = database.rawQuery(
                    "select B2_KEY,GTKEY_B2,UID,VERSION,A2Hash from LoginInfo where account=?  and LOGIN_TYPE  =?",
                    new String[] {
                            uin,
                            String.valueOf(type) }
            );
            // Only the first matching row is used. When no row matches, null is returned and
            // lastError is not set.
            if (cur != null && cur.moveToNext()) {
                // The indexes 0 to 4 follow the order of the select list, so reordering the query
                // means changing every getter below.
                int version = cur.getInt(3);
                if (version <= 15) {
                    MigrateManager.getInstance().lastError = "db_check_version_fail_" + version;
                    return null;
                }

                Cryptor cryptor = getCryptor(version, uin);
                ticket = new B2Ticket();
                /* 读取B2KEY */
                byte[] b2Key = cur.getBlob(0);
                b2Key = cryptor.decrypt(b2Key);
                ticket.setKey(b2Key);
                /* 读取GTKEY_B2 */
                byte[] gtKey = cur.getBlob(1);
                gtKey = cryptor.decrypt(gtKey);
                ticket.setSig(gtKey);
                /* 读取UID */
                byte[] uid = cur.getBlob(2);
                uid = cryptor.decrypt(uid);
                ticket.setCookie(uid);
                ticket.setFlags(cur.getInt(4));
                ticket.setUin(Long.valueOf(uin));
                ticket.setVersion(version);
            }
        } catch (Exception e) {
            MigrateManager.getInstance().lastError = "db_catch_error_" + e;
            TracerBase.log(16, "Ticket/Account", "db exception", e);
        } catch (NoSuchMethodError e) {
            MigrateManager.getInstance().lastError = "db_catch_error_" + e;
            TracerBase.log(16, "Ticket/Account", "db exception", e);
        } finally {
            closeCursor(cur);
        }
        return ticket;
    }

    @Override
    public AccountInfo getAccountInfo(String uin) {
        SQLiteDatabase database = dbHelper.getDatabase();

        if (isInvalidArgs(uin, database)) {
            return null;
        }

        AccountInfo info = null;
        Cursor  cursor=null;
        try {
            // A null column list selects every column, which readAccountInfo needs for its name
            // lookups. The one argument is tried against uid, uin and account, and when several
            // rows match, the first returned is used.
            cursor = database.query("UserInfo", null, "uid=? or uin = ? or account=?",
                    new String[] { uin, uin, uin }, null, null, null);

            if(cursor!=null){
                if(cursor.moveToNext()) {
                    info = readAccountInfo(cursor);
                }
            }
        } catch(Exception e) {
            TracerBase.log(16, "Ticket/Account", "db exception", e);
        }
        finally{
            closeCursor(cursor);
        }
        return info;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. obj is the database handle in both
     * lookups.
     */
    public final boolean isInvalidArgs(String key, Object obj) {
        if (obj == null || TextUtils.isEmpty(key)) {
            TracerBase.log(16, "Ticket/Account", "args is null", null);
            return true;
        }
        return false;
    }

    /**
     * Close failures are logged and swallowed, so the finally blocks that call this never replace
     * the lookup's result with an exception.
     */
    public final void closeCursor(Cursor cur) {
        try {
            if(cur!=null){
                cur.close();
            }
        } catch (Exception e){
            TracerBase.log(16, "Ticket/Account", "cursor close err", e);
        }
    }

    public final Cryptor getCryptor(int version, String uin) {
        // getTicket already returns for versions of 15 or lower before it calls this, so from
        // there this always builds a new Cryptor.
        if (version <= 15) {
            MigrateManager.getInstance().lastError = "db_check_cryptor_fail_" + version;
            return null;
        }
        return new Cryptor();
    }

    /**
     * 读取用户信息
     */
    public final AccountInfo readAccountInfo(Cursor cursor) {
        // Every column is found by name. A renamed or missing column makes getColumnIndex return
        // -1 and the getter throw, which getAccountInfo catches and turns into a null result.
        AccountInfo info = new AccountInfo(
                cursor.getString(cursor.getColumnIndex("account")),
                cursor.getString(cursor.getColumnIndex("uin")),
                cursor.getInt(cursor.getColumnIndex("loginType")),
                cursor.getLong(cursor.getColumnIndex("longinTime")),
                cursor.getInt(cursor.getColumnIndex("age")),
                cursor.getInt(cursor.getColumnIndex("gender")),
                cursor.getInt(cursor.getColumnIndex("faceId")),
                cursor.getString(cursor.getColumnIndex("nickName")),
                cursor.getBlob(cursor.getColumnIndex("sig")),
                cursor.getBlob(cursor.getColumnIndex("skey"))
        );
        String uid = cursor.getString(cursor.getColumnIndex("uid"));
        // The UserId pairs the stored uid with the uin that the constructor just read.
        info.setUserId(new UserId(uid, info.getUin()));
        info.setLocalLoginType(cursor.getInt(cursor
                .getColumnIndex("local_loginType")));
        // The flag columns are stored as integers. Only the value 1 gives true, and any other
        // value gives false.
        info.setRegister(cursor
                .getLong(cursor.getColumnIndex("REGISTER")) == 1);
        info.setCity(cursor.getString(cursor.getColumnIndex("CITY")));
        info.setClosed(cursor.getLong(cursor
                .getColumnIndex("CLOSED")) == 1 ? true : false);
        info.setCountry(cursor.getString(cursor
                .getColumnIndex("COUNTRY")));
        info.setLogo(cursor.getString(cursor.getColumnIndex("LOGO")));
        info.setProvince(cursor.getString(cursor
                .getColumnIndex("PROVINCE")));
        info.setOpenId(cursor.getString(cursor
                .getColumnIndex("OPEN_ID")));

        return info;
    }
}
