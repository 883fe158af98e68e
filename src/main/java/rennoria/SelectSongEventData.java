/*
 * Holds two settings of a song-selection component as ints: whether songs may be added for the mic
 * queue (tag 0) and the singing action type (tag 1). Both are written unconditionally and read as
 * optional, in tag order.
 */
package rennoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 选歌台项目组件
public final class SelectSongEventData extends JceStruct {
    public static int cache_emAddSongPermission;
    public static int cache_emSongActType;
    private static final long serialVersionUID = 0L;
    // 给麦序点歌否，emAddSongPermission
    public int emAddSongPermission = 0;
    // 唱歌行为类型，emSongActType
    public int emSongActType = 0;

    public SelectSongEventData() {
    }

    /**
     * This constructor leaves emSongActType at 0, and that 0 is still written out as tag 1.
     */
    public SelectSongEventData(int emAddSongPermission) {
        this.emAddSongPermission = emAddSongPermission;
    }

    public SelectSongEventData(int emAddSongPermission, int emSongActType) {
        this.emAddSongPermission = emAddSongPermission;
        this.emSongActType = emSongActType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's existing value together with its tag.
        this.emAddSongPermission = jceInputStream.read(this.emAddSongPermission, 0, false);
        this.emSongActType = jceInputStream.read(this.emSongActType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emAddSongPermission, 0);
        jceOutputStream.write(this.emSongActType, 1);
    }
}
