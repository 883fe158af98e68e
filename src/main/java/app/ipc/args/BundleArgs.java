/*
 * Wraps Android Bundle objects in typed getters and setters, so that arguments and results can
 * travel between processes as plain key-value pairs. Each nested subclass reads and writes fixed
 * string keys in the single bundle made by the base constructor. A bundle received from elsewhere
 * is first given this class's loader and then copied in, after which the getters read from the
 * copy. Keys are plain strings, so a sender and a receiver work together only when they spell each
 * key the same way, and subclasses that share a key, such as uid or resultCode, can read each
 * other's bundles. A missing key yields the Bundle default of 0, false or null. LoginStateArgs can
 * also turn its fields into a semicolon-separated text and parse that text back.
 */
package app.ipc.args;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;

import java.util.ArrayList;

/**
 * Base for every wrapper below: no subclass declares a field of its own, so all typed state lives
 * in the bundle, and the untyped payload is the only other state.
 */
public abstract class BundleArgs {

	/**
	 * Kept beside the bundle rather than in it, so getBundle() and toString() never include it,
	 * and it is not part of the bundle that gets passed on.
	 */
	public Object payload;
	/**
	 * 用bundle来保存数据
	 */
	public Bundle bundle;

	/**
	 * The bundle is created with this subclass's class loader, so Parcelable values such as
	 * AccountInfo or A2Ticket can be unmarshalled with the app's classes when a getter reads them.
	 */
	public BundleArgs() {
		bundle = new Bundle(getClass().getClassLoader());
	}

	/**
	 * rawData must be non-null, because setClassLoader is called on it directly. The loader is set
	 * on the incoming bundle before the merge so that its Parcelable entries can be resolved, and
	 * the caller's bundle keeps this loader afterwards.
	 */
	public BundleArgs(Bundle rawData) {
		// Delegates to the no-arg constructor first, so the target bundle exists before
		// mergeBundle copies into it.
		this();
		rawData.setClassLoader(getClass().getClassLoader());
		mergeBundle(rawData);
	}

	/**
	 * Copies every mapping of b into the held bundle. A key already present is overwritten by b's
	 * value, and keys that b lacks are kept. Calling it twice with different bundles therefore
	 * gives the union, where the later call wins on duplicate keys.
	 */
	public void mergeBundle(Bundle b) {
		bundle.putAll(b);
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	public Bundle getBundle() {
		return bundle;
	}

    @Override
    public String toString() {
        // Yields the simple subclass name, a dot, then the bundle's own text, for example
        // TokenArgs.Bundle[...]. Several subclasses below override this to print chosen fields or
        // an empty string.
        return this.getClass().getSimpleName() + "." + bundle.toString();
    }

	/**
	 * Account reference keyed by uin and nameAccount, plus two boolean switches. An unset uin
	 * reads 0, an unset nameAccount reads null, and an unset switch reads false.
	 */
	public static final class AccountArgs extends BundleArgs {
		public AccountArgs() {}

		public AccountArgs(Bundle rawData) {
			super(rawData);
		}

		public long getUin() {
			return bundle.getLong("uin");
		}

		public void setUin(long uin) {
			bundle.putLong("uin", uin);
		}

		public String getNameAccount() {
			return bundle.getString("nameAccount");
		}

		public void setNameAccount(String nameAccount) {
			bundle.putString("nameAccount", nameAccount);
		}

		public void setExceptMode(boolean exceptMode) {
			bundle.putBoolean("exceptMode", exceptMode);
		}

		public void setTellServer(boolean tellServer) {
			bundle.putBoolean("tellServer", tellServer);
		}

		public boolean isExceptMode() {
			return bundle.getBoolean("exceptMode");
		}

		public boolean isTellServer() {
			return bundle.getBoolean("tellServer");
		}
	}

	/**
	 * Holds only setters and has only the no-arg constructor, so every instance starts from an
	 * empty bundle and is filled before it is handed on.
	 */
	public static final class VerifyResultArgs extends BundleArgs {

		public void setResultCode(int resultCode) {
			bundle.putInt("resultCode", resultCode);
		}

		public void setVerifyId(String verifyId) {
			bundle.putString("verifyId", verifyId);
		}

		public void setBizCode(int bizCode) {
			bundle.putInt("bizCode", bizCode);
		}

		public void setOpenId(String openId) {
			bundle.putString("openId", openId);
		}

		public void setErrMsg(String errMsg) {
			bundle.putString("errMsg", errMsg);
		}

		@Override
		public String toString() {
			// Returns an empty string, so string output of this object shows none of its bundle
			// keys, unlike the base toString.
			return "";
		}
	}

	/**
	 * Read-only wrapper around a received bundle; getOpenId returns null when the key is absent.
	 */
	public static final class OpenIdArgs extends BundleArgs {
		public OpenIdArgs(Bundle rawData) {
			super(rawData);
		}

		public String getOpenId() {
			return bundle.getString("openId");
		}

		@Override
		public String toString() {
			// Empty string as well, so the openId never appears in string output.
			return "";
		}
	}

	/**
	 * Read-only view of a login request. The loginType and action ints read 0 when absent, and
	 * busiData reads null.
	 */
	public static final class LoginActionArgs extends BundleArgs {
		public LoginActionArgs(Bundle rawData) {
			super(rawData);
		}

		public String getCommand() {
			return bundle.getString("command");
		}

		public byte[] getBusiData() {
			return bundle.getByteArray("busiData");
		}

		public int getLoginType() {
			return bundle.getInt("loginType");
		}

		public String getNameAccount() {
			return bundle.getString("nameAccount");
		}

		public int getAction() {
			return bundle.getInt("action");
		}

		@Override
		public String toString() {
			// Empty string, so neither the command nor the busiData bytes appear in string output.
			return "";
		}
	}

	/**
	 * Login state that can also be flattened to text. serialize and parse agree on a fixed
	 * seven-field order, so a change to one must be matched in the other.
	 */
	public static final class LoginStateArgs extends BundleArgs {
		public LoginStateArgs() {
		}
		
		public LoginStateArgs(Bundle bundle) {
			super(bundle);
		}

		public String getNameAccount() {
			return bundle.getString("nameAccount");
		}

		public void setNameAccount(String nameAccount) {
			bundle.putString("nameAccount", nameAccount);
		}

		public String getUid() {
			return bundle.getString("uid");
		}

		public void setUid(String uid) {
			bundle.putString("uid", uid);
		}

		public boolean isGuest() {
			return bundle.getBoolean("guest");
		}

		public void setGuest(boolean guest) {
			bundle.putBoolean("guest", guest);
		}

		public boolean isAppPushEnable() {
			return bundle.getBoolean("app.push.enable");
		}

		public void setAppPushEnable(boolean enable) {
			bundle.putBoolean("app.push.enable", enable);
		}

		public int getLoginType() {
			// Stored under login.type, a key distinct from the loginType read by LoginActionArgs,
			// AccountQueryArgs and TokenArgs, so those wrappers do not see this value from the
			// same bundle.
			return bundle.getInt("login.type");
		}

		public void setLoginType(int loginType) {
			bundle.putInt("login.type", loginType);
		}

		public boolean isIgnoreTick() {
			return bundle.getBoolean("ignore.tick");
		}

		public void setIgnoreTick(boolean ignoreTick) {
			bundle.putBoolean("ignore.tick", ignoreTick);
		}

		/**
		 * Builds name;uid;guest;push;0;loginType;ignoreTick. For example, name abc, uid unset,
		 * guest true, push off, loginType 2 and ignoreTick on give abc;;1;0;0;2;1. A round trip
		 * through parse holds only when name and uid contain no semicolon.
		 */
		public String serialize() {
			StringBuffer sb = new StringBuffer();
			// A null name or uid becomes an empty field, so the output always holds six
			// separators.
			sb.append(getNameAccount() == null ? "" : getNameAccount()).append(";");
			sb.append(getUid() == null ? "" : getUid()).append(";");
			sb.append(isGuest() == true ? 1 : 0).append(";");
			sb.append(isAppPushEnable() == true ? 1 : 0).append(";");
			// The fifth field is always written as 0, and parse skips it, which keeps the layout
			// seven fields long.
			sb.append("0").append(";");
			sb.append(getLoginType()).append(";");
			sb.append(isIgnoreTick() == true ? 1 : 0);
			return sb.toString();
		}

		/**
		 * Returns false for null or empty text, for fewer than seven fields, or for a non-integer
		 * numeric field, and true once all six used fields are stored. Fields beyond the seventh
		 * are ignored.
		 */
		public boolean parse(String state) {
			if (TextUtils.isEmpty(state)) {
				return false;
			}
			// String.split keeps leading empty strings but drops trailing ones. An empty name
			// therefore still fills props[0], and the count stays at seven because the last field
			// written by serialize is always a number.
			String[] props = state.split(";");
			if (props == null || props.length < 7) {
				return false;
			}
			try {
				// Fields are written one at a time, so a failure later on leaves the earlier ones
				// stored. For example, a;b;x;0;0;1;0 sets name a and uid b, then returns false at
				// the guest field. An empty uid field is stored as an empty string, not null.
				setNameAccount(props[0]);
				setUid(props[1]);
				// Any non-zero integer, negatives included, means true: 2 or -1 give true and 0
				// gives false. Text with spaces, such as " 1", fails parseInt.
				setGuest((Integer.parseInt(props[2]) != 0 ? true : false));
				setAppPushEnable((Integer.parseInt(props[3]) != 0 ? true : false));
				// props[4]不需要解析
				setLoginType(Integer.parseInt(props[5]));
				setIgnoreTick((Integer.parseInt(props[6]) != 0 ? true : false));
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}

	/**
	 * Result of an account operation, carrying resultCode, accountInfo and errMsg.
	 */
	public static final class AccountResultArgs extends BundleArgs {
		public AccountResultArgs() {}

		public AccountResultArgs(Bundle rawData) {
			super(rawData);
		}

		/**
		 * Uses the implicit super(), so it starts from an empty bundle and writes all three keys,
		 * even when accountInfo or errMsg is null.
		 */
		public AccountResultArgs(int errCode, AccountInfo accountInfo,
				String errMsg) {
			setResultCode(errCode);
			setAccountInfo(accountInfo);
			setErrMsg(errMsg);
		}

		public int getResultCode() {
			return bundle.getInt("resultCode");
		}

		public AccountInfo getAccountInfo() {
			// Returns null when accountInfo is absent; the value is unmarshalled with the loader
			// set in the constructor.
			return bundle.getParcelable("accountInfo");
		}

		public String getErrMsg() {
			return bundle.getString("errMsg");
		}

		public void setResultCode(int errCode) {
			bundle.putInt("resultCode", errCode);
		}

		public void setAccountInfo(AccountInfo accountInfo) {
			bundle.putParcelable("accountInfo", accountInfo);
		}

		public void setErrMsg(String errMsg) {
			bundle.putString("errMsg", errMsg);
		}
	}

	/**
	 * Read-only account query. expireTime is read as a long and gives 0 when absent, and delUsers
	 * gives null rather than an empty list.
	 */
	public static final class AccountQueryArgs extends BundleArgs {
		public AccountQueryArgs(Bundle rawData) {
			super(rawData);
		}

		public int getLoginType() {
			return bundle.getInt("loginType");
		}

		public String getOpenid() {
			return bundle.getString("openid");
		}

		public String getCode() {
			return bundle.getString("code");
		}

		public String getToken() {
			return bundle.getString("token");
		}

		public String getSecret() {
			return bundle.getString("secret");
		}

		public long getExpireTime() {
			return bundle.getLong("expireTime");
		}

		public String getUid() {
			return bundle.getString("uid");
		}

		public String getAction() {
			return bundle.getString("action");
		}

		public boolean isExtendAccount() {
			return bundle.getBoolean("extendAccount");
		}

		public String getAnonyid() {
			return bundle.getString("anonyid");
		}

		public String getMasterUid() {
			return bundle.getString("masterUid");
		}

		public ArrayList<String> getDelUsers() {
			return bundle.getStringArrayList("delUsers");
		}
	}

	/**
	 * A single int under flag, which reads 0 when unset.
	 */
	public static final class FlagArgs extends BundleArgs {
		public FlagArgs() {}

		public FlagArgs(Bundle rawData) {
			super(rawData);
		}

		public int getFlag() {
			return bundle.getInt("flag");
		}

		public void setFlag(int flag) {
			bundle.putInt("flag", flag);
		}
	}

	/**
	 * Write-only step report, built empty through the implicit no-arg constructor.
	 */
	public static final class AuthStepArgs extends BundleArgs {

		public void setUid(String uid) {
			bundle.putString("uid", uid);
		}

		public void setStep(int step) {
			bundle.putInt("step", step);
		}

		public void setBizCode(int bizCode) {
			bundle.putInt("bizCode", bizCode);
		}

		public void setResultCode(int resultCode) {
			bundle.putInt("resultCode", resultCode);
		}

		public void setErrMsg(String errMsg) {
			bundle.putString("errMsg", errMsg);
		}

		public void setAction(String action) {
			bundle.putString("action", action);
		}

		public void setLoginInfo(AccountInfo accountInfo) {
			// The AccountInfo goes under loginInfo here, not under the accountInfo key used by the
			// result wrappers.
			bundle.putParcelable("loginInfo", accountInfo);
		}

		/**
		 * Nests the ticket result's whole bundle under authInfo instead of copying its keys. A
		 * receiver can rebuild it with new TicketResultArgs(bundle.getBundle("authInfo")), and
		 * authResult must be non-null.
		 */
		public void setAuthInfo(TicketResultArgs authResult) {
			bundle.putBundle("authInfo", authResult.getBundle());
		}

		public void setLoginType(int loginType) {
			bundle.putInt("loginType", loginType);
		}

		public void setExtendAccount(boolean isExtendAccount) {
			bundle.putBoolean("extendAccount", isExtendAccount);
		}
	}

	/**
	 * Read-only pair; both keys are lower-case (deviceinfokey and deviceinfoval), and each reads
	 * null when absent.
	 */
	public static final class DeviceInfoArgs extends BundleArgs {
		public DeviceInfoArgs(Bundle rawData) {
			super(rawData);
		}

		public String getDeviceInfoKey() {
			return bundle.getString("deviceinfokey");
		}

		public String getDeviceInfoValue() {
			return bundle.getString("deviceinfoval");
		}
	}

	/**
	 * A device id string plus an int appId that reads 0 when absent.
	 */
	public static final class DeviceArgs extends BundleArgs {
		public DeviceArgs(Bundle rawData) {
			super(rawData);
		}

		public String getDeviceId() {
			return bundle.getString("deviceId");
		}

		public int getAppId() {
			return bundle.getInt("appId");
		}
	}

	/**
	 * A single int under downloadFlag, read as 0 when absent.
	 */
	public static final class DownloadFlagArgs extends BundleArgs {
		public DownloadFlagArgs(Bundle rawData) {
			super(rawData);
		}

		public int getDownloadFlag() {
			return bundle.getInt("downloadFlag");
		}
	}

	/**
	 * Adds no accessors; callers reach the merged values through getBundle().
	 */
	public static final class EmptyArgs extends BundleArgs {
		public EmptyArgs(Bundle rawData) {
			super(rawData);
		}
	}

	/**
	 * Shares the resultCode and accountInfo key names with AccountResultArgs and
	 * AccountInfoResultArgs, so those wrappers read the same values from one bundle. Its error
	 * text lives under errorMessage, not errMsg.
	 */
	public static final class TicketResultArgs extends BundleArgs {
		public TicketResultArgs() {
			super();
		}

		public TicketResultArgs(Bundle rawData) {
			super(rawData);
		}

		public int getResultCode() {
			return bundle.getInt("resultCode");
		}

		public int getBizResultCode() {
			return bundle.getInt("bizResultCode");
		}

		public String getErrorMessage() {
			return bundle.getString("errorMessage");
		}

		public AccountInfo getAccountInfo() {
			return bundle.getParcelable("accountInfo");
		}

		public A2Ticket getTicket() {
			// Returns null when no ticket was stored or the bundle came without one.
			return bundle.getParcelable("ticket");
		}

		public byte[] getBizBuffer() {
			return bundle.getByteArray("bizBuffer");
		}

		public void setResultCode(int resultCode) {
			bundle.putInt("resultCode", resultCode);
		}

		public void setBizResultCode(int bizResultCode) {
			bundle.putInt("bizResultCode", bizResultCode);
		}

		public void setErrorMessage(String errorMessage) {
			bundle.putString("errorMessage", errorMessage);
		}

		public void setExtra(Parcelable extra) {
			// Stored under the capitalised key Extra; Bundle keys are case-sensitive, so extra
			// would not match.
			bundle.putParcelable("Extra", extra);
		}

		public void setAccountInfo(AccountInfo info) {
			bundle.putParcelable("accountInfo", info);
		}

		public void setTicket(A2Ticket ticket) {
			bundle.putParcelable("ticket", ticket);
		}

		public void setBizBuffer(byte[] bizBuffer) {
			bundle.putByteArray("bizBuffer", bizBuffer);
		}
	}

	/**
	 * Token request or reply. Its getters cover the keys that AccountQueryArgs also reads, with
	 * the exception of expiry.
	 */
	public static final class TokenArgs extends BundleArgs {
		public TokenArgs() {
			super();
		}

		public TokenArgs(Bundle rawData) {
			super(rawData);
		}

		public String getOpenid() {
			return bundle.getString("openid");
		}

		public String getCode() {
			return bundle.getString("code");
		}

		public String getToken() {
			return bundle.getString("token");
		}

		public String getSecret() {
			return bundle.getString("secret");
		}

		public long getExpireTime() {
			// Reads expireTtime, the same spelling that setExpireTtime writes. This is a different
			// key from the expireTime read by AccountQueryArgs, so each wrapper sees only its own.
			return bundle.getLong("expireTtime");
		}

		public int getLoginType() {
			return bundle.getInt("loginType");
		}

		public ArrayList<String> getDelUsers() {
			return bundle.getStringArrayList("delUsers");
		}

		public String getNameAccount() {
			return bundle.getString("nameAccount");
		}

		public String getInviteCode() {
			return bundle.getString("inviteCode");
		}

		public void setOpenid(String openid) {
			bundle.putString("openid", openid);
		}

		public void setCode(String code) {
			bundle.putString("code", code);
		}

		public void setToken(String token) {
			bundle.putString("token", token);
		}

		public void setSecret(String secret) {
			bundle.putString("secret", secret);
		}

		public void setExpireTtime(long expireTime) {
			bundle.putLong("expireTtime", expireTime);
		}

		public void setLoginType(int loginType) {
			bundle.putInt("loginType", loginType);
		}

		public void setNameAccount(String nameAccount) {
			bundle.putString("nameAccount", nameAccount);
		}

		public void setInviteCode(String inviteCode) {
			bundle.putString("inviteCode", inviteCode);
		}

		public void setBusiBuff(byte[] busiBuff) {
			// Stores bytes under busiBuff, a separate key from the busiData used by TransferArgs
			// and LoginActionArgs.
			bundle.putByteArray("busiBuff", busiBuff);
		}
	}

	/**
	 * Only resultCode has a setter here; accountInfo and errorMessage come from the merged bundle
	 * and read null when absent.
	 */
	public static final class AccountInfoResultArgs extends BundleArgs {
		public AccountInfoResultArgs() {}

		public AccountInfoResultArgs(Bundle rawData) {
			super(rawData);
		}

		public int getResultCode() {
			return bundle.getInt("resultCode");
		}

		public AccountInfo getAccountInfo() {
			return bundle.getParcelable("accountInfo");
		}

		public String getErrorMessage() {
			return bundle.getString("errorMessage");
		}

		public void setResultCode(int resultCode) {
			bundle.putInt("resultCode", resultCode);
		}
	}

	public static final class PushReportArgs extends BundleArgs {
		public PushReportArgs(Bundle rawData) {
			super(rawData);
		}

		public byte[] getBuf() {
			return bundle.getByteArray("buf");
		}

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("PushReportArgs [buf=");
            // Appending a byte[] prints the array type and identity hash rather than its bytes,
            // and prints null when the key is absent.
            b.append(getBuf());
            b.append("]");
            return b.toString();
        }
	}
	
	/**
	 * A single string under qimei, null when absent.
	 */
	public static final class QimeiArgs extends BundleArgs {
		public QimeiArgs(Bundle rawData) {
			super(rawData);
		}

		public String getQimei() {
			return bundle.getString("qimei");
		}
	}

	/**
	 * A single int under multichannelswitch, 0 when absent.
	 */
	public static final class MultichannelArgs extends BundleArgs {
		public MultichannelArgs(Bundle rawData) {
			super(rawData);
		}
		
		public int getMultichannelSwitch() {
			return bundle.getInt("multichannelswitch");
		}
	}
	
	/**
	 * Request sent over the channel, carrying a command, body bytes and delivery settings. Unset
	 * timeout, retry counters and reqtype read 0, and unset flags read false.
	 */
	public static final class TransferArgs extends BundleArgs {

		public TransferArgs() {}

		public TransferArgs(Bundle rawData) {
			super(rawData);
		}

		public void setUid(String uid) {
			bundle.putString("uid", uid);
		}

		public String getUid() {
			return bundle.getString("uid");
		}

		/**
		 * There is no setter for needQuic in this class, so the value is true only when the merged
		 * bundle supplied it.
		 */
		public boolean isNeedQuic() {
			return bundle.getBoolean("needQuic");
		}

		public long getAccountUin() {
			return bundle.getLong("accountUin");
		}

		public void setAccountUin(long uin) {
			bundle.putLong("accountUin", uin);
		}

		public String getCommand() {
			return bundle.getString("command");
		}

		public void setCommand(String command) {
			bundle.putString("command", command);
		}

		public byte[] getBusiData() {
			return bundle.getByteArray("busiData");
		}

		public void setBusiData(byte[] data) {
			bundle.putByteArray("busiData", data);
		}

		public boolean isNeedCompress() {
			return bundle.getBoolean("needCompress");
		}

		public void setNeedCompress(boolean needCompress) {
			bundle.putBoolean("needCompress", needCompress);
		}

		public int getTimeout() {
			return bundle.getInt("timeout");
		}

		public void setTimeout(int timeout) {
			bundle.putInt("timeout", timeout);
		}

		public int getRetryFlag() {
			return bundle.getInt("retryFlag");
		}

		public void setRetryFlag(int retryFlag) {
			bundle.putInt("retryFlag", retryFlag);
		}

		public int getRetryCount() {
			return bundle.getInt("retryCount");
		}

		public void setRetryCount(int retryCount) {
			bundle.putInt("retryCount", retryCount);
		}

		public long getRetryPkgId() {
			return bundle.getLong("retryPkgId");
		}

		public void setRetryPkgId(long pkgId) {
			bundle.putLong("retryPkgId", pkgId);
		}

		public boolean isRetrySend() {
			return bundle.getBoolean("retrySend");
		}

		public void setRetrySend(boolean isRetrySend) {
			bundle.putBoolean("retrySend", isRetrySend);
		}

		public void setTlvFlag(boolean tlvFlag) {
			bundle.putBoolean("tlvFlag", tlvFlag);
		}

		public boolean isTlvFlag() {
			return bundle.getBoolean("tlvFlag");
		}

		public String getTraceId() {
			return bundle.getString("traceId");
		}

		public void setTraceId(String traceId) {
			bundle.putString("traceId", traceId);
		}

		public byte getPriority() {
			// Stored as a single byte, so values run from -128 to 127, and an unset key reads 0.
			return bundle.getByte("priority");
		}

		public void setPriority(byte priority) {
			bundle.putByte("priority", priority);

		}

		public int getReqtype() {
			return bundle.getInt("reqtype");
		}

		public void setReqtype(int reqtype) {
			bundle.putInt("reqtype", reqtype);
		}

        @Override
        public String toString() {
            // Logs fields that describe the request but leaves out uid and traceId.
            StringBuilder b = new StringBuilder();
            b.append("TransferArgs [uin=");
            b.append(getAccountUin());
            b.append(", command=");
            b.append(getCommand());
            b.append(", needCompress=");
            b.append(isNeedCompress());
            b.append(", timeout=");
            b.append(getTimeout());
            b.append(", retryFlag=");
            b.append(getRetryFlag());
            b.append(", retryCount=");
            b.append(getRetryCount());
            b.append(", retryPkgId=");
            b.append(getRetryPkgId());
            b.append(", isTlv=");
            b.append(isTlvFlag());
            b.append(",priority=");
            b.append(getPriority());
            b.append(", bizData=");
            // Logs only whether busiData is present, never the bytes themselves.
            b.append(getBusiData() == null ? false : true);
            b.append(", reqtype=");
            b.append(getReqtype());
            b.append("]");
            return b.toString();
        }
	}

	/**
	 * Reply to a transfer. It keeps three separate codes (wnsCode, bizCode and appCode), each of
	 * which reads 0 when unset.
	 */
	public static final class TransferResultArgs extends BundleArgs {
		public TransferResultArgs() {

		}

		public TransferResultArgs(Bundle raw) {
			super(raw);
		}

		public byte[] getBizBuffer() {
			return bundle.getByteArray("bizBuffer");
		}

		public void setBizBuffer(byte[] data) {
			bundle.putByteArray("bizBuffer", data);
		}

		public int getBizCode() {
			return bundle.getInt("bizCode");
		}

		public void setBizCode(int code) {
			bundle.putInt("bizCode", code);
		}

		public String getBizMsg() {
			return bundle.getString("bizMsg");
		}

		public void setBizMsg(String msg) {
			bundle.putString("bizMsg", msg);
		}

		public int getWnsCode() {
			return bundle.getInt("wnsCode");
		}

		public void setWnsCode(int code) {
			bundle.putInt("wnsCode", code);
		}

		public boolean isTlv() {
			return bundle.getBoolean("tlv");
		}

		public void setTlv(boolean tlv) {
			bundle.putBoolean("tlv", tlv);
		}

		public int getAppCode() {
			return bundle.getInt("appCode");
		}

		public void setAppCode(int code) {
			bundle.putInt("appCode", code);
		}

		public boolean hasNext() {
			// Reads false when the key was never set.
			return bundle.getBoolean("hasNext");
		}

		public void setHasNext(boolean hasNext) {
			bundle.putBoolean("hasNext", hasNext);
		}

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("TransferResult [");
            b.append("wnsCode=");
            b.append(getWnsCode());
            b.append(", bizCode=");
            b.append(getBizCode());
            b.append(", bizMsg=");
            b.append(getBizMsg());
            b.append(", bizBuffer=");
            // Prints whether a buffer is present, not its contents.
            b.append(getBizBuffer()!=null);
            b.append(", isTlv=");
            b.append(isTlv());
            b.append(", hasNext=");
            b.append(hasNext());
            b.append("]");
            return b.toString();
        }
	}

	/**
	 * Uses the same filepath, category, title, content, time and delta keys as UploadDebugLogArgs,
	 * so a bundle filled here reads the same values through that class.
	 */
	public static final class ReportLogArgs extends BundleArgs {
		public ReportLogArgs() {

		}

		public ReportLogArgs(Bundle raw) {
			super(raw);
		}

		public void setUid(String uid) {
			bundle.putString("uid", uid);
		}

		public String getFilePath() {
			return bundle.getString("filepath");
		}

		public void setFilePath(String path) {
			bundle.putString("filepath", path);
		}

		public String getCategory() {
			return bundle.getString("category");
		}

		public void setCategory(String category) {
			bundle.putString("category", category);
		}

		public String getTitle() {
			return bundle.getString("title");
		}

		public void setTitle(String title) {
			bundle.putString("title", title);
		}

		public String getContent() {
			return bundle.getString("content");
		}

		public void setContent(String content) {
			bundle.putString("content", content);
		}

		public long getTime() {
			return bundle.getLong("time");
		}

		public void setTime(long time) {
			bundle.putLong("time", time);
		}

		public long getDelta() {
			return bundle.getLong("delta");
		}

		public void setDelta(long delta) {
			bundle.putLong("delta", delta);
		}

		public long getAccountUin() {
			// No setter exists here, so this reads 0 unless accountUin arrived in the merged
			// bundle.
			return bundle.getLong("accountUin");
		}

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("ReportLogArgs [uin=");
            b.append(getAccountUin());
            b.append(", title=");
            b.append(getTitle());
            b.append(", content=");
            b.append(getContent());
            b.append(", time=");
            b.append(getTime());
            b.append(", delta=");
            b.append(getDelta());
            b.append("]");
            return b.toString();
        }
	}

	/**
	 * Keys are capitalised (FileId and Result) and must match the sender's spelling exactly.
	 */
	public static final class FileResultArgs extends BundleArgs {
		public FileResultArgs() {

		}

		public FileResultArgs(Bundle raw) {
			super(raw);
		}

		public String getFileId() {
			return bundle.getString("FileId");
		}

		public void setFileId(String fileId) {
			bundle.putString("FileId", fileId);
		}

		public int getResult() {
			return bundle.getInt("Result");
		}

		public void setResult(int result) {
			bundle.putInt("Result", result);
		}
	}

	/**
	 * Write-only holder for an int under lower-case result, a different key from FileResultArgs'
	 * Result.
	 */
	public static final class ReportArgs extends BundleArgs {
		public ReportArgs() {}

		public void setResult(int result) {
			bundle.putInt("result", result);
		}
	}

	/**
	 * Writes resultCode, the same key the result wrappers above read through getResultCode.
	 */
	public static final class ResultCodeArgs extends BundleArgs {
		public ResultCodeArgs() {}

		public ResultCodeArgs(Bundle raw) {
			super(raw);
		}

		public void setResultCode(int result) {
			bundle.putInt("resultCode", result);
		}
	}

	/**
	 * Read-only upload request whose file and text keys match ReportLogArgs, plus clientinfo and
	 * serverinfo.
	 */
	public static final class UploadDebugLogArgs extends BundleArgs {
		public UploadDebugLogArgs(Bundle raw) {
			super(raw);
		}

		public String getFilePath() {
			return bundle.getString("filepath");
		}

		public String getCategory() {
			return bundle.getString("category");
		}

		public String getTitle() {
			return bundle.getString("title");
		}

		public String getContent() {
			return bundle.getString("content");
		}

		public String getClientInfo() {
			return bundle.getString("clientinfo");
		}

		public String getServerInfo() {
			return bundle.getString("serverinfo");
		}

		public long getTime() {
			return bundle.getLong("time");
		}

		public long getDelta() {
			return bundle.getLong("delta");
		}

        @Override
        public String toString() {
            // Null strings print as null. Unlike the other overrides, the output has no closing
            // bracket.
            StringBuilder b = new StringBuilder();
            b.append("UploadDebugLogArgs");
            b.append(" title=");
            b.append(getTitle());

            b.append(", content=");
            b.append(getContent());

            b.append(", time=");
            b.append(getTime());

            b.append(", delta=");
            b.append(getDelta());

            b.append(", filepath=");
            b.append(getFilePath());

            b.append(", serverInfo=");
            b.append(getServerInfo());

            b.append(", clientInfo=");
            b.append(getClientInfo());

            return b.toString();
        }
		
	}

	/**
	 * Two ints, controlFlag and frequency, each 0 when absent.
	 */
	public static final class ControlArgs extends BundleArgs {
		public ControlArgs(Bundle raw) {
			super(raw);
		}

		public int getControlFlag() {
			return bundle.getInt("controlFlag");
		}

		public int getFrequency() {
			return bundle.getInt("frequency");
		}
	}

	/**
	 * The key hearttype reads 0 when absent, and heartdata reads null.
	 */
	public static final class HeartbeatArgs extends BundleArgs {
		public HeartbeatArgs(Bundle raw) {
			super(raw);
		}

		public int getHeartType() {
			return  bundle.getInt("hearttype");
		}

		public byte[] getHeartData() {
			return bundle.getByteArray("heartdata");
		}
	}

	/**
	 * Read-only command outcome. ErrCode uses a capital E, unlike the errCode written by
	 * UploadProgressArgs, so the two do not share a value.
	 */
	public static final class CommandResultArgs extends BundleArgs {
		public CommandResultArgs(Bundle raw) {
			super(raw);
		}

		public String getCmd() {
			return bundle.getString("cmd");
		}

		public int getCodeId() {
			return bundle.getInt("codeId");
		}

		public int getSubCode() {
			return bundle.getInt("subCode");
		}

		public int getErrCode() {
			return bundle.getInt("ErrCode");
		}

		public String getExtraInfo() {
			return bundle.getString("extraInfo");
		}

		public long getTimeUse() {
			return bundle.getLong("timeUse");
		}
	}
	
	/**
	 * Write-only progress report; sizes are stored as longs and index, errCode and retryTimes as
	 * ints.
	 */
	public static final class UploadProgressArgs extends BundleArgs{

		public void setCallbackType(int callbackType) {
			bundle.putInt("callbackType", callbackType);
		}
		
		public void setTotalFileSize(long totalFileSize){
			bundle.putLong("totalFileSize", totalFileSize);
		}
		
		public void setIndex(int index){
			bundle.putInt("index", index);
		}
		
		public void setSectionFileSize(long sectionFileSize){
			bundle.putLong("sectionFileSize", sectionFileSize);
		}
		
		public void setErrCode(int errCode){
			bundle.putInt("errCode", errCode);
		}
		
		public void setRetryTimes(int retryTimes){
			bundle.putInt("retryTimes", retryTimes);
		}
		
		public void setFileSize(long fileSize){
			bundle.putLong("fileSize", fileSize);
		}
	}
	
	public static final class HttpDnsResultArgs extends BundleArgs{

		public void setHost(String host) {
			bundle.putString("host", host);
		}

		public void setIps(String[] ips) {
			// Stores the array under ips; a null array is stored as a null value.
			bundle.putStringArray("ips", ips);
		}
		
		public void setResultCode(int resultCode){
			bundle.putInt("resultCode", resultCode);
		}
		
		public void setBizCode(int bizCode){
			bundle.putInt("bizCode", bizCode);
		}
		
		public void setErrMsg(String errMsg){
			bundle.putString("errMsg", errMsg);
		}
	}
	
	/**
	 * Read-only host lookup; getHost returns null when absent, and toString then prints host=null.
	 */
	public static final class HttpDnsQueryArgs extends BundleArgs{
		public HttpDnsQueryArgs(Bundle rawData) {
			super(rawData);
		}
		public String getHost() {
			return bundle.getString("host");
		}
		
		 @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("HttpDnsQueryArgs");
            b.append(" [");
            b.append("host=");
            b.append(getHost());
            b.append("]");

            return b.toString();
        }
	}

	/**
	 * Write-only single string under info.
	 */
	public static final class InfoArgs extends BundleArgs{
		public void setInfo(String info){
			bundle.putString("info", info);
		}
	}
	
}
