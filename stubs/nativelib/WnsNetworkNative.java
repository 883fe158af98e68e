// Stand-in for the WNS SDK's native network library (wnscloudsdk): a Robolectric shadow of the
// native methods of WnsNative that the app's requests and logins go through. It talks HTTP to the
// local stand-in server at the address the app's client carries (WnsGlobal's Client, "host:port",
// set from the app's host and port settings) and answers through WnsNativeCallback as the library
// does; a signed-in account registered for push fetches its pushes from the server. The signed-in
// session is kept where the library keeps it: in the auth store, through
// WnsNativeCallback's user login info (ticket under 15, its expiry in seconds under 17).
package nativelib;

import com.tencent.wns.data.Client;
import com.tencent.wns.data.JniUserData;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;
import com.tencent.wns.service.WnsNativeCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import app.device.DeviceInfoProvider;
import app.device.JniUserMapParser;
import auth.AuthManager;

@Implements(value = WnsNative.class, isInAndroidSdk = false)
public class WnsNetworkNative {
    /** No server could be reached. */
    public static final int NETWORK_ERROR = 516;
    /** The server did not answer in time. */
    public static final int TIMEOUT = 528;
    /** Days a ticket is good for. */
    private static final long TICKET_DAYS = 30;

    private static volatile String sessionUid;
    private static volatile int loginType;
    private static volatile String pushUid;

    @Implementation
    protected static void nativeSetLoginAccType(int type) {
        loginType = type;
    }

    @Implementation
    protected static void nativeRefreshLoginAccType(int type) {
        loginType = type;
    }

    /** 1 signed in, 4 signed in but the ticket expired, 0 no such account. */
    @Implementation
    protected static int nativeGetUserLoginState(String uid, boolean ignoreTick) {
        byte[] ticket = AuthManager.getInstance().getBytesValue(uid, 15, null);
        if (ticket == null || ticket.length == 0) {
            return 0;
        }
        byte[] expire = AuthManager.getInstance().getBytesValue(uid, 17, null);
        long expireSeconds = expire == null ? 0 : Long.parseLong(new String(expire));
        return ignoreTick || expireSeconds > System.currentTimeMillis() / 1000 ? 1 : 4;
    }

    @Implementation
    protected static int nativeQuickLogin(String uid) {
        sessionUid = uid;
        return 0;
    }

    /**
     * Ends the session. Telling the server drops the account's ticket, and the result comes back
     * later through WnsNativeCallback.onLogout, as from the library.
     */
    @Implementation
    protected static int nativeLogout(boolean tellServer) {
        final String uid = sessionUid;
        sessionUid = null;
        if (tellServer) {
            if (uid != null) {
                WnsNativeCallback.delUserLoginInfo(uid, loginType);
            }
            new Thread(() -> WnsNativeCallback.onLogout(0), "Wns.Native.Logout").start();
        }
        return 0;
    }

    /**
     * Signs the anonymous account in with the server, then stores and reports its ticket. With no
     * name given the account is the device's: its udid, from the device info the library is handed.
     */
    @Implementation
    protected static int nativeLoginAnonymous(final String anonymous, final WnsNativeCallback callback) {
        final String name = anonymous == null || anonymous.isEmpty() ? DeviceInfoProvider.getUdid() : anonymous;
        return signIn(name, anonymous, 2, null, callback);
    }

    /**
     * Signs a QQ user in by its openid (the server takes the platform's token as valid), with the
     * invite code (refer) when one is given.
     */
    @Implementation
    protected static int nativeLoginQQ(String openid, String accessToken, String expiresIn, String payToken, String refer,
                                       WnsNativeCallback callback) {
        return signIn(openid, openid, 3, refer, callback);
    }

    /** Signs a WeChat user in by the auth code its sign-in gave, with the invite code (refer) when one is given. */
    @Implementation
    protected static int nativeLoginWX(String code, String refer, WnsNativeCallback callback) {
        return signIn(code, code, 1, refer, callback);
    }

    /**
     * Signs the account of that name in with the server, then stores and reports its ticket; an
     * account the server signs in is one it knows (verified), as it makes one on the first sign-in.
     * The library's app id argument is the one the auth store keeps as the account's type.
     */
    private static int signIn(final String name, final String account, final int type, final String refer,
                              final WnsNativeCallback callback) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = open("auth?account=" + URLEncoder.encode(name, "UTF-8")
                        + (refer == null || refer.isEmpty() ? "" : "&refer=" + URLEncoder.encode(refer, "UTF-8")), 20000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().close();
                connection.getResponseCode();
                int wnsCode = Integer.parseInt(connection.getHeaderField("X-Wns-Code"));
                int bizCode = Integer.parseInt(connection.getHeaderField("X-Biz-Code"));
                String msg = URLDecoder.decode(connection.getHeaderField("X-Biz-Msg"), "UTF-8");
                byte[] ticket = readAll(connection.getInputStream());
                String uid = connection.getHeaderField("X-Wns-Uid");
                if (wnsCode == 0 && bizCode == 0 && uid != null) {
                    Map<Integer, byte[]> info = new HashMap<>();
                    info.put(15, ticket);
                    info.put(17, String.valueOf(System.currentTimeMillis() / 1000 + TICKET_DAYS * 86400).getBytes());
                    WnsNativeCallback.setUserLoginInfo(uid, type, JniUserMapParser.encode(new JniUserData(info)));
                }
                WnsNativeCallback.onAuthCallback(callback, 0, 0, wnsCode, bizCode, msg, null, uid, account, "", type, uid != null ? 1 : 0,
                        type, "", "", "", "", 0, null, null, wnsCode == 0 ? ticket : null);
            } catch (Exception e) {
                WnsNativeCallback.onAuthCallback(callback, 0, 0, errorCode(e), 0, String.valueOf(e.getMessage()), null, null,
                        account, "", type, 0, type, "", "", "", "", 0, null, null, null);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "Wns.Native.Auth").start();
        return 0;
    }

    /** Sends one business request to the server; its answer goes to the callback. */
    @Implementation
    protected static long nativeSendBizData(final String cmd, final byte[] data, final int timeOut, boolean useWid, int transferType,
                                            int sendStrategy, int dataType, final boolean compress, boolean inquire, int multi,
                                            int multiIndex, long multiId, String localIp, String traceId, boolean quic,
                                            final WnsNativeCallback callback) {
        final String uid = sessionUid;
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = open(cmd, timeOut);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (uid != null) {
                    connection.setRequestProperty("X-Wns-Uid", uid);
                }
                byte[] body = data == null ? new byte[0] : data;
                if (compress) {
                    connection.setRequestProperty("X-Wns-Compressed", "1");
                    body = deflate(body);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                connection.getResponseCode();
                int wnsCode = Integer.parseInt(connection.getHeaderField("X-Wns-Code"));
                int bizCode = Integer.parseInt(connection.getHeaderField("X-Biz-Code"));
                String msg = URLDecoder.decode(connection.getHeaderField("X-Biz-Msg"), "UTF-8");
                byte[] answer = readAll(connection.getInputStream());
                WnsNativeCallback.onTransferCallback(callback, wnsCode, bizCode, msg, answer.length == 0 ? null : answer, false, false);
            } catch (Exception e) {
                WnsNativeCallback.onTransferCallback(callback, errorCode(e), 0, String.valueOf(e.getMessage()), null, false, false);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "Wns.Native.Transfer").start();
        return 0L;
    }

    /**
     * Registers the signed-in account for push: while it stays signed in, its pushes are fetched
     * from the server and handed to WnsNativeCallback.onPushCallback.
     */
    @Implementation
    protected static int nativeRegisterRemoteNotification(final String uid, boolean appEnable, boolean systemEnable, int appid,
                                                          String xiaomi, String vivo, String oppo, String fcm, String huawei,
                                                          String meizu, String getui, boolean updated) {
        synchronized (WnsNetworkNative.class) {
            if (uid == null || uid.equals(pushUid)) {
                return 0;
            }
            pushUid = uid;
        }
        Thread poller = new Thread(() -> {
            while (uid.equals(sessionUid) && uid.equals(pushUid)) {
                HttpURLConnection connection = null;
                try {
                    connection = open("push", 5000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("X-Wns-Uid", uid);
                    connection.getOutputStream().close();
                    connection.getResponseCode();
                    byte[] data = readAll(connection.getInputStream());
                    if (data.length > 0) {
                        WnsNativeCallback.onPushCallback("", data);
                    }
                } catch (Exception e) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            synchronized (WnsNetworkNative.class) {
                if (uid.equals(pushUid)) {
                    pushUid = null;
                }
            }
        }, "Wns.Native.Push");
        poller.setDaemon(true);
        poller.start();
        return 0;
    }

    @Implementation
    protected static byte[] nativeCompress(byte[] data) {
        try {
            return deflate(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static byte[] nativeUncompress(byte[] data) {
        try {
            return readAll(new InflaterInputStream(new java.io.ByteArrayInputStream(data)));
        } catch (Exception e) {
            return null;
        }
    }

    private static HttpURLConnection open(String path, int timeoutMillis) throws Exception {
        Client client = WnsGlobal.getClient();
        String server = client == null ? null : client.getServerIp();
        if (server == null || !server.contains(":")) {
            throw new ConnectException("no server address");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server + "/wns/" + path).openConnection();
        connection.setConnectTimeout(timeoutMillis > 0 ? timeoutMillis : 20000);
        connection.setReadTimeout(timeoutMillis > 0 ? timeoutMillis : 20000);
        return connection;
    }

    private static int errorCode(Exception e) {
        return e instanceof SocketTimeoutException ? TIMEOUT : NETWORK_ERROR;
    }

    private static byte[] deflate(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(data);
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
