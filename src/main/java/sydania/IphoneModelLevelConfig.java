/*
 * Holds a list of per-device level entries and an update timestamp, and converts them to and from
 * the tagged JCE format. readFrom fills the list from tag 0 and the timestamp from tag 1. writeTo
 * emits the same tags in the same order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IphoneModelLevelConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This one-entry list is shared by every instance and is handed to the reader as a template,
     * so the element type is known at runtime despite generic erasure. Changing its contents
     * affects every later decode of tag 0.
     */
    public static ArrayList<IphoneDeviceModelLevelConf> cache_vecDeviceModelLevelConf;
    public long uUpdateTime = 0;
    @Nullable
    public ArrayList<IphoneDeviceModelLevelConf> vecDeviceModelLevelConf = null;

    static {
        cache_vecDeviceModelLevelConf = new ArrayList<>();
        cache_vecDeviceModelLevelConf.add(new IphoneDeviceModelLevelConf());
    }

    public IphoneModelLevelConfig() {
    }

    public IphoneModelLevelConfig(ArrayList<IphoneDeviceModelLevelConf> vecDeviceModelLevelConf) {
        this.vecDeviceModelLevelConf = vecDeviceModelLevelConf;
    }

    public IphoneModelLevelConfig(ArrayList<IphoneDeviceModelLevelConf> vecDeviceModelLevelConf, long uUpdateTime) {
        this.vecDeviceModelLevelConf = vecDeviceModelLevelConf;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecDeviceModelLevelConf = (ArrayList) jceInputStream.read(cache_vecDeviceModelLevelConf, 0, false);
        this.uUpdateTime = jceInputStream.readLong(this.uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<IphoneDeviceModelLevelConf> arrayList = this.vecDeviceModelLevelConf;
        if (arrayList != null) {
            // A null list is left out entirely rather than written as empty, so no tag 0 appears
            // in the output.
            jceOutputStream.writeList(arrayList, 0);
        }
        jceOutputStream.writeLong(this.uUpdateTime, 1);
    }
}
