/*
 * Encodes one list entry of nine fields through JCE streams: a FeedSource struct at tag 0, then an
 * int, a long, three strings, a long and two strings at tags 1 to 8. GetMsgListRsp decodes its
 * list against a sample MsgItem, so this readFrom drives how each entry is filled. writeTo skips
 * the struct and the strings when null and always writes the int and the longs. The nine
 * constructors grow one field at a time in tag order, defaulting the rest to the field
 * initializers' values.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type sample for tag 0, created once when the class initializes and passed to readStruct by
     * every readFrom call.
     */
    public static FeedSource cache_stMsgSource = new FeedSource();
    public static int cache_emMsgType = 0;
    /**
     * Null means tag 0 is left out on write, and it is the value the no-argument constructor
     * leaves.
     */
    @Nullable
    public FeedSource stMsgSource = null;
    public int emMsgType = 0;
    public long uUid = 0L;
    @Nullable
    public String strAvatar = "";
    @Nullable
    public String strNick = "";
    @Nullable
    public String strMsgId = "";
    public long uTs = 0L;
    @Nullable
    public String strText = "";
    @Nullable
    public String strRoomId = "";

    public MsgItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The struct at tag 0 is read first; a FeedSource is expected since cache_stMsgSource is
        // the sample, and the result is cast back to it.
        this.stMsgSource = (FeedSource)inputStream.readStruct(cache_stMsgSource, 0, false);
        // Each primitive read passes the current field as its default, so after the no-argument
        // constructor a missing tag keeps 0.
        this.emMsgType = inputStream.readInt(this.emMsgType, 1, false);
        this.uUid = inputStream.readLong(this.uUid, 2, false);
        this.strAvatar = inputStream.readString(3, false);
        this.strNick = inputStream.readString(4, false);
        this.strMsgId = inputStream.readString(5, false);
        this.uTs = inputStream.readLong(this.uTs, 6, false);
        this.strText = inputStream.readString(7, false);
        this.strRoomId = inputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null checks cover every reference field; emMsgType, uUid and uTs at tags 1, 2 and 6 are
        // written even when 0.
        if (this.stMsgSource != null) {
            outputStream.writeStruct(this.stMsgSource, 0);
        }

        outputStream.writeInt(this.emMsgType, 1);
        outputStream.writeLong(this.uUid, 2);
        if (this.strAvatar != null) {
            outputStream.writeString(this.strAvatar, 3);
        }

        if (this.strNick != null) {
            outputStream.writeString(this.strNick, 4);
        }

        if (this.strMsgId != null) {
            outputStream.writeString(this.strMsgId, 5);
        }

        outputStream.writeLong(this.uTs, 6);
        if (this.strText != null) {
            outputStream.writeString(this.strText, 7);
        }

        if (this.strRoomId != null) {
            outputStream.writeString(this.strRoomId, 8);
        }

    }

    /**
     * Example: new MsgItem(src) writes tag 0 from src when src is non-null, tags 3, 4, 5, 7 and 8
     * as empty strings, and tags 1, 2 and 6 as 0.
     */
    public MsgItem(FeedSource stMsgSource) {
        this.emMsgType = 0;
        this.uUid = 0L;
        this.strAvatar = "";
        this.strNick = "";
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType) {
        this.uUid = 0L;
        this.strAvatar = "";
        this.strNick = "";
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid) {
        this.strAvatar = "";
        this.strNick = "";
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar) {
        this.strNick = "";
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strNick) {
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
    }

    /**
     * Takes the first six fields; uTs is reset to 0 and the last two strings to empty, matching
     * the initializers.
     */
    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strNick, String strMsgId) {
        this.uTs = 0L;
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strNick, String strMsgId, long uTs) {
        this.strText = "";
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
    }

    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strNick, String strMsgId, long uTs, String strText) {
        this.strRoomId = "";
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
        this.strText = strText;
    }

    /**
     * The only constructor with no defaults; any null string argument here drops its tag from
     * writeTo output.
     */
    public MsgItem(FeedSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strNick, String strMsgId, long uTs, String strText, String strRoomId) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
        this.strText = strText;
        this.strRoomId = strRoomId;
    }
}
