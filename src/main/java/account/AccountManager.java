/*
 * Each call reads afresh from the login core and keeps nothing. The uids, ticket bytes, pay token
 * and WeChat flag come from the login account object. The open id, key, server time and expiry
 * come from the extras of the store's active account, so those return null (or 0 for expiry) when
 * no account is active. Several methods are second names that only call a first one, so a change
 * to the first reaches both.
 */
package account;

import androidx.annotation.Nullable;

import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import com.tencent.wns.data.AccountInfo;
import com.lordaren.modular.component.login.account.KaraokeAccount;
import loginevent.LoginListener;

/**
 * The app's account facade. It keeps no state of its own: each value is read from what the login
 * core writes, the login manager (uid, tickets, login type) and the active account of the account
 * store (its id and extras), and listeners join the login core's listener list.
 */
public class AccountManager {

    /**
     * Made eagerly when the class loads; getInstance and get hand out this same object.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static AccountManager get() {
        return INSTANCE;
    }

    /**
     * The current uid as a number; 0 when there is none.
     */
    public Long getUid() {
        return LoginComponents.getLoginAccount().getUin();
    }

    public Long getCurrentUid() {
        return getUid();
    }

    @Nullable
    public String getLoginUid() {
        return LoginComponents.getLoginAccount().getUid();
    }

    @Nullable
    public String getUserId() {
        return getLoginUid();
    }

    @Nullable
    public String getAccountId() {
        return LoginComponents.getAccountManager().getActiveAccountId();
    }

    @Nullable
    public String getOpenId() {
        KaraokeAccount account = LoginComponents.getAccountManager().getActiveAccount();
        // No active account gives null without touching the extras.
        return account == null ? null : account.getExtras().getString("openId");
    }

    @Nullable
    public byte[] getOpenIdBytes() {
        String openId = getOpenId();
        // String.getBytes with no charset uses the platform default, which on Android is UTF-8.
        return openId == null ? null : openId.getBytes();
    }

    /**
     * The login key: the A2 ticket as the account keeps it.
     */
    @Nullable
    public String getKey() {
        KaraokeAccount account = LoginComponents.getAccountManager().getActiveAccount();
        return account == null ? null : account.getExtras().getString("token");
    }

    @Nullable
    public String getLoginKey() {
        return getKey();
    }

    @Nullable
    public byte[] getToken() {
        // These are the raw ticket bytes held by the login account. getKey returns text from the
        // active account's extras instead.
        return LoginComponents.getLoginAccount().getA2Ticket();
    }

    public String getAccessToken() {
        return LoginComponents.getLoginAccount().getPayToken();
    }

    /**
     * The server's time stamped on the account at its login; null without an account.
     */
    @Nullable
    public Long getServerTime() {
        KaraokeAccount account = LoginComponents.getAccountManager().getActiveAccount();
        // An active account with no stored timestamp gives 0, not null, so callers must treat both
        // 0 and null as no time.
        return account == null ? null : account.getExtras().getLong("timestamp", 0L);
    }

    public Long getCurrentLoginExpireTime() {
        KaraokeAccount account = LoginComponents.getAccountManager().getActiveAccount();
        // Unlike getServerTime, a missing account gives 0 and never null, so 0 covers both no
        // account and no stored expiry.
        return account == null ? 0L : account.getExtras().getLong("expireTime", 0L);
    }

    public boolean isLogin() {
        // Reads the login initializer's shared flag only; it looks at neither the uid nor the
        // active account.
        return LoginInitializer.loggedIn.get();
    }

    public boolean isWechatLogin() {
        return LoginComponents.getLoginAccount().isWeChatLogin();
    }

    @Nullable
    public AccountInfo getAccountInfo() {
        String uid = getLoginUid();
        // Looks the info up by the text uid through the login account's storage client; without a
        // uid no lookup is made.
        return uid == null ? null : LoginComponents.getLoginAccount().storage.getClient().getAccountInfo(uid);
    }

    public void addListener(LoginListener listener) {
        // Adds straight to the login core's shared list. Nothing in this class removes a listener
        // again.
        LoginListenerRegistry.getListeners().add(listener);
    }

    public void addLoginListener(LoginListener listener) {
        addListener(listener);
    }
}
