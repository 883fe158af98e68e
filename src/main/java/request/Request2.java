/*
 * Base for a command request carried in a JCE uni-packet, holding the command, uid, host uid,
 * retry and piece flags, timing stamps and the listeners that get the answer. Subclasses set
 * payload and may override getServiceName and fillParams. encode builds the wire bytes from these
 * unless a raw body was set, and decode turns the reply bytes into a Response2 using the same
 * packet kind and key.
 */
package request;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import packet.JceUniPacket;
import service.ServiceUniPacket;

public abstract class Request2 {
    public byte priority;
    public int retryCount;
    public boolean canRetry;
    public long packageId;
    public boolean supportsPiece;
    public int timeout;
    public String cmd;
    public ResponseListener listener;
    public WeakReference<ErrorListener> errorListener;
    public String uid;
    public String hostUid;
    public int requestType;
    public byte[] body;
    public int attemptCount;
    public int type;
    public JceStruct payload;
    /**
     * Key under which encode always writes the host uid.
     */
    public static String hostUidKey = "hostuid";
    /**
     * Prefix that getFullCmd adds and getShortCmd strips.
     */
    public static String cmdPrefix = "town.";
    public static int unsetValue = -1;
    public static int invalidCode = -3;
    public long sendTime;
    public long receiveTime;

    /**
     * Uses hostUid as both uid and host uid, with request type -1, no retry and no pieces.
     */
    public Request2(String cmd, String hostUid) {
        this(cmd, -1, hostUid, hostUid);
    }

    public Request2(String cmd, String uid, String hostUid) {
        this(cmd, -1, uid, hostUid);
    }

    /**
     * Uses uid as both uid and host uid.
     */
    public Request2(String cmd, int requestType, String uid) {
        this(cmd, requestType, false, uid, uid);
    }

    public Request2(String cmd, int requestType, String uid, String hostUid) {
        this(cmd, requestType, false, uid, hostUid);
    }

    public Request2(String cmd, int requestType, boolean canRetry, String uid, String hostUid) {
        this(cmd, requestType, canRetry, false, uid, hostUid);
    }


    /**
     * Every other constructor ends here, and packageId is the creation time in milliseconds.
     */
    public Request2(String cmd, int requestType, boolean canRetry, boolean supportPiece, String uid, String hostUid) {
        this.cmd = cmd;
        this.requestType = requestType;
        this.canRetry = canRetry;
        this.packageId = System.currentTimeMillis();
        this.supportsPiece = supportPiece;
        this.uid = uid;
        this.hostUid = hostUid;
        // Defaults are timeout 20000, no attempts yet and type 1; priority and retryCount stay 0
        // and body stays null.
        this.timeout = 20000;
        this.attemptCount = 0;
        this.type = 1;
    }

    public void markSend() {
        this.sendTime = System.currentTimeMillis();
    }

    public void markRecv() {
        this.receiveTime = System.currentTimeMillis();
    }

    public String getCmd() {
        return this.cmd;
    }

    public byte[] getBody() {
        return this.body;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public byte getPriority() {
        return this.priority;
    }

    public short getRetryFlag() {
        // Gives the retry flag as a short: 1 when canRetry is set, else 0.
        return (short) (this.isRetryable() ? 1 : 0);
    }

    public boolean isRetryable() {
        return this.canRetry;
    }

    public long getPackageId() {
        return this.packageId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public ResponseListener getListener() {
        return this.listener;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    @Override
    public String toString() {
        return "Request [mPriority=" + this.priority + ", mRequestRetryCount=" + this.retryCount + ", mCanRequestRetry=" + this.canRetry + ", mPkgId=" + this.packageId + ", mIsSupportPiece=" + this.supportsPiece + ", mTimeout=" + this.timeout + ", mCmd=" + this.cmd + ", mListener=" + this.listener + ", mErrorListener=" + this.errorListener + ", mUid=" + this.uid + ", req=" + this.payload + ", mRequestType=" + this.requestType + ", mType=" + this.type + "]";
    }

    public int nextAttempt() {
        // Post-increment returns the count before the step, so the first call yields 0 and leaves
        // attemptCount at 1.
        return this.attemptCount++;
    }

    public boolean isSupportPiece() {
        return this.supportsPiece;
    }

    public void setErrorListener(WeakReference<ErrorListener> errorListener) {
        this.errorListener = errorListener;
    }

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    // 将请求包转换为byte[]
    public byte[] encode() {
        // A non-empty preset body is returned as is and no packet is built; decode tests the same
        // condition, so replies to such requests stay raw.
        if (this.body != null && this.body.length != 0) {
            return this.body;
        } else {
            byte[] data = null;

            try {
                JceUniPacket uniPacket;
                // A non-empty service name selects ServiceUniPacket, which gets the name again in
                // putForService.
                if (!TextUtils.isEmpty(this.getServiceName())) {
                    uniPacket = new ServiceUniPacket();
                } else {
                    uniPacket = new JceUniPacket();
                }

                uniPacket.setEncodeName("utf8");
                // The host uid entry is always written, as an empty string when hostUid is null or
                // empty.
                uniPacket.put(hostUidKey, TextUtils.isEmpty(this.hostUid) ? "" : this.hostUid);
                // Subclass parameters go in after the host uid and before the payload.
                this.fillParams(uniPacket);
                // The payload is added only with a non-empty cmd; its key is cgi for proxy.cgi and
                // the short cmd otherwise, so town.getInfo gives getInfo.
                if (this.payload != null && this.cmd != null && this.cmd.length() > 0) {
                    if (uniPacket instanceof ServiceUniPacket) {
                        ((ServiceUniPacket) uniPacket).putForService(this.cmd.equals("proxy.cgi") ? "cgi" : this.getShortCmd(), this.payload, this.getServiceName());
                    } else {
                        uniPacket.put(this.cmd.equals("proxy.cgi") ? "cgi" : this.getShortCmd(), this.payload);
                    }
                }

                data = uniPacket.encode();
            } catch (Exception e) {
                // Any failure is logged and null is returned instead of an exception.
                LogUtil.e("Request", "ERROR:", e);
            }

            return data;
        }
    }

    // 将byte[]解码为Response
    public Response2 decode(byte[] data, int resultCode, int errorCode, boolean isPiece, boolean isFinish) {
        // Status fields are set first so they are kept even if decoding fails.
        Response2 response = new Response2();
        response.setFinished(isFinish);
        response.setPiece(isPiece);
        response.setResultCode(resultCode);
        response.setErrorCode(errorCode);
        // Raw-body requests get the reply bytes back untouched, with no payload, message or
        // decoder.
        if (this.body != null && this.body.length != 0) {
            response.setData(data);
        } else {
            JceUniPacket uniPacket;
            if (!TextUtils.isEmpty(this.getServiceName())) {
                uniPacket = new ServiceUniPacket();

            } else {
                uniPacket = new JceUniPacket();
            }

            uniPacket.setEncodeName("utf8");
            // With null data the empty packet is still attached and payload stays null.
            if (data != null) {
                try {
                    uniPacket.decode(data);
                    // The msg entry is optional and is read only when present.
                    if (uniPacket.containsKey("msg")) {
                        response.setMessage((String) uniPacket.get("msg"));
                    }

                    JceStruct payload;
                    if (uniPacket instanceof ServiceUniPacket) {
                        // Reads the payload under the same key encode wrote, derived from the
                        // current cmd.
                        payload = (JceStruct) ((ServiceUniPacket) uniPacket).getForService(this.cmd.equals("proxy.cgi") ? "cgi" : this.getShortCmd(), this.getServiceName());
                    } else {
                        payload = (JceStruct) uniPacket.get(this.cmd.equals("proxy.cgi") ? "cgi" : this.getShortCmd());
                    }

                    response.setPayload(payload);
                } catch (Throwable e) {
                    // Any decode or cast failure replaces the given error code with -62; payload
                    // stays unset, though message may already be set.
                    response.setErrorCode(-62);
                    LogUtil.e("Request", this.toString() + " decode failed!!!", e);
                }
            }

            // Decoder and raw data are attached even after a failed decode.
            response.setDecoder(uniPacket);
            response.setData(data);
        }

        return response;
    }

    // 标准获取服务名的方法
    public String getServiceName() {
        // Empty by default, which makes encode and decode use a plain JceUniPacket.
        return "";
    }

    // 标准获取完整Cmd的方法
    public String getFullCmd() {
        // Example: getInfo becomes town.getInfo, while town.getInfo is returned unchanged.
        return this.cmd.startsWith(cmdPrefix) ? this.cmd : cmdPrefix + this.cmd;
    }

    // 标准获取简短Cmd的方法
    public String getShortCmd() {
        // Example: town.getInfo becomes getInfo, and a cmd without the prefix is returned as is.
        return this.cmd.startsWith(cmdPrefix) ? this.cmd.substring(cmdPrefix.length()) : this.cmd;
    }

    // 标准填充UniPacket的方法
    public void fillParams(JceUniPacket unipacket) {
    }
}
