/*
 * Describes one upload for UploadHelper: the client it sends through, the two command names, and
 * the uid put into each request. Subclasses supply the opening payload and decide whether the
 * finish response counts as success.
 */
package app.upload;

import com.tencent.wns.client.WnsClientHost;

/**
 * What an upload goes through: the WNS client, the commands that open and finish it, and the
 * account it is for. Subclasses give the control info sent first and read the finish response.
 */
public abstract class UploadTask {
    public final WnsClientHost client;
    public final String preCmd;
    public final String postCmd;
    public final long uid;

    public UploadTask(WnsClientHost client, String preCmd, String postCmd, long uid) {
        this.client = client;
        this.preCmd = preCmd;
        this.postCmd = postCmd;
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * The control info the opening command carries; none by default.
     */
    public byte[] getControlInfoData() {
        // Returns an empty array rather than null, so an opening request that is not overridden
        // still carries a non-null body.
        return new byte[0];
    }

    /**
     * Reads the finish command's response; false fails the upload.
     */
    public abstract boolean processUploadPackageFinishRsp(byte[] pkgBytes);
}
