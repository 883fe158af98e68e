/*
 * Wraps the singing permission of a song event component as one int under JCE tag 0. It is written
 * on every call to writeTo and read as optional.
 */
package rennoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 唱歌事件组件数据
public final class SongEventData extends JceStruct {
    public static int cache_emSingPermission;
    private static final long serialVersionUID = 0L;
    public int emSingPermission = 0;                                   // 权限 emSingPermission

    public SongEventData() {
    }

    public SongEventData(int emSingPermission) {
        this.emSingPermission = emSingPermission;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // On a new instance the value passed in with tag 0 is 0.
        this.emSingPermission = jceInputStream.read(this.emSingPermission, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emSingPermission, 0);
    }
}
