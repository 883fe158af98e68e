/*
 * Asks to send an Emoji into a room and show as a JCE struct: the Emoji under tag 0, room id under
 * tag 1 and show id under tag 2. The static block builds a single Emoji prototype, and readFrom
 * passes it to the reader to decode tag 0. writeTo skips each field that is null.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.Emoji;

public final class SendEmojiReq extends JceStruct {
    public static Emoji cache_stEmoji;
    @Nullable
    public Emoji stEmoji = null;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The reader is handed the shared prototype, and the object it returns, cast to Emoji,
        // becomes stEmoji.
        this.stEmoji = (Emoji) jceInputStream.read(cache_stEmoji, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Emoji stEmoji = this.stEmoji;
        // A null emoji is not encoded, so the peer sees no tag 0 at all.
        if (stEmoji != null) {
            jceOutputStream.write(stEmoji, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
    }

    public SendEmojiReq() {
    }

    public SendEmojiReq(Emoji stEmoji) {
        this.stEmoji = stEmoji;
    }

    public SendEmojiReq(Emoji stEmoji, String strRoomId) {
        this.stEmoji = stEmoji;
        this.strRoomId = strRoomId;
    }

    public SendEmojiReq(Emoji stEmoji, String strRoomId, String strShowId) {
        this.stEmoji = stEmoji;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    static {
        cache_stEmoji = new Emoji();
    }
}
