/*
 * Encodes one message record of ten fields, tags 0 to 9 in declaration order, through JCE streams.
 * readFrom and writeTo walk the tags in the same sequence; strings and the picture list are
 * written only when non-null, and every int and long is always written. The ten constructors each
 * take one more leading field than the last and set the remaining ones to the values the field
 * initializers give, with vctPic set to null. The static block seeds cache_vctPic with one empty
 * string so list decoding at tag 4 has an element type.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Msg extends JceStruct {
    public static int cache_emFeedType;
    public static int cache_emMsgType;
    private static final long serialVersionUID = 0L;
    /**
     * Shared type sample for tag 4, filled by the static block before any readFrom can run.
     */
    public static ArrayList<String> cache_vctPic = new ArrayList<>();
    public int emFeedType = 0;
    public int emMsgType = 0;
    @Nullable
    public String strFeedId = "";
    public long lAnchorId = 0L;
    /**
     * Null here means tag 4 is left out on write; an empty list would still be written.
     */
    @Nullable
    public ArrayList<String> vctPic = null;
    public long lOpUid = 0L;
    @Nullable
    public String strMsgId = "";
    public long uTs = 0L;
    @Nullable
    public String strText = "";
    public long uReply = 0L;

    public Msg() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each optional read passes the field's current value as the default, so with the
        // no-argument constructor a missing int or long tag stays 0.
        this.emFeedType = inputStream.readInt(this.emFeedType, 0, false);
        this.emMsgType = inputStream.readInt(this.emMsgType, 1, false);
        this.strFeedId = inputStream.readString(2, false);
        this.lAnchorId = inputStream.readLong(this.lAnchorId, 3, false);
        // The cast to a raw ArrayList is needed because readValue yields an untyped object; the
        // elements are expected to be strings, as in the cache sample.
        this.vctPic = (ArrayList)inputStream.readValue(cache_vctPic, 4, false);
        this.lOpUid = inputStream.readLong(this.lOpUid, 5, false);
        this.strMsgId = inputStream.readString(6, false);
        this.uTs = inputStream.readLong(this.uTs, 7, false);
        this.strText = inputStream.readString(8, false);
        this.uReply = inputStream.readLong(this.uReply, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Tag numbers here must match those in readFrom, or a round trip puts values into the
        // wrong fields.
        outputStream.writeInt(this.emFeedType, 0);
        outputStream.writeInt(this.emMsgType, 1);
        // Example: new Msg(1, 2, null) leaves strFeedId and vctPic null, so writeTo emits tags 0,
        // 1, 3, 5, 6, 7, 8 and 9 and skips only 2 and 4.
        if (this.strFeedId != null) {
            outputStream.writeString(this.strFeedId, 2);
        }

        outputStream.writeLong(this.lAnchorId, 3);
        if (this.vctPic != null) {
            outputStream.writeList(this.vctPic, 4);
        }

        outputStream.writeLong(this.lOpUid, 5);
        if (this.strMsgId != null) {
            outputStream.writeString(this.strMsgId, 6);
        }

        outputStream.writeLong(this.uTs, 7);
        if (this.strText != null) {
            outputStream.writeString(this.strText, 8);
        }

        outputStream.writeLong(this.uReply, 9);
    }

    /**
     * Sets emFeedType and resets the other nine fields to their initializer values; the longer
     * constructors below follow the same pattern, each taking one more field in tag order.
     */
    public Msg(int emFeedType) {
        this.emMsgType = 0;
        this.strFeedId = "";
        this.lAnchorId = 0L;
        this.vctPic = null;
        this.lOpUid = 0L;
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
    }

    public Msg(int emFeedType, int emMsgType) {
        this.strFeedId = "";
        this.lAnchorId = 0L;
        this.vctPic = null;
        this.lOpUid = 0L;
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId) {
        this.lAnchorId = 0L;
        this.vctPic = null;
        this.lOpUid = 0L;
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId) {
        this.vctPic = null;
        this.lOpUid = 0L;
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
    }

    /**
     * First constructor that accepts vctPic; the list is stored as given, so later changes by the
     * caller show up in what writeTo emits.
     */
    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic) {
        this.lOpUid = 0L;
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic, long lOpUid) {
        this.strMsgId = "";
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.lOpUid = lOpUid;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic, long lOpUid, String strMsgId) {
        this.uTs = 0L;
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.lOpUid = lOpUid;
        this.strMsgId = strMsgId;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic, long lOpUid, String strMsgId, long uTs) {
        this.strText = "";
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.lOpUid = lOpUid;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
    }

    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic, long lOpUid, String strMsgId, long uTs, String strText) {
        this.uReply = 0L;
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.lOpUid = lOpUid;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
        this.strText = strText;
    }

    /**
     * Sets all ten fields from arguments with no defaults, so a null string or list passed here is
     * skipped by writeTo.
     */
    public Msg(int emFeedType, int emMsgType, String strFeedId, long lAnchorId, ArrayList<String> vctPic, long lOpUid, String strMsgId, long uTs, String strText, long uReply) {
        this.emFeedType = emFeedType;
        this.emMsgType = emMsgType;
        this.strFeedId = strFeedId;
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
        this.lOpUid = lOpUid;
        this.strMsgId = strMsgId;
        this.uTs = uTs;
        this.strText = strText;
        this.uReply = uReply;
    }

    static {
        // A single empty-string element marks tag 4 as a list of strings for readValue.
        cache_vctPic.add("");
    }
}
