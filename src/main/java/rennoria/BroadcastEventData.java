/*
 * Stores the permission setting for a broadcast event component as one int under JCE tag 0. It is
 * written unconditionally and read back as optional.
 */
package rennoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 广播事件组件数据
public final class BroadcastEventData extends JceStruct {
    public static int cache_emBroadcastPermission;
    private static final long serialVersionUID = 0L;
    public int emBroadcastPermission = 0;                                   // 权限 emBroadcastPermission

    public BroadcastEventData() {
    }

    public BroadcastEventData(int emBroadcastPermission) {
        this.emBroadcastPermission = emBroadcastPermission;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed in with tag 0, so a fresh instance starts from 0.
        this.emBroadcastPermission = jceInputStream.read(this.emBroadcastPermission, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emBroadcastPermission, 0);
    }
}
