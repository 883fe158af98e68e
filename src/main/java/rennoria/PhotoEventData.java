/*
 * Keeps the permission setting for a photo event component as a single int at JCE tag 0. The same
 * tag is used to read and to write it.
 */
package rennoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 照相事件组件数据
public final class PhotoEventData extends JceStruct {
    public static int cache_emPhotoPermission;
    private static final long serialVersionUID = 0L;
    public int emPhotoPermission = 0;                                   // 权限 emPhotoPermission

    public PhotoEventData() {
    }

    public PhotoEventData(int emPhotoPermission) {
        this.emPhotoPermission = emPhotoPermission;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag is read as optional, and the field's current value, 0 by default, is supplied
        // with the read.
        this.emPhotoPermission = jceInputStream.read(this.emPhotoPermission, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPhotoPermission, 0);
    }
}
