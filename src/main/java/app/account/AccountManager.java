/*
 * Keeps a set of accounts, each stored in one SharedPreferences entry as Base64 text of its Java
 * serialized form, and mirrors them in an in-memory map. The map is filled once, on the first call
 * that needs it, by loadAccounts. Each method here that reads or changes the map holds the map's
 * own lock. The active account id is kept separately under activeLock and has its own one-time
 * load. Writes use apply, so the in-memory preferences change at once and the disk write follows
 * asynchronously.
 */
package app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.login.account.Account;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Encapsulate account related operations.
 */
@SuppressLint("CommitPrefEdits")
public class AccountManager<T extends Account> {

    private static final String TAG = "AccountManager";

    /**
     * Marks account entries: loadAccounts decodes only keys with this prefix, so the active-id key
     * and any other keys in the same file are skipped.
     */
    private static final String PREFIX_ID = "account:id:";

    /**
     * Does not start with PREFIX_ID, so loadAccounts never tries to decode the active id as an
     * account.
     */
    private static final String KEY_ACTIVE_ACCOUNT = "account:active";

    public final Context context;
    /**
     * Keyed by each account's getId(); guarded by synchronizing on the map itself.
     */
    public final HashMap<String, T> accounts = new HashMap<>();
    public volatile SharedPreferences preferences;
    public final String name;

    /**
     * Guards activeId and activeLoaded; it is separate from the map lock, and no method here holds
     * both locks at once.
     */
    public final Object activeLock = new Object();
    public volatile String activeId;
    /**
     * Set true before the first read, so loadActiveId reads preferences only once per instance.
     */
    public volatile boolean activeLoaded = false;

    /**
     * Set true at the start of loadAccounts, so even a scan that drops corrupt entries is not
     * repeated.
     */
    public volatile boolean accountsLoaded = false;

    public AccountManager(Context context, String name) {
        // Only the application context is kept, and all preference access goes through it.
        this.context = context.getApplicationContext();
        this.name = name;
    }

    /**
     * Preferences is lazily created.
     */
    public final SharedPreferences getPreferences() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully created instance. For a package "p" and name "account", the file is
        // "p_preferences_account"; a null or empty name gives "p_preferences".
        if (this.preferences == null) {
            synchronized (this) {
                if (this.preferences == null) {
                    String prefName = this.context.getPackageName() + "_preferences";
                    if (!TextUtils.isEmpty(this.name)) {
                        prefName += "_" + this.name;
                    }
                    this.preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                }
            }
        }

        return this.preferences;
    }

    @Nullable
    public String getActiveAccountId() {
        return getActiveId();
    }

    @Nullable
    public T getActiveAccount() {
        String activeId = getActiveId();
        // Also null when an active id is set but no stored account has that id.
        return activeId == null ? null : getAccount(activeId);
    }

    @Nullable
    public T getAccount(@NonNull String id) {
        synchronized (this.accounts) {
            // The first access loads every stored account before the lookup.
            loadAccounts();
            return this.accounts.get(id);
        }
    }

    @Nullable
    public final T decodeAccount(@Nullable String encoded) {
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        if (bytes == null) {
            return null;
        }
        ObjectInputStream oi = null;
        try {
            oi = new ObjectInputStream(new ByteArrayInputStream(bytes));
            // Any failure while reading the stream, such as a class that can no longer be found,
            // is logged and gives null, which loadAccounts treats as a corrupt entry.
            return (T) oi.readObject();
        } catch (Throwable tr) {
            LogUtil.i(TAG, "fail to decode account", tr);
        } finally {
            closeQuietly(oi);
        }
        return null;
    }

    @Nullable
    public final String encodeAccount(@Nullable T account) {
        if (account == null) {
            return null;
        }
        String encoded = null;
        ObjectOutputStream oo = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            oo = new ObjectOutputStream(bo);
            oo.writeObject(account);
            byte[] bytes = bo.toByteArray();
            if (bytes != null) {
                // DEFAULT inserts line breaks, and decodeAccount uses the same flag when reading
                // the text back.
                encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (Throwable tr) {
            // A failure, such as an unserializable field, leaves encoded null, so saveAccount
            // writes nothing.
            LogUtil.i(TAG, "fail to encode account", tr);
        } finally {
            closeQuietly(oo);
        }
        return encoded;
    }

    public void addAndActivate(@NonNull T account) {
        if (account == null) {
            return;
        }
        addAccount(account);
        // The account is in the map before it becomes active, so getActiveAccount can find it
        // right away.
        setActiveId(account.getId());
    }

    public void addAccount(@NonNull T account) {
        if (account == null) {
            return;
        }
        synchronized (this.accounts) {
            loadAccounts();
            // Keeps the existing instance so references callers already hold stay current. It is
            // persisted only when copyFrom reports a change.
            T exist = this.accounts.get(account.getId());
            if (exist == null) {
                this.accounts.put(account.getId(), account);
                saveAccount(account);
            } else {
                if (exist.copyFrom(account)) {
                    saveAccount(exist);
                }
            }
        }
    }

    public void removeAccount(@NonNull String accountId) {
        if (accountId == null) {
            return;
        }
        synchronized (this.accounts) {
            loadAccounts();
            this.accounts.remove(accountId);
            removeStoredAccount(accountId);
        }
        // Runs after the map lock is released, and clears the active id only if it is the removed
        // account.
        clearActiveId(accountId);
    }

    public void setActiveId(@Nullable String accountId) {
        updateActiveId(accountId);
    }

    /**
     * Unlike addAccount, an id that is not already stored is ignored rather than inserted.
     */
    public void updateAccount(@NonNull T account) {
        if (account == null) {
            return;
        }
        synchronized (this.accounts) {
            loadAccounts();
            T stored = this.accounts.get(account.getId());
            boolean changed;
            if (stored == null) {
                return;
            } else {
                changed = stored.copyFrom(account);
            }

            if (changed) {
                saveAccount(stored);
            }
        }
    }

    @Nullable
    public final String getActiveId() {
        synchronized (this.activeLock) {
            loadActiveId();
            // After the first load, a null active id makes each call read preferences again. That
            // picks up a value written by another instance that uses the same file.
            if (this.activeId == null) {
                this.activeId = readActiveId();
            }
            return this.activeId;
        }
    }

    public final void clearActiveId(@NonNull String accountId) {
        synchronized (this.activeLock) {
            loadActiveId();
            // equalsSafe makes a null active id match only a null argument, so nothing is written
            // in that case.
            if (equalsSafe(this.activeId, accountId)) {
                this.activeId = null;
                writeActiveId(null);
            }
        }
    }

    public final void updateActiveId(@Nullable String accountId) {
        synchronized (this.activeLock) {
            loadActiveId();
            // A write happens only when the id actually changes. Passing null stores null, which
            // SharedPreferences treats as removing the key.
            if (!equalsSafe(this.activeId, accountId)) {
                this.activeId = accountId;
                writeActiveId(accountId);
            }
        }
    }

    public final void saveAccount(@NonNull T account) {
        String encoded = encodeAccount(account);
        if (encoded != null) {
            this.getPreferences().edit()
                    .putString(PREFIX_ID + account.getId(), encoded)
                    .apply();
        }
    }

    public final void removeStoredAccount(@NonNull String accountId) {
        this.getPreferences().edit()
                .remove(PREFIX_ID + accountId)
                .apply();
    }

    /**
     * Not synchronized itself; every caller here holds activeLock.
     */
    public final void loadActiveId() {
        if (this.activeLoaded) {
            return;
        }
        this.activeLoaded = true;
        this.activeId = readActiveId();
    }

    @Nullable
    public final String readActiveId() {
        return this.getPreferences().getString(KEY_ACTIVE_ACCOUNT, null);
    }

    public final void writeActiveId(@Nullable String accountId) {
        this.getPreferences().edit()
                .putString(KEY_ACTIVE_ACCOUNT, accountId)
                .apply();
    }

    /**
     * Not synchronized itself; every caller here holds the map lock. An entry keyed
     * "account:id:42" is stored in the map under whatever getId() its decoded account returns, not
     * under the text after the prefix.
     */
    public final void loadAccounts() {
        if (this.accountsLoaded) {
            return;
        }
        this.accountsLoaded = true;
        SharedPreferences preferences = this.getPreferences();
        Map<String, ?> all = preferences.getAll();
        HashSet<String> failed = null;
        if (all != null) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Skips non-string values and keys without the account prefix; the instanceof
                // check already excludes null values.
                if (key == null
                        || value == null
                        || !(value instanceof String)
                        || !key.startsWith(PREFIX_ID)) {
                    continue;
                }
                String encoded = (String) value;
                T account = decodeAccount(encoded);
                if (account != null) {
                    this.accounts.put(account.getId(), account);
                } else {
                    if (failed == null) {
                        failed = new HashSet<>();
                    }
                    failed.add(key);
                }
            }
        }

        // Deleting the keys that failed to decode means later processes do not try to decode them
        // again. The deletes happen after the scan of the map that getAll returned.
        if (failed != null) {
            for (String key : failed) {
                preferences.edit().remove(key).apply();
                LogUtil.i(TAG, "clean failed account with " + key);
            }
        }
    }


    public static <T> boolean equalsSafe(T left, T right) {
        // Two nulls count as equal; a null and a non-null value never do.
        return left == null ? right == null : left.equals(right);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Errors from close are swallowed so they cannot replace the result or the
                // exception of the caller.
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

}
