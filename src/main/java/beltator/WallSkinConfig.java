/*
 * Describes how a wall skin is tiled: one wall type for the top face and one for the horizontal
 * face, each with its own repeat count. The four fields map to JCE tags 0 to 3, in the same order
 * in readFrom and writeTo. The Wall structs are optional and are left out of the output when null.
 * Both counts are written unconditionally.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 墙皮肤配置
public final class WallSkinConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Wall stTopWall = null;             // 顶部墙面使用的墙类型
    @Nullable
    public Wall stHorizontalWall = null;      // 横向墙面使用的墙类型
    public int iTopRepeatNum = 0;             // 顶部墙面重复个数
    public int iHorizontalRepeatNum = 0;      // 横向墙面重复个数

    public WallSkinConfig() {
    }

    /**
     * The shorter constructors leave the unset walls null and the unset counts at 0. writeTo then
     * emits those counts as 0 under tags 2 and 3.
     */
    public WallSkinConfig(Wall stTopWall) {
        this.stTopWall = stTopWall;
    }

    public WallSkinConfig(Wall stTopWall, Wall stHorizontalWall) {
        this.stTopWall = stTopWall;
        this.stHorizontalWall = stHorizontalWall;
    }

    public WallSkinConfig(Wall stTopWall, Wall stHorizontalWall, int iTopRepeatNum) {
        this.stTopWall = stTopWall;
        this.stHorizontalWall = stHorizontalWall;
        this.iTopRepeatNum = iTopRepeatNum;
    }

    public WallSkinConfig(Wall stTopWall, Wall stHorizontalWall, int iTopRepeatNum, int iHorizontalRepeatNum) {
        this.stTopWall = stTopWall;
        this.stHorizontalWall = stHorizontalWall;
        this.iTopRepeatNum = iTopRepeatNum;
        this.iHorizontalRepeatNum = iHorizontalRepeatNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both wall tags decode to Wall, but each uses its own template instance, one per tag.
        this.stTopWall = (Wall) jceInputStream.read(cache_stTopWall, 0, false);
        this.stHorizontalWall = (Wall) jceInputStream.read(cache_stHorizontalWall, 1, false);
        this.iTopRepeatNum = jceInputStream.read(this.iTopRepeatNum, 2, false);
        this.iHorizontalRepeatNum = jceInputStream.read(this.iHorizontalRepeatNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.stTopWall) {
            jceOutputStream.write(this.stTopWall, 0);
        }
        if (null != this.stHorizontalWall) {
            jceOutputStream.write(this.stHorizontalWall, 1);
        }
        // The counts are written even when 0. For example, a top wall repeated 3 times with no
        // horizontal wall writes tags 0, 2 and 3 and skips only tag 1.
        jceOutputStream.write(this.iTopRepeatNum, 2);
        jceOutputStream.write(this.iHorizontalRepeatNum, 3);
    }

    public static Wall cache_stTopWall = new Wall();
    public static Wall cache_stHorizontalWall = new Wall();
}
