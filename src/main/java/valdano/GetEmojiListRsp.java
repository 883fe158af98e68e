/*
 * Carries a list of Emoji structs at tag 0, a boolean flag at tag 1 and an int total at tag 2
 * through JCE. readFrom and writeTo use the same tags in the same order. The static one-element
 * list tells the decoder that the list elements are Emoji structs.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.Emoji;

public final class GetEmojiListRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Emoji> vctEmojis = null;
    /**
     * Starts as true, and a stream without tag 1 leaves it that way.
     */
    public boolean bHasMore = true;
    public int iTotal = 0;
    public static ArrayList<Emoji> cache_vctEmojis;

    public GetEmojiListRsp() {
    }

    public GetEmojiListRsp(ArrayList<Emoji> vctEmojis) {
        this.vctEmojis = vctEmojis;
    }

    public GetEmojiListRsp(ArrayList<Emoji> vctEmojis, boolean bHasMore) {
        this.vctEmojis = vctEmojis;
        this.bHasMore = bHasMore;
    }

    public GetEmojiListRsp(ArrayList<Emoji> vctEmojis, boolean bHasMore, int iTotal) {
        this.vctEmojis = vctEmojis;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The unchecked cast matches cache_vctEmojis, the template passed in to give the element
        // type.
        this.vctEmojis = (ArrayList<Emoji>) jceinputstream.readObject(cache_vctEmojis, 0, false);
        this.bHasMore = jceinputstream.readBoolean(this.bHasMore, 1, false);
        this.iTotal = jceinputstream.readInt(this.iTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Only the list is skipped when null; the flag and the total are always written, so their
        // tags appear even for an empty response.
        if (this.vctEmojis != null) {
            jceoutputstream.writeCollection(this.vctEmojis, 0);
        }
        jceoutputstream.writeBoolean(this.bHasMore, 1);
        jceoutputstream.writeInt(this.iTotal, 2);
    }

    static {
        // The single default Emoji is there so the decoder knows which struct type to build for
        // each element.
        cache_vctEmojis = new ArrayList<>();
        Emoji emoji = new Emoji();
        cache_vctEmojis.add(emoji);
    }
}
