/*
 * Turns login, logout, push and debug settings into argument bundles and hands them to inherited
 * senders: sendBaseRequest, sendTypedRequest, logout and ServiceCall. Loading the class first
 * cancels two alarm broadcasts. Construction then creates the logger singletons and runs auth
 * migration when in the main process or in debug mode. It publishes app info from the main process
 * and registers the instance with the push sender and the upload wrapper. Most request methods
 * differ only in the bundle type they fill and the fixed login type they stamp on it. The alias
 * methods at the end pass fixed defaults into the fuller versions.
 */
package com.tencent.wns.client;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.tencent.wns.data.Client;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsUploadWrapper;

import app.log.AppLog;
import app.log3.FlowLogger;
import app.log3.WnsLogger;

import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.ResponseCallback;
import app.ipc.args.ResultCallback;

import app.wns.migrate.MigrateManager;

import net.rentarex.SenderManager;

import appcontext.AppContextHolder;

public class WnsClientHost extends WnsServiceHost {

	/**
	 * Seconds in one day (24 × 60 × 60 = 86400), assigned at the end of the static block whether
	 * or not the alarm cancelling succeeds.
	 */
	public static long dayInSeconds;

	/**
	 * Push sender bound to this instance; assigned in the constructor.
	 */
	public SenderManager pushManager;

	// Cancel the master and slave alarm broadcasts before anything else runs
	static {
		// Any exception from the service lookup or from building the intents is logged as a
		// warning and swallowed, so class loading still completes and dayInSeconds is still set.
		try {
			AlarmManager manager = (AlarmManager) AppContextHolder.getSystemService("alarm");
			if (manager != null) {
				Intent masterIntent = new Intent("com.tencent.wns.alarm.MASTER");
				Intent slaveIntent = new Intent("com.tencent.wns.alarm.SLAVE");
				// Both broadcasts use request code 0 and flags 0; AlarmManager.cancel removes
				// alarms whose intent matches these actions.
				PendingIntent masterBroadcast = PendingIntent.getBroadcast(AppContextHolder.getContext(), 0, masterIntent, 0);
				PendingIntent slaveBroadcast = PendingIntent.getBroadcast(AppContextHolder.getContext(), 0, slaveIntent, 0);
				manager.cancel(masterBroadcast);
				manager.cancel(slaveBroadcast);
			}
		} catch (Exception e) {
			AppLog.logWarn("WnsBinder", "There's Something Happened, Robin may Know ... ");
		}
		dayInSeconds = 86400L;
	}

	public WnsClientHost(Client client) {
		super(client);

		// Calling getInstance makes each logger singleton exist before the migration and logging
		// below use them.
		AppLog.getInstance();
		WnsLogger.getInstance();
		FlowLogger.getInstance();

		// Migration runs in the main process, or in any process when debug mode is on.
		boolean foreProcessFlag = AppContextHolder.isMainProcess() || AppContextHolder.isDebugMode();

		if (foreProcessFlag) {
			MigrateManager.getInstance().cleanOldLogs();

			MigrateManager.getInstance().migrateAuth();
			MigrateManager.getInstance().flushAuth();
		}

		Log.e("WnsClient", "create WnsClient instance");

		// Debug mode does not widen this check, unlike the one above, so app info is published
		// only from the main process.
		if (AppContextHolder.isMainProcess()) {
			AppLog.getInstance();
			WnsGlobal.setAppInfo(client, false, AppInfoProvider.getInfo());
		}

		// The cast succeeds only when the runtime object is a WnsClient; any other WnsClientHost
		// instance throws ClassCastException here.
		pushManager = new SenderManager((WnsClient) this);

		WnsUploadWrapper.getInstance().setWnsClient(this);
	}

	public void sendTripleStringRequest(String account, String token, String secret, ResponseCallback listenerResponse) {
		BundleArgs.TokenArgs spec = new BundleArgs.TokenArgs();
		spec.setOpenid(account);
		spec.setToken(token);
		spec.setSecret(secret);
		// Login type 13 with expiry 0; the three strings fill openid, token and secret.
		spec.setLoginType(13);
		spec.setExpireTtime(0L);
		sendBaseRequest(spec, listenerResponse);
	}

	public void sendStringRequest(String code, ResponseCallback listenerResponse) {
		BundleArgs.TokenArgs spec = new BundleArgs.TokenArgs();
		spec.setCode(code);
		// Login type 14 carries only the code; the other token fields are left unset.
		spec.setLoginType(14);
		sendBaseRequest(spec, listenerResponse);
	}

	public void sendAccountRequest(String account, boolean appPush, ProgressCallback listenerProgress) {
		BundleArgs.LoginStateArgs spec = new BundleArgs.LoginStateArgs();
		// The account argument goes into uid and the name account is the empty string; guest is
		// forced off and the login type is fixed at 2.
		spec.setNameAccount("");
		spec.setUid(account);
		spec.setGuest(false);
		spec.setAppPushEnable(appPush);
		spec.setLoginType(2);
		sendTypedRequest(spec, listenerProgress);
	}

	public void sendLongRequest(long uin, String account, boolean sync,
	                            boolean standard,
	                            ResultCallback listenerResult) {
		BundleArgs.AccountArgs spec = new BundleArgs.AccountArgs();
		spec.setUin(uin);
		spec.setNameAccount(account);
		spec.setTellServer(sync);
		spec.setExceptMode(standard);
		// This routes through logout, passing uin, account name, the tell-server flag and except
		// mode unchanged.
		logout(spec, listenerResult);
	}

	public void sendOptionsRequest(String account, String uid, boolean guest, boolean pushEnable, ProgressCallback listenerProgress,
	                               int loginType,
	                               boolean skipTickets) {
		BundleArgs.LoginStateArgs spec = new BundleArgs.LoginStateArgs();
		spec.setNameAccount(account);
		spec.setUid(uid);
		spec.setGuest(guest);
		spec.setAppPushEnable(pushEnable);
		spec.setLoginType(loginType);
		// Unlike sendAccountRequest, the caller chooses the name account, guest flag, login type
		// and ticket-skipping flag.
		spec.setIgnoreTick(skipTickets);
		sendTypedRequest(spec, listenerProgress);
	}

	public void sendBytesRequest(String account, ResponseCallback listenerResponse,
	                             int loginType,
	                             byte[] payload, String str) {
		BundleArgs.TokenArgs spec = new BundleArgs.TokenArgs();
		// The account string is stored in the code field, not in openid.
		spec.setCode(account);
		spec.setLoginType(loginType);
		spec.setBusiBuff(payload);
		spec.setInviteCode(str);
		sendBaseRequest(spec, listenerResponse);
	}

	public void sendTicketRequest(String openid, String token, long expireTime, ResponseCallback listenerResponse, byte[] payload, String str) {
		BundleArgs.TokenArgs spec = new BundleArgs.TokenArgs();
		spec.setOpenid(openid);
		spec.setExpireTtime(expireTime);
		spec.setToken(token);
		// Login type 3; payload and str may be null, as sendTicketSimpleRequest passes them.
		spec.setLoginType(3);
		spec.setBusiBuff(payload);
		spec.setInviteCode(str);
		sendBaseRequest(spec, listenerResponse);
	}

	public void sendIntStringRequest(int result, String fid) {

		BundleArgs.FileResultArgs spec = new BundleArgs.FileResultArgs();
		spec.setResult(result);
		spec.setFileId(fid);
		// Service call 34 is sent with a null third argument, so this method gives the caller no
		// callback.
		new ServiceCall(34, spec, null).send();
	}

	public void setIdleTimespan(boolean newValue) {
		// The boolean is sent in string form, "true" or "false", and is also kept in
		// backgroundState.
		setExtraParams("idle.timespan", "" + newValue);
		this.backgroundState = newValue;
	}

	public void setPushEnabled(boolean flag) {
		BundleArgs.FlagArgs spec = new BundleArgs.FlagArgs();
		// true maps to 1 and false to 0, sent as service call 26 with a null third argument.
		spec.setFlag(flag ? 1 : 0);
		new ServiceCall(26, spec, null).send();
	}

	public void setDebugServer(final String host, final int port) {

		AppLog.logDebug("WnsClient", "Set Debug Server => " + host + ", " + port);

		// For host "dev" and port 8080 this yields "dev+wns_devid_xyz:8080".
		final String str = host + "+wns_devid_xyz:" + port;

		// Stored locally on every call; passed to the service as an extra param only when it is
		// already bound.
		setDebugServerIp(str);

		if (isServiceBound()) {
			setExtraParams("wns.debug.ip", str);
		}
	}

	// ---------------------------------------------------------
	// Alias methods
	// ---------------------------------------------------------

	public void sendSimpleRequest(String uid, boolean sync, ResultCallback listenerResult) {
		// uin is -1 and except mode is false; the caller's uid goes in as the account name.
		sendLongRequest(-1L, uid, sync, false, listenerResult);
	}

	public void sendSimpleFlaggedRequest(String uid, boolean sync, ResultCallback listenerResult) {
		// Same as sendSimpleRequest but with except mode set to true.
		sendLongRequest(-1L, uid, sync, true, listenerResult);
	}

	public void sendWithOptions(String account, String uid, boolean guest, boolean pushEnable, ProgressCallback listenerProgress, int loginType) {
		// skipTickets defaults to false.
		sendOptionsRequest(account, uid, guest, pushEnable, listenerProgress, loginType, false);
	}

	public void sendSimpleBytesRequest(String code, ResponseCallback listener, int loginType) {
		// Payload and invite code are passed as null.
		sendBytesRequest(code, listener, loginType, null, null);
	}

	public void sendTicketSimpleRequest(String openid, String token, long expireTime, ResponseCallback listenerResponse) {
		// Payload and invite code are passed as null.
		sendTicketRequest(openid, token, expireTime, listenerResponse, null, null);
	}

}
