/*
 * Describes one push entry as a JCE struct of four longs and four strings under tags 0 to 7, read
 * and written in tag order. GetLocalPushRsp decodes lists of these, using a default LocalPush as
 * its element template. The constructors fill fields in a fixed argument order: task id,
 * timestamp, content, jump link, content id, push key, report id, title. Fields beyond the
 * arguments given keep their defaults.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LocalPush extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strContent = "";
    @Nullable
    public String strJumpUrl = "";
    @Nullable
    public String strPushkey = "";
    @Nullable
    public String strTitle = "";
    public long uContentId = 0;
    public long uReportId = 0;
    public long uTaskId = 0;
    public long uTimestamp = 0;

    public LocalPush() {
    }

    /**
     * Each wider constructor repeats the previous one's assignments and adds one more field. A
     * null string argument is stored as is, and writeTo later leaves that string's tag out.
     */
    public LocalPush(long uTaskId) {
        this.uTaskId = uTaskId;
    }

    public LocalPush(long uTaskId, long uTimestamp) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent, String strJumpUrl) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey, long uReportId) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
        this.uReportId = uReportId;
    }

    public LocalPush(long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey, long uReportId, String strTitle) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
        this.uReportId = uReportId;
        this.strTitle = strTitle;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as its default, so an absent tag keeps
        // whatever a constructor set. A reused instance keeps the value from its previous decode.
        this.uTaskId = jceInputStream.read(this.uTaskId, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
        this.strContent = jceInputStream.readString(2, false);
        this.strJumpUrl = jceInputStream.readString(3, false);
        this.uContentId = jceInputStream.read(this.uContentId, 4, false);
        this.strPushkey = jceInputStream.readString(5, false);
        this.uReportId = jceInputStream.read(this.uReportId, 6, false);
        this.strTitle = jceInputStream.readString(7, false);
    }

    /**
     * Tag numbers here must match readFrom one for one. A mismatch would make a decoded entry put
     * values into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric tags 0, 1, 4 and 6 are written every time. Each string tag is written only when
        // its field is non-null.
        jceOutputStream.write(this.uTaskId, 0);
        jceOutputStream.write(this.uTimestamp, 1);
        String str = this.strContent;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        String jumpUrl = this.strJumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 3);
        }
        jceOutputStream.write(this.uContentId, 4);
        String pushkey = this.strPushkey;
        if (pushkey != null) {
            jceOutputStream.write(pushkey, 5);
        }
        jceOutputStream.write(this.uReportId, 6);
        String title = this.strTitle;
        if (title != null) {
            jceOutputStream.write(title, 7);
        }
    }
}
