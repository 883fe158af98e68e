/*
 * Holds an int type code, an optional string and a long, moved to and from the JCE tagged format
 * under tags 0, 1 and 2. GameCenterUserStatusDO uses instances as the values of its tag 3 map, and
 * its static block builds a default one as the decoding sample.
 */
package vallelix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 【结构体】游戏核心信息
 */
public final class GameCenterCoreGameVO extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_emGameType;
    public int emGameType;
    public long lSeqId;

    @Nullable
    public String strComponentId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emGameType = jceInputStream.read(this.emGameType, 0, false);
        this.strComponentId = jceInputStream.readString(1, false);
        this.lSeqId = jceInputStream.read(this.lSeqId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string can be left out; the int and the long are written on every call, so a
        // default instance encodes all three tags, as 0, empty text and 0.
        jceOutputStream.write(this.emGameType, 0);
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 1);
        }
        jceOutputStream.write(this.lSeqId, 2);
    }

    public GameCenterCoreGameVO() {
        this.emGameType = 0;
        this.strComponentId = "";
        this.lSeqId = 0;
    }

    public GameCenterCoreGameVO(int emGameType) {
        this.strComponentId = "";
        this.lSeqId = 0;
        this.emGameType = emGameType;
    }

    public GameCenterCoreGameVO(int emGameType, String strComponentId) {
        this.lSeqId = 0;
        this.emGameType = emGameType;
        this.strComponentId = strComponentId;
    }

    public GameCenterCoreGameVO(int emGameType, String strComponentId, long lSeqId) {
        this.emGameType = emGameType;
        this.strComponentId = strComponentId;
        this.lSeqId = lSeqId;
    }
}
