/*
 * Request with a long id at tag 0, an optional string at tag 1 and a flag at tag 2, encoded and
 * decoded in that tag order through JCE streams. The constructors take the fields left to right
 * and default the rest to an empty string and false.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryFriendFeedReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strPassBack = "";
    public boolean bNeedRedDot = false;

    public QueryFriendFeedReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.readLong(this.lUid, 0, false);
        this.strPassBack = inputStream.readString(1, false);
        // The boolean is read with its current value as the default, so a stream without tag 2
        // leaves false after the no-argument constructor.
        this.bNeedRedDot = inputStream.readBoolean(this.bNeedRedDot, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeLong(this.lUid, 0);
        // Only strPassBack can be skipped; lUid and bNeedRedDot are written every time.
        if (this.strPassBack != null) {
            outputStream.writeString(this.strPassBack, 1);
        }

        outputStream.writeBoolean(this.bNeedRedDot, 2);
    }

    public QueryFriendFeedReq(long lUid) {
        this.strPassBack = "";
        this.bNeedRedDot = false;
        this.lUid = lUid;
    }

    public QueryFriendFeedReq(long lUid, String strPassBack) {
        this.bNeedRedDot = false;
        this.lUid = lUid;
        this.strPassBack = strPassBack;
    }

    public QueryFriendFeedReq(long lUid, String strPassBack, boolean bNeedRedDot) {
        this.lUid = lUid;
        this.strPassBack = strPassBack;
        this.bNeedRedDot = bNeedRedDot;
    }
}
