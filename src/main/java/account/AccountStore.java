/*
 * Reads the saved uid back from the app preferences on every call and turns the stored text into a
 * number.
 */
package account;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import preferences.AppPreferences;

/**
 * The uid the login core saved at its last sign-in (KaraokeLoginFactory.setUid keeps it as
 * "anonymous_uid" in the app's preferences).
 */
public class AccountStore {

    private static final AccountStore INSTANCE = new AccountStore();

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no uid was saved.
     */
    @Nullable
    public Long getSavedUid() {
        String uid = AppPreferences.INSTANCE.getPreferences().getString("anonymous_uid", null);
        // Missing or empty text gives null. Text that is not a whole number makes Long.valueOf
        // throw NumberFormatException.
        return TextUtils.isEmpty(uid) ? null : Long.valueOf(uid);
    }
}
