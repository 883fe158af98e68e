/*
 * Implements the account service for login by bridging the WNS client, shared preferences and the
 * managers held in LoginComponents. User ids come from UserInfoManager, and login and token
 * strings are written to and read from app-wide preferences. WNS AccountInfo objects are turned
 * into KaraokeAccount objects whose extras carry profile fields, the open id and the ticket token.
 * loadParams later reads the open id back from those extras.
 */
package app.login3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import account.AccountService;
import app.context.AppContext;
import app.wns.WnsManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.lordaren.modular.component.login.account.KaraokeAccount;
import preferences.AppPreferences;

import java.util.HashMap;

public class KaraokeLoginFactory implements AccountService {

    @Override
    public void setUid(String uid) {
        UserInfoManager.saveAnonymousUid(uid);
    }

    @Override
    public long getUserId() {
        return LoginComponents.getUserInfoManager().getUidAsLong();
    }

    @Override
    public String getUid() {
        return LoginComponents.getUserInfoManager().getUid();
    }

    @Override
    public boolean hasAccount(String uid) {
        final SharedPreferences pref = AppContext.getContext().getSharedPreferences("user_config_" + uid, Context.MODE_PRIVATE);
        // A missing preferences file or key reads as 0, so any uid without a stored 1 counts as
        // having an account; for example, a uid never seen before returns true.
        boolean hasData = pref.getInt("user_config_msg", 0) != 1;
        return hasData;
    }

    @Override
    public WnsClient getClient() {
        return WnsManager.INSTANCE.getWnsClient2();
    }

    @Override
    public void clear() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void saveAccount(long uid, String sid) {
        // The uid argument is not part of the key, so one value is kept for all accounts and each
        // call replaces it. getSessionKey reads this same key.
        AppPreferences.INSTANCE.getPreferences().edit().putString("login_login_type", sid).apply();
    }

    @Override
    public void saveSessionKey(long key, String sessionKey) {
        // This is stored under the key that getSecret reads, not getSessionKey. Like saveAccount,
        // it keeps one value shared across all key arguments.
        AppPreferences.INSTANCE.getPreferences().edit().putString("login_pay_token", sessionKey).apply();
    }

    @Override
    public String getSessionKey(long key) {
        return AppPreferences.INSTANCE.getPreferences().getString("login_login_type", null);
    }

    @Override
    public String getSecret(long key) {
        return AppPreferences.INSTANCE.getPreferences().getString("login_pay_token", null);
    }

    @Override
    public Bundle fillAccountBundle(Bundle bundle, AccountInfo accountInfo) {
        // toKaraokeAccount returns null for a null accountInfo, and in that case null is put under
        // account.
        final KaraokeAccount account = toKaraokeAccount(accountInfo);
        bundle.putParcelable("account", account);
        return bundle;
    }

    @Override
    public HashMap<String, String> loadParams(String uid) {
        KaraokeAccount account = LoginComponents.getAccountManager().getAccount(uid);
        final HashMap<String, String> params = new HashMap<String, String>();
        if (account != null) {
            final String type = account.getType();
            // An absent openId extra gives null, which HashMap accepts as a value. With no account
            // the map is returned empty.
            final String openId = account.getExtras().getString("openId");
            params.put("type", type);
            params.put("openId", openId);
        }
        return params;
    }

    public final KaraokeAccount toKaraokeAccount(AccountInfo userAccountInfo) {
        KaraokeAccount userAccount = null;
        if (userAccountInfo == null) {
            LogUtil.e("KaraokeLoginFactory", "fail to convert user info to account: userAccountInfo is NULL");
        } else {
            String uid = userAccountInfo.getUserId().uid;
            String loginType = intToString(userAccountInfo.getLoginType());
            String openId = userAccountInfo.getOpenId();
            // The ticket is looked up through getClient by the string uid. Its key becomes the
            // token extra below only when a ticket exists.
            A2Ticket a2Ticket = getClient().getA2Ticket(uid);
            String name = userAccountInfo.getName();
            String nickName = userAccountInfo.getNickName();
            int gender = userAccountInfo.getGender();
            userAccount = new KaraokeAccount(uid, loginType);
            userAccount.getExtras().putString("name", name);
            userAccount.getExtras().putBoolean("auto_login", true);
            userAccount.getExtras().putString("nickname", nickName);
            userAccount.getExtras().putInt("gender", gender);
            userAccount.getExtras().putLong("timestamp", userAccountInfo.getTimestamp());
            userAccount.getExtras().putLong("expireTime", userAccountInfo.getExpireTime());
            userAccount.getExtras().putString("openId", openId);
            if (a2Ticket != null) {
                userAccount.getExtras().putString("token", new String(a2Ticket.getKey()));
            }
            // A missing openId or ticket only logs a warning. The account is still returned, and
            // it has no token extra when the ticket is null.
            if (openId == null) {
                LogUtil.w("KaraokeLoginFactory", "error when convert user info: openId is null");
            }
            if (a2Ticket == null) {
                LogUtil.w("KaraokeLoginFactory", "error when convert user info: a2 is null");
            }
        }
        return userAccount;
    }

    public  static String intToString(int number){
        return String.valueOf(number);
    }
}
