/*
 * Implements LoginAgent on top of the WnsClient taken from an AccountService. Each request becomes
 * an asynchronous client call, and the client's callback is translated into a LoginCallback or
 * AuthCallback result. The string in AuthArgs.refreshToken picks the auth method, and all but the
 * anonymous one hand their reply to WnsAuthCallback. On success WnsAuthCallback saves the account
 * and starts a second, login call, so an auth only completes after that login does. Results use 0
 * for success and -1 for failure, with details under "fail_code" and "fail_msg". getUserSig builds
 * tickets from the client and stored params, falling back to cachedSig.
 */
package app.login2;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.login.login.LoginUserSig;

import account.AccountService;

import app.pritadex.BizDispatcher;
import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.ResponseCallback;
import app.ipc.args.ResultCallback;
import app.ipc.args.TokenAccountCallback;
import app.login.FeatureFlags;

import java.util.HashMap;

public class WnsLoginAgent implements LoginAgent {

    /**
     * Client taken once from the store at construction; every request, ticket lookup and account
     * update goes through it.
     */
    public final WnsClient wnsClient;
    /**
     * Store consulted for push flags, saved params and result bundles; the anonymous auth path
     * also writes the uid into it.
     */
    public AccountService sessionStore;
    /**
     * Fallback signature that getCachedUserSig hands out only when both of its tickets are
     * non-empty and the uid matches cachedUid.
     */
    public LoginUserSig cachedSig = new LoginUserSig();
    /**
     * cachedUid starts null, so getCachedUserSig returns null for every uid until cachedUid is
     * assigned.
     */
    public String cachedUid, cachedKey = "";

    /**
     * The store must be non-null because the client is read from it immediately; both are then
     * kept for the agent's lifetime.
     */
    public WnsLoginAgent(AccountService sessionStore) {
        this.sessionStore = sessionStore;
        wnsClient = this.sessionStore.getClient();
    }

    @Override
    public void login(LoginBasic.LoginArgs args, LoginCallback callback) {

        LogUtil.i("WnsLoginAgent", "login: start login " + args.appId + ", name "
                + args.account + ", type " + args.token);

        // c0 is called with the appId before either send, and the phone, quick-phone, ticket and
        // bytes auth paths make the same call first.
        wnsClient.c0(args.appId,false,null);

        // When no account name is given, the appId stands in as the name passed to
        // sendWithOptions.
        String nameAccount = args.account;
        if (nameAccount == null) {
            nameAccount = args.appId;
        }
        LogUtil.i("WnsLoginAgent", "login: start login "
                + " nameAccount " + nameAccount);

        // Whether the store already holds this appId decides the push flag sent with either
        // request.
        boolean pushEnable = sessionStore.hasAccount(args.appId);
        LogUtil.i("WnsLoginAgent", "args.id:" + args.appId + ",pushEnabled:" + pushEnable);


        // A token of "2" takes the sendAccountRequest route, which needs only the appId. Any other
        // value goes through sendWithOptions with the token parsed as an int, so "5" is sent as 5
        // and a non-numeric or null token as -1.
        if (TextUtils.equals(args.token,String.valueOf(2))) {

            wnsClient.sendAccountRequest(
                    args.appId,
                    pushEnable,
                    new WnsLoginCallback(
                            args,
                            callback
                    )
            );

        } else {
            wnsClient.sendWithOptions(
                    nameAccount,
                    args.appId,
                    false,
                    pushEnable,
                    new WnsLoginCallback(
                            args,
                            callback
                    ),
                    parseLoginType(args.token)
            );
        }
    }

    @Override
    public Object getUserSig(SigRequest sigRequest) {
        // Only a type equal to LoginUserSig's class name yields a signature; any other type,
        // including null, returns null.
        if(LoginUserSig.class.getName().equals(sigRequest.type)) {
            return buildUserSig(sigRequest.uid);
        } else {
            return null;
        }
    }

    @Override
    public void auth(LoginBasic.AuthArgs authArgs, AuthCallback callback) {
        // Dispatches on the refreshToken string to one of five methods. An unknown or null string
        // is only logged, and the callback is never invoked.
        if ("wechat".equals(authArgs.refreshToken)) {
            authWechat(authArgs, callback);
        } else if ("qq".equals(authArgs.refreshToken)) {
            authQq(authArgs, callback);
        } else if ("phone".equals(authArgs.refreshToken)) {
            authPhone(authArgs, callback);
        } else if ("phone_quick".equals(authArgs.refreshToken)) {
            authPhoneQuick(authArgs, callback);
        } else if ("anonymous".equals(authArgs.refreshToken)) {
            authAnonymous(authArgs, callback);
        } else {
            LogUtil.w("WnsLoginAgent", "auth: auth type " + authArgs.refreshToken + " not supported");
        }
    }

    @Override
    public void logout(LoginBasic.LogoutArgs logoutArgs, LogoutCallback callback) {
        LogUtil.i("WnsLoginAgent", "logout: start logout " + logoutArgs.account);

        // The "fast_logout" extra is inverted before it goes to b0, so the default false passes
        // true.
        boolean useFastLogout = logoutArgs.getExtras().getBoolean("fast_logout", false);

        // The callback fires once b0 finishes, whatever its result codes, since the result args
        // are not read; a null callback is skipped.
        this.wnsClient.b0(logoutArgs.account, !useFastLogout, new ResultCallback() {
            @Override
            public void onLogoutFinished(BundleArgs.AccountArgs accountArgs, BundleArgs.ResultCodeArgs resultCodeArgs) {
                if (callback != null) {
                    callback.onLogoutDone();
                }
            }
        });
    }

    /**
     * Two-step anonymous flow. It gets a token account from l with login type 2 and the appId as
     * name, then on success saves that account, stores its uid and logs in with
     * sendAccountRequest. The AuthCallback gets -1 if either step fails and 0 with the filled
     * account bundle otherwise.
     */
    public final void authAnonymous(LoginBasic.AuthArgs authArgs, final AuthCallback callback) {
        LogUtil.i("WnsLoginAgent", "auth: start auth with anonymous " + authArgs.appId);

        BundleArgs.TokenArgs tokenArgs = new BundleArgs.TokenArgs();
        tokenArgs.setLoginType(2);
        tokenArgs.setNameAccount(authArgs.appId);

        this.wnsClient.l(tokenArgs, new TokenAccountCallback() {
            @Override
            public void onTokenAuthFinished(BundleArgs.TokenArgs tokenArgs, BundleArgs.AccountInfoResultArgs infoResultArgs) {

                Bundle fillBundle = new Bundle();
                int resultCode = infoResultArgs.getResultCode();
                LogUtil.i("WnsLoginAgent", "onAuthFinished -> resultCode " + resultCode);

                //鉴权失败
                if (resultCode != 0) {
                    // A failed token step reports -1 with the client's code and message and
                    // returns before any account is saved or login is sent.
                    fillBundle.putInt("fail_code", resultCode);
                    fillBundle.putString("fail_msg", infoResultArgs.getErrorMessage());
                    if (callback != null) {
                        callback.onAuthResult(-1, fillBundle);
                    }
                    return;
                }

                //鉴权成功
                final AccountInfo finalAccountInfo = infoResultArgs.getAccountInfo();
                // The uid from the token step becomes both the login target and the key for the
                // success-branch push check.
                final String uid = finalAccountInfo.getUserId().uid;

                // The account is saved and the uid set before the login request goes out, so both
                // are in place when the login finishes.
                WnsLoginAgent.saveAccountStatic(WnsLoginAgent.this, finalAccountInfo);

                WnsLoginAgent.getSessionStore(WnsLoginAgent.this).setUid(uid);

                // The push flag for this request comes from the appId, while the success branch
                // below checks the uid instead.
                WnsLoginAgent.getWnsClient(WnsLoginAgent.this).sendAccountRequest(uid,
                        WnsLoginAgent.getSessionStore(WnsLoginAgent.this).hasAccount(authArgs.appId),
                        new ProgressCallback() {
                            @Override
                            public void onLoginFinished(BundleArgs.LoginStateArgs loginStateArgs, BundleArgs.AccountResultArgs accountResultArgs) {
                                // With a null callback the login still runs, but its result is
                                // dropped.
                                if (callback != null) {

                                    Bundle login_result_bundle = new Bundle();
                                    int resultCode = accountResultArgs.getResultCode();

                                    if (resultCode == 0) {
                                        boolean pushEnable = WnsLoginAgent.getSessionStore(WnsLoginAgent.this).hasAccount(uid);
                                        LogUtil.i("WnsLoginAgent", "onAuthFinished args.id:" + uid + ",pushEnabled:" + pushEnable);

                                        //登录成功
                                        LoginBasic.LoginArgs loginArgs = new LoginBasic.LoginArgs();
                                        loginArgs.appId = authArgs.appId;
                                        loginArgs.getExtras().putBoolean("push_enabled", pushEnable);
                                        // The success bundle gets a fresh LoginArgs under
                                        // "login_args" before fillAccountBundle adds the account;
                                        // the callback receives what fillAccountBundle returns.
                                        login_result_bundle.putParcelable("login_args", loginArgs);
                                        final Bundle login_account_bundle = WnsLoginAgent.getSessionStore(WnsLoginAgent.this).fillAccountBundle(login_result_bundle, accountResultArgs.getAccountInfo());
                                        callback.onAuthResult(0, login_account_bundle);
                                    } else {
                                        // A failed login reports -1 with the login's own code and
                                        // getErrMsg text.
                                        login_result_bundle.putInt("fail_code", resultCode);
                                        login_result_bundle.putString("fail_msg", accountResultArgs.getErrMsg());
                                        callback.onAuthResult(-1, login_result_bundle);
                                    }
                                }

                            }
                        }
                );
            }
        });
    }

    /**
     * Phone auth sends the appId, accessToken and openId through sendTripleStringRequest, and
     * WnsAuthCallback handles the reply.
     */
    public final void authPhone(LoginBasic.AuthArgs authArgs, AuthCallback callback) {
        LogUtil.i("WnsLoginAgent", "auth: start auth with phone " + authArgs.appId);
        wnsClient.c0(authArgs.appId,false,null);
        wnsClient.sendTripleStringRequest(authArgs.appId, authArgs.accessToken, authArgs.openId, new WnsAuthCallback(authArgs, callback));
    }

    /**
     * Quick phone auth needs only the appId; the reply goes through WnsAuthCallback exactly as in
     * authPhone.
     */
    public final void authPhoneQuick(LoginBasic.AuthArgs authArgs, AuthCallback callback) {
        LogUtil.i("WnsLoginAgent", "auth: start auth with phone quick " + authArgs.appId);
        wnsClient.c0(authArgs.appId,false,null);
        wnsClient.sendStringRequest(authArgs.appId, new WnsAuthCallback(authArgs, callback));
    }

    /**
     * Ticket-based auth sends accessToken and expireTime, and chooses the invite-code variant only
     * when the extras hold a non-empty EXT_INVITE_CODE.
     */
    public final void authQq(LoginBasic.AuthArgs authArgs, AuthCallback callback) {

        LogUtil.i("WnsLoginAgent", "auth: start auth with qq " + authArgs.appId);
        wnsClient.c0(authArgs.appId,false,null);

        // The empty default makes a missing key behave like an empty code, so isEmpty never sees
        // null here.
        String inviteCode = authArgs.getExtras().getString("EXT_INVITE_CODE", "");
        if (inviteCode.isEmpty()) {
            wnsClient.sendTicketSimpleRequest(
                    authArgs.appId,
                    authArgs.accessToken,
                    authArgs.expireTime,
                    new WnsAuthCallback(authArgs, callback)
            );
        } else {
            LogUtil.i("WnsLoginAgent", "use invite code :" + inviteCode);
            wnsClient.sendTicketRequest(
                    authArgs.appId,
                    authArgs.accessToken,
                    authArgs.expireTime,
                    new WnsAuthCallback(authArgs, callback),
                    null,
                    inviteCode
            );
        }

    }

    /**
     * Uses the same invite-code split as authQq, but through the bytes requests with a fixed
     * argument of 1 and without the token fields.
     */
    public final void authWechat(LoginBasic.AuthArgs authArgs, AuthCallback callback) {

        LogUtil.i("WnsLoginAgent", "auth: start auth with wechat " + authArgs.appId);
        wnsClient.c0(authArgs.appId,false,null);
        String inviteCode = authArgs.getExtras().getString("EXT_INVITE_CODE", "");
        if (inviteCode.isEmpty()) {
            wnsClient.sendSimpleBytesRequest(authArgs.appId, new WnsAuthCallback(authArgs, callback), 1);
        } else {
            LogUtil.i("WnsLoginAgent", "use invite code :" + inviteCode);
            wnsClient.sendBytesRequest(authArgs.appId, new WnsAuthCallback(authArgs, callback), 1, null, inviteCode);
        }
    }

    /**
     * Parses a login type without throwing: "3" gives 3, while "abc" or null gives -1, because
     * Integer.parseInt raises NumberFormatException for both.
     */
    public static int parseLoginType(String type) {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Returns cachedSig only for a non-null uid equal to cachedUid whose A2 and B2 tickets are
     * both non-null and non-empty; otherwise returns null.
     */
    public final LoginUserSig getCachedUserSig(String uid) {
        if (uid == null || !uid.equals(cachedUid)
                ||cachedSig.getA2Ticket() == null || cachedSig.getA2Ticket().length <= 0
                ||cachedSig.getB2Ticket() == null || cachedSig.getB2Ticket().length <= 0) {
            return null;
        } else {
            return cachedSig;
        }
    }

    /**
     * Assembles a LoginUserSig from the client's A2 ticket and B2 ticket (asked with argument 3)
     * plus a login type and openId. It falls back to the cache when the openId or either ticket is
     * missing.
     */
    public final LoginUserSig buildUserSig(String uid) {
        if (uid == null) {
            LogUtil.e("WnsLoginAgent", "userSig: uid is null");
            return null;
        }

        // type stays -1 unless the params or the account info supply one.
        int type = -1;

        String openId = null;
        A2Ticket a2 = wnsClient.getA2Ticket(uid);
        B2Ticket b2 = wnsClient.getB2TicketByUid(uid, 3);
        // The stored params are read first; loadParams must return a map, since get is called on
        // it directly.
        HashMap<String, String> params = sessionStore.loadParams(uid);
        if (!TextUtils.isEmpty(params.get("type"))) {
            type = parseLoginType(params.get("type"));
        }
        if (!TextUtils.isEmpty(params.get("openId"))) {
            openId = params.get("openId");
        }

        //如果 params 的 openId 为空，就从 wnsClient.getAccountInfo(uid) 这里获取
        if (openId == null) {
            // Only when the params lack an openId does the account info supply both values, and
            // its s() then overrides any type already parsed from the params.
            AccountInfo accountInfo = wnsClient.getAccountInfo(uid);
            if (accountInfo != null) {
                type = accountInfo.s();
            }
            if (accountInfo != null) {
                openId = accountInfo.y();
            }
        }

        //openId 或票据为空时，改用缓存的票据
        if((openId == null) || (a2 == null) || (b2 == null)) {
            // A missing openId or ticket returns the cached signature, which may be null; the
            // error log marks the null case.
            LoginUserSig cachedUserSig = getCachedUserSig(uid);
            if (cachedUserSig == null) {
                LogUtil.e("WnsLoginAgent", "userSig: fail to retrieve unreliable ticket for " + uid);
            }
            return cachedUserSig;
        }

        // The openId is encoded with the platform default charset.
        byte[] openIdBytes = openId.getBytes();

        // The signature carries the type, openId bytes, the A2 key, and the B2 key and sig.
        LoginUserSig result = new LoginUserSig(
                type,
                openIdBytes,
                a2.getKey(),
                b2.getKey(),
                b2.getSig()
        );
        return result;
    }

    /**
     * When t() reports 0, Q receives the current time before the account is stored in the client
     * under its uid.
     */
    public final void saveAccountInfo(AccountInfo accountInfo) {
        final long loginTime = accountInfo.t();
        if (loginTime == 0) {
            LogUtil.i("WnsLoginAgent", "accountInfo loginTime is 0, need setLoginTime.");
            accountInfo.Q(System.currentTimeMillis());
        }
        wnsClient.updateAccountInfo(accountInfo.getUserId().uid, accountInfo);
    }

    /**
     * Static pass-throughs that the inner and anonymous callbacks use to reach this agent's save
     * method, store and client.
     */
    public static void saveAccountStatic(WnsLoginAgent agent, AccountInfo account) {
        agent.saveAccountInfo(account);
    }

    public static AccountService getSessionStore(WnsLoginAgent agent) {
        return agent.sessionStore;
    }

    public static WnsClient getWnsClient(WnsLoginAgent agent) {
        return agent.wnsClient;
    }

    /**
     * Reply handler shared by the phone, quick-phone, ticket and bytes auth paths. It keeps the
     * original AuthArgs and callback and turns one client result into either a failure or a
     * follow-up login.
     */
    public class WnsAuthCallback extends ResponseCallback {

        public final LoginBasic.AuthArgs authArgs;
        public final AuthCallback callback;

        public WnsAuthCallback(LoginBasic.AuthArgs authArgs, AuthCallback callback) {
            this.authArgs = authArgs;
            this.callback = callback;
        }

        @Override
        public void onAuthFinished(BundleArgs.TokenArgs tokenArgs, BundleArgs.TicketResultArgs ticketResultArgs) {
            Bundle bundle = new Bundle();

            int resultCode = ticketResultArgs.getResultCode();
            int bizResultCode = ticketResultArgs.getBizResultCode();

            // A transport-level failure reports resultCode as fail_code; bizCode is still
            // attached.
            if (resultCode != 0) {
                LogUtil.e("WnsLoginAgent",
                        "auth: fail, resultCode: " + resultCode + ", errorMsg: " + ticketResultArgs.getErrorMessage() + "bizCode: " + bizResultCode);
                bundle.putInt("fail_code", resultCode);
                bundle.putString("fail_msg", ticketResultArgs.getErrorMessage());
                bundle.putInt("bizCode", bizResultCode);
                this.notifyResult(-1, bundle);
                return;
            }

            // A business failure uses bizResultCode as fail_code, so resultCode 0 with bizCode 5
            // gives fail_code 5. When present, the ticket key and the account's w() value are
            // added as extra fields.
            if (bizResultCode != 0) {
                LogUtil.e("WnsLoginAgent",
                        "auth: fail, resultCode: " + resultCode + ", errorMsg: " + ticketResultArgs.getErrorMessage() + "bizCode: " + bizResultCode);
                bundle.putInt("fail_code", bizResultCode);
                bundle.putString("fail_msg", ticketResultArgs.getErrorMessage());
                bundle.putInt("bizCode", bizResultCode);
                if (ticketResultArgs.getTicket() != null && ticketResultArgs.getTicket().getKey() != null) {
                    // The key bytes are decoded with the platform default charset.
                    bundle.putString("getuid_result_openkey", new String(ticketResultArgs.getTicket().getKey()));
                }
                if (ticketResultArgs.getAccountInfo() != null) {
                    String getuidOpenId = ticketResultArgs.getAccountInfo().w();
                    if (!TextUtils.isEmpty(getuidOpenId)) {
                        bundle.putString("getuid_result_openid", getuidOpenId);
                    }
                }
                this.notifyResult(-1, bundle);
                return;
            }

            final AccountInfo accountInfo = ticketResultArgs.getAccountInfo();
            final byte[] bizBuffer = ticketResultArgs.getBizBuffer();

            // When D() is false no login is attempted. With FeatureFlags.enabled the handler
            // throws; otherwise it reports -1 with fail_code and bizCode both -1.
            if (!accountInfo.D()) {
                // 注册流程
                if (FeatureFlags.enabled) {
                    throw new RuntimeException("town 不需要注册流程，请后台同学排查");
                } else {
                    LogUtil.e("WnsLoginAgent", "town 不需要注册流程，请后台同学排查");
                    bundle.putInt("fail_code", -1);
                    bundle.putString("fail_msg", ticketResultArgs.getErrorMessage());
                    bundle.putInt("bizCode", -1);
                    this.notifyResult(-1, bundle);
                }
            } else {
                String uid = accountInfo.getUserId().uid;

                // Saving happens before the follow-up login, so the client already holds the
                // account when that login finishes.
                WnsLoginAgent.saveAccountStatic(WnsLoginAgent.this, accountInfo);

                // 登录流程
                LogUtil.i("WnsLoginAgent", "auth: succeed, uid: " + uid);

                final LoginBasic.LoginArgs loginArgs = new LoginBasic.LoginArgs();
                loginArgs.appId = this.authArgs.appId;

                // The store's check on the uid sets pushEnable, replacing the value read from the
                // push_enabled extra.
                boolean pushEnable = this.authArgs.getExtras().getBoolean("push_enabled", false);
                pushEnable = WnsLoginAgent.getSessionStore(WnsLoginAgent.this).hasAccount(uid);
                LogUtil.i("WnsLoginAgent", "onAuthFinished args.id:" + uid + ",pushEnabled:" + pushEnable);

                // push_enabled and push_flags are copied into the new LoginArgs only when set; for
                // example, push_flags 0 is left out.
                int pushFlags = this.authArgs.getExtras().getInt("push_flags", 0);
                if (pushEnable) {
                    loginArgs.getExtras().putBoolean("push_enabled", pushEnable);
                }
                if(pushFlags != 0){
                    loginArgs.getExtras().putInt("push_flags", pushFlags);
                }

                // The follow-up login passes w() as the account name, the uid, and s() as the
                // login type. Its WnsLoginCallback has no LoginCallback and instead overrides
                // notifyResult to forward into this auth callback.
                WnsLoginAgent.getWnsClient(WnsLoginAgent.this).sendWithOptions(
                        accountInfo.w(),
                        uid,
                        false,
                        pushEnable,
                        new WnsLoginCallback(loginArgs, null) {
                            @Override
                            public void notifyResult(int resultCode, Bundle result) {
                                // A failed login is passed on as -1, keeping its fail_code and
                                // fail_msg in the same bundle.
                                if (resultCode != 0) {
                                    result.putInt("fail_code", result.getInt("fail_code"));
                                    result.putString("fail_msg", result.getString("fail_msg"));

                                    WnsAuthCallback.this.notifyResult(-1, result);
                                } else {
                                    // On success the bundle gets the new LoginArgs, and
                                    // BizDispatcher receives it with the auth step's bizBuffer
                                    // before the AuthCallback is told 0.
                                    result.putParcelable("login_args", loginArgs);

                                    result.putParcelable(
                                            "account",
                                            result.getParcelable("account")
                                    );

                                    BizDispatcher.INSTANCE.onData(result, bizBuffer);

                                    WnsAuthCallback.this.notifyResult(0, result);
                                }
                            }
                        },
                        accountInfo.s()
                );
            }
        }

        /**
         * Relays to the AuthCallback if it is non-null; the follow-up login's override reaches it
         * through WnsAuthCallback.this.
         */
        public void notifyResult(int resultCode, Bundle result) {
            if (this.callback != null) {
                this.callback.onAuthResult(resultCode, result);
            }
        }
    }

    /**
     * Turns a client login result into a LoginCallback result. The login method uses it directly,
     * and the auth follow-up uses it with a null callback and an overridden notifyResult.
     */
    public class WnsLoginCallback extends ProgressCallback {

        public final LoginBasic.LoginArgs loginArgs;
        public final LoginCallback callback;

        public WnsLoginCallback(LoginBasic.LoginArgs loginArgs, LoginCallback callback) {
            this.loginArgs = loginArgs;
            this.callback = callback;
        }

        @Override
        public void onLoginFinished(BundleArgs.LoginStateArgs loginStateArgs, BundleArgs.AccountResultArgs accountResultArgs) {
            LogUtil.w("WnsLoginAgent", "login: finish(from WNS)");
            Bundle result;

            int resultCode = accountResultArgs.getResultCode();
            result = new Bundle();

            // Result 0 succeeds only with account info. Codes 1 and 2 are both reported as
            // fail_code 16, and any other code passes through unchanged, e.g. 7 gives fail_code 7.
            switch (resultCode) {
                case 0:
                    AccountInfo accountInfo = accountResultArgs.getAccountInfo();
                    if (accountInfo != null) {
                        LogUtil.i("WnsLoginAgent", "login: succeed");

                        // Success saves the account first, then fills the bundle through the store
                        // and reports 0.
                        WnsLoginAgent.saveAccountStatic(WnsLoginAgent.this, accountInfo);

                        result = WnsLoginAgent.getSessionStore(WnsLoginAgent.this).fillAccountBundle(result, accountInfo);
                        this.notifyResult(0, result);
                    } else {
                        LogUtil.e("WnsLoginAgent", "login: fail, account is null");
                        // Code 0 without account info counts as a failure, so fail_code is 0.
                        result.putInt("fail_code", resultCode);
                        this.notifyResult(-1, result);
                    }
                    break;
                case 1:
                case 2:
                    result.putInt("fail_code", 16);
                    this.notifyResult(-1, result);

                    LogUtil.i("WnsLoginAgent", "login: fail, resultCode=" + resultCode);
                    break;
                default:
                    result.putInt("fail_code", resultCode);
                    this.notifyResult(-1, result);

                    LogUtil.i("WnsLoginAgent", "login: fail, resultCode=" + resultCode);
                    break;
            }
        }

        /**
         * The base version drops the result when callback is null, and subclasses override it to
         * redirect results elsewhere.
         */
        public void notifyResult(int resultCode, Bundle result) {
            if (this.callback != null) {
                this.callback.onLoginResult(resultCode, result);
            }
        }
    }
}
