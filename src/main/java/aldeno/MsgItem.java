/*
 * Holds one message: a nested MsgSource at tag 0, then type, uid, avatar, skin, nickname, message
 * id, text and timestamp at tags 1 to 8. readFrom pulls each field by its tag from a Jce input
 * stream and writeTo emits them under the same tags, so a field's tag in one method must match the
 * other. The nested source is decoded through the static cache_stMsgSource instance. Reference
 * fields that are null are skipped on write, while the int and long fields are written on every
 * call.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public MsgSource stMsgSource = null;    //来源
    public int emMsgType = 0;    //消息类型
    public long uUid = 0L;    //用户uid
    @Nullable
    public String strAvatar = "";    //用户头像url
    @Nullable
    public String strSkin = "";    //用户装扮url
    @Nullable
    public String strNick = "";    //用户昵称
    @Nullable
    public String strMsgId = "";    //消息ID
    @Nullable
    public String strText = "";    //消息内容
    public long uTs = 0L;    //消息时间戳

    /**
     * The constructors fill a leading run of fields in declaration order, and any field past the
     * last argument keeps its initializer default; for example MsgItem(src, 3) leaves uUid and uTs
     * at 0 and every string empty.
     */
    public MsgItem() {
    }

    public MsgItem(MsgSource stMsgSource) {
        this.stMsgSource = stMsgSource;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strSkin) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strSkin, String strNick) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strSkin, String strNick, String strMsgId) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strSkin, String strNick, String strMsgId, String strText) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
        this.strText = strText;
    }

    public MsgItem(MsgSource stMsgSource, int emMsgType, long uUid, String strAvatar, String strSkin, String strNick, String strMsgId, String strText, long uTs) {
        this.stMsgSource = stMsgSource;
        this.emMsgType = emMsgType;
        this.uUid = uUid;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
        this.strMsgId = strMsgId;
        this.strText = strText;
        this.uTs = uTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static cache_stMsgSource instance is handed to read as the template for the struct
        // at tag 0, and the Object that comes back is cast to MsgSource.
        stMsgSource = (MsgSource)jceInputStream.read(cache_stMsgSource, 0, false);
        // Numeric reads take the field's current value as their first argument, so what the field
        // held before readFrom (0 on a new item) is the value given to read for this non-required
        // tag.
        emMsgType = jceInputStream.read(emMsgType, 1, false);
        uUid = jceInputStream.read(uUid, 2, false);
        strAvatar = jceInputStream.readString(3, false);
        strSkin = jceInputStream.readString(4, false);
        strNick = jceInputStream.readString(5, false);
        strMsgId = jceInputStream.readString(6, false);
        strText = jceInputStream.readString(7, false);
        uTs = jceInputStream.read(uTs, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only a non-null source is written, so a null stMsgSource produces no tag 0 at all, while
        // emMsgType and uUid follow unconditionally.
        if (null != stMsgSource) {
            jceOutputStream.write(stMsgSource, 0);
        }
        jceOutputStream.write(emMsgType, 1);
        jceOutputStream.write(uUid, 2);
        if (null != strAvatar) {
            jceOutputStream.write(strAvatar, 3);
        }
        if (null != strSkin) {
            jceOutputStream.write(strSkin, 4);
        }
        if (null != strNick) {
            jceOutputStream.write(strNick, 5);
        }
        if (null != strMsgId) {
            jceOutputStream.write(strMsgId, 6);
        }
        if (null != strText) {
            jceOutputStream.write(strText, 7);
        }
        // The timestamp at tag 8 is written even when it is 0.
        jceOutputStream.write(uTs, 8);
    }

    /**
     * One instance is shared across all MsgItem objects; in this class it serves only as the
     * argument to read in readFrom.
     */
    public static MsgSource cache_stMsgSource = new MsgSource();
    public static int cache_emMsgType = 0;

}
