/*
 * Wraps the permission for a song guessing game component as one int stored at JCE tag 0. readFrom
 * and writeTo both use that tag.
 */
package rennoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 猜歌游戏事件组件数据
public final class SongQuizGameEventData extends JceStruct {
    public static int cache_emGamePermission;
    private static final long serialVersionUID = 0L;
    public int emGamePermission = 0;                                   // 权限 emGamePermission

    public SongQuizGameEventData() {
    }

    public SongQuizGameEventData(int emGamePermission) {
        this.emGamePermission = emGamePermission;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional. The field's present value, initially 0, goes in with tag 0.
        this.emGamePermission = jceInputStream.read(this.emGamePermission, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emGamePermission, 0);
    }
}
