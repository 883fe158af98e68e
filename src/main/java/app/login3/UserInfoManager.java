/*
 * Resolves the current user id, preferring the account manager's active account and otherwise
 * taking the first account in the WNS client's list. It also stores an anonymous uid in app
 * preferences. The result is logged only when the login manager reports a recent login.
 */
package app.login3;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.wns.WnsManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import preferences.AppPreferences;

public class UserInfoManager {

    public final String nullKey = null;
    public final String nullValue = null;

    public static void saveAnonymousUid(String uid) {
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        editor.putString("anonymous_uid", uid);
        editor.apply();
    }

    public long getUidAsLong() {
        String uidStr = getUid();
        // Null or empty gives 0. Otherwise Long.valueOf parses the string, so "12345" becomes
        // 12345L and a non-numeric uid throws NumberFormatException.
        return uidStr != null && !TextUtils.isEmpty(uidStr) ? Long.valueOf(uidStr) : 0L;
    }

    public String getUid() {
        String uid = null;
        String uid1 = LoginComponents.getAccountManager().getActiveAccountId();
        if (!TextUtils.isEmpty(uid1)) {
            uid = uid1;
            if (LoginComponents.getLoginAccount().isRecentLogin()) {
                LogUtil.i("UserInfoManager", "get uid from active account. uid: " + uid1);
            }
        } else {
            // uid1, which may be null or empty, stays the result when the account list is empty.
            // Otherwise the loop takes only the first entry.
            uid = uid1;
            LogUtil.i("UserInfoManager", "try to get uid from db");
            for (final AccountInfo userInfo : WnsManager.INSTANCE.getWnsClient2().getAccountList()) {
                uid = userInfo.getUserId().uid;
                if (LoginComponents.getLoginAccount().isRecentLogin()) {
                    LogUtil.i("UserInfoManager", "get uid from db. uid: " + uid);
                }
                break;
            }
        }
        if (uid == null && LoginComponents.getLoginAccount().isRecentLogin()) {
            LogUtil.e("UserInfoManager", "getUid return null.");
        }
        return uid;
    }
}
