/*
 * Message body record with a type string at JCE tag 0 and a content string at tag 1. readFrom and
 * writeTo use the same tags.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgBody extends JceStruct {
    private static final long serialVersionUID = 0L;
    public MsgBody() {
        this.MsgType = "";
        this.MsgContent = "";
    }

    @Nullable
    public String MsgType;

    @Nullable
    public String MsgContent;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.MsgType = jceInputStream.readString(0, false);
        this.MsgContent = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.MsgType) {
            jceOutputStream.write(this.MsgType, 0);
        }
        if (null != this.MsgContent) {
            jceOutputStream.write(this.MsgContent, 1);
        }
    }

    /**
     * Sets only MsgType and leaves MsgContent empty rather than null, so writeTo still emits tag
     * 1.
     */
    public MsgBody(String MsgType) {
        this.MsgContent = "";
        this.MsgType = MsgType;
    }

    public MsgBody(String MsgType, String MsgContent) {
        this.MsgType = MsgType;
        this.MsgContent = MsgContent;
    }
}
