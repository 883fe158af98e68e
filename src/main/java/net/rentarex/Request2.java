/*
 * Base class for one network request. Subclasses set the command, body and flags, encode builds
 * the outgoing bytes, and decodeResponse turns the reply into a Response2. There are two modes.
 * When rawData is non-empty, bytes go out and come back untouched. Otherwise a JceUniPacket is
 * used, with the body stored under the command name, or under "cgi" when the command is
 * "proxy.cgi". Retry counters, timestamps and transport settings live in public fields that
 * TransferAgent reads when it builds the transfer arguments.
 */
package net.rentarex;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import codec.JceUniPacket;

public abstract class Request2 {
    /**
     * Prepended to cmd to form the transport command key; for example "kg." plus cmd "foo" gives
     * "kg.foo".
     */
    public static String keyPrefix = "kg.";
    /**
     * Handed to the transport as its retry count; kept apart from retryAttempts.
     */
    public int retryCount;
    public boolean canRetry;
    public long packageId;
    public boolean isSupportPiece;
    public int timeout;
    public String cmd;
    public int type;
    public RequestListener2 listener;
    public WeakReference<Object> errorListener;
    public String uid;
    public JceStruct body;
    public int requestType;
    /**
     * Packet key under which encode stores hostUid.
     */
    public static String uidKey = "hostuid";
    public byte[] rawData;
    public String hostUid;
    public byte priority;
    /**
     * Local count of resends made after a -808 transport failure; TransferAgent allows only one.
     */
    public int retryAttempts;
    public long sendTime;
    public long receiveTime;

    /**
     * 解包
     */
    public Response2 decodeResponse(byte[] bundle, int result, boolean flag, boolean retry) {
        Response2 response2 = new Response2();
        // The flags and the business result code are copied first, so they survive a decode
        // failure.
        response2.setRetryAllowed(retry);
        response2.setPieceSupported(flag);
        response2.setResultCode(result);
        // Raw requests skip decoding: the reply bytes become the payload and extra stays unset.
        if (getRawData() != null && getRawData().length != 0){
            response2.setPayload(bundle);
            return response2;
        }
        JceUniPacket uniPacket = new JceUniPacket();
        uniPacket.setEncodeName("utf8");
        // With a null bundle nothing is decoded, but extra still receives the empty packet.
        if (bundle != null) {
            try {
                uniPacket.decode(bundle);
                if (uniPacket.containsKey("msg")) {
                    response2.setErrorMsg((String) uniPacket.get("msg"));
                }
                // Any failure here, such as a failed cast or a null cmd, goes to the catch and
                // leaves body null.
                JceStruct body = (JceStruct) uniPacket.get(cmd.equals("proxy.cgi") ? "cgi" : cmd);
                response2.setBody(body);
            } catch (Throwable e) {
                // Overwrites the business code set above; the body stays null.
                response2.setResultCode(-604);
                LogUtil.e("Request", toString() + " decode failed!!!", e);
            }
        }
        response2.setExtra(uniPacket);
        return response2;
    }

    public byte[] encode() {
        // Raw data is sent as is, ignoring hostUid, addParams and body.
        if (getRawData() != null && getRawData().length != 0) {
            return getRawData();
        }
        byte[] data = null;
        try {
            JceUniPacket packet = new JceUniPacket();
            packet.setEncodeName("utf8");
            // A null or empty hostUid is written as an empty string, so the uid key is always
            // present.
            packet.put(uidKey, TextUtils.isEmpty(hostUid)?"":hostUid);
            // Hook for subclasses to add extra keys before the body is put.
            addParams(packet);
            // The body is left out when it is null or when cmd is null or empty, so only the uid
            // and any added params are sent.
            if (body != null && cmd != null && cmd.length() > 0) {
                packet.put(cmd.equals("proxy.cgi") ? "cgi" : cmd, body);
            }
            data = packet.encode();
        } catch (Exception e) {
            LogUtil.e("Request", "ERROR:", e);
        }
        // On any exception data stays null, which TransferAgent.isRequestValid then rejects as
        // missing business data.
        return data;
    }

    public void addParams(JceUniPacket packet) {

    }

    public static String getKeyPrefix() {
        return keyPrefix;
    }

    public boolean canRetry() {
        return canRetry;
    }

    public RequestListener2 getListener() {
        return listener;
    }

    public byte getPriority(){
        return priority;
    }


    public String getCmd() {
        return cmd;
    }

    public byte[] getRawData(){
        return rawData;
    }

    public int getRetryAttempts(){
        return retryAttempts;
    }

    /**
     * The transport takes the retry flag as a short: 1 when retries are allowed, otherwise 0.
     */
    public short getCanRetryFlag() {
        return (short)(canRetry() ? 1 : 0);
    }

    public long getPackageId() {
        return packageId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the count from before the increment: with 0 attempts it returns 0 and leaves 1.
     */
    public int getAndIncrementRetries(){
        int attempts = retryAttempts;
        retryAttempts = attempts+1;
        return attempts;
    }

    public boolean isSupportingPiece() {
        return isSupportPiece;
    }

    /**
     * Stamped on the SenderManager thread just before sending; markReceived is stamped when a
     * response or an error is delivered.
     */
    public void markSent() {
        sendTime = System.currentTimeMillis();
    }

    public void markReceived() {
        receiveTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Request [mPriority=" + priority + ", mRequestRetryCount=" + retryCount
                + ", mCanRequestRetry=" + canRetry + ", mPkgId=" + packageId
                + ", mIsSupportPiece=" + isSupportPiece + ", mTimeout=" + timeout + ", mCmd="
                + cmd + ", mListener=" + listener + ", mErrorListener=" + errorListener
                + ", mUid=" + uid + ", req=" + body + ", mRequestType="
                + requestType + ", mType=" + type + "]";
    }
}
