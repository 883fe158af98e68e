/*
 * Newer top-level Android level configuration: an optional list of AndroidDeviceModelLevelConfNew
 * entries at tag 0 and an update time at tag 1. Each entry is a type code with its own bands. Its
 * layout matches AndroidModelLevelConfig tag for tag; only the element struct differs.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 安卓机型档位配置新协议
 */
public final class AndroidModelLevelConfigNew extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list for tag 0, filled with one default entry by the static block at the end.
     */
    public static ArrayList<AndroidDeviceModelLevelConfNew> cache_vecDeviceModelLevelConf = new ArrayList<>();
    @Nullable
    public ArrayList<AndroidDeviceModelLevelConfNew> vecDeviceModelLevelConf;
    /**
     * The update time defaults to 0, and writeTo writes that 0 when the time is never set.
     */
    public long uUpdateTime = 0L;

    public AndroidModelLevelConfigNew() {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
    }

    public AndroidModelLevelConfigNew(ArrayList<AndroidDeviceModelLevelConfNew> arrayList) {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
        this.vecDeviceModelLevelConf = arrayList;
    }

    /**
     * Fields are first reset to null and 0 and then overwritten, so the object holds exactly the
     * given list and time.
     */
    public AndroidModelLevelConfigNew(ArrayList<AndroidDeviceModelLevelConfNew> vecDeviceModelLevelConf, long uUpdateTime) {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
        this.vecDeviceModelLevelConf = vecDeviceModelLevelConf;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read before tag 1, the same order writeTo uses. The cast is raw because the
        // element type comes only from the sample list.
        this.vecDeviceModelLevelConf = (ArrayList)
                jceInputStream.read(cache_vecDeviceModelLevelConf, 0, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AndroidDeviceModelLevelConfNew> arrayList = this.vecDeviceModelLevelConf;
        // A null list omits tag 0; the update time is written after it either way.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uUpdateTime, 1);
    }

    static {
        // Seeds the sample with one default element so readFrom can decode list entries.
        cache_vecDeviceModelLevelConf.add(new AndroidDeviceModelLevelConfNew());
    }
}
