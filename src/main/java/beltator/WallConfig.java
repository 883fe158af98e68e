/*
 * Carries a wall layout as two optional lists, one of wall types and one of wall positions,
 * serialised under tags 0 and 1. Either list may be null, and writeTo then leaves its tag out.
 * Each static template list holds one default element, so the stream knows which struct to decode
 * each list entry into.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

// 墙壁配置
public final class WallConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Wall> vctWall = null;                    // 墙的类型列表
    @Nullable
    public ArrayList<WallPosition> vctPositions = null;                   // 墙的位置信息列表

    public WallConfig() {
    }

    public WallConfig(ArrayList<Wall> vctWall) {
        this.vctWall = vctWall;
    }

    public WallConfig(ArrayList<Wall> vctWall, ArrayList<WallPosition> vctPositions) {
        this.vctWall = vctWall;
        this.vctPositions = vctPositions;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // This is an unchecked cast. The element type read comes from the single entry in
        // cache_vctWall.
        this.vctWall = (ArrayList<Wall>) jceInputStream.read(cache_vctWall, 0, false);
        this.vctPositions = (ArrayList<WallPosition>) jceInputStream.read(cache_vctPositions, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctWall) {
            jceOutputStream.write(this.vctWall, 0);
        }
        if (null != this.vctPositions) {
            jceOutputStream.write(this.vctPositions, 1);
        }
    }

    /**
     * The template lists are filled in static initialisers. Class initialisation finishes before
     * any readFrom call on this class can run.
     */
    public static ArrayList<Wall> cache_vctWall = new ArrayList<Wall>();

    static {
        cache_vctWall.add(new Wall());
    }

    public static ArrayList<WallPosition> cache_vctPositions = new ArrayList<WallPosition>();

    static {
        cache_vctPositions.add(new WallPosition());
    }
}
