/*
 * Top-level Android level configuration: an optional list of AndroidDeviceModelLevelConf bands at
 * tag 0 and a long update time at tag 1. Unlike the band structs, the list comes first in both
 * writeTo and readFrom. The update time is always written, even when the list is null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 安卓机型档位配置
 */
public final class AndroidModelLevelConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list that the static block fills with one default band, so the stream knows what to
     * build for each element under tag 0.
     */
    public static ArrayList<AndroidDeviceModelLevelConf> cache_vecDeviceModelLevelConf = new ArrayList<>();
    @Nullable
    public ArrayList<AndroidDeviceModelLevelConf> vecDeviceModelLevelConf;
    public long uUpdateTime = 0L;

    public AndroidModelLevelConfig() {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
    }

    /**
     * Each field is first set to null or 0 and then overwritten with the argument, so the result
     * holds just the given values.
     */
    public AndroidModelLevelConfig(ArrayList<AndroidDeviceModelLevelConf> arrayList) {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
        this.vecDeviceModelLevelConf = arrayList;
    }

    public AndroidModelLevelConfig(ArrayList<AndroidDeviceModelLevelConf> vecDeviceModelLevelConf, long uUpdateTime) {
        this.vecDeviceModelLevelConf = null;
        this.uUpdateTime = 0L;
        this.vecDeviceModelLevelConf = vecDeviceModelLevelConf;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tag 0 before tag 1, matching writeTo. The raw cast takes its element type from the
        // sample list.
        this.vecDeviceModelLevelConf = (ArrayList)
                jceInputStream.read(cache_vecDeviceModelLevelConf, 0, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AndroidDeviceModelLevelConf> arrayList = this.vecDeviceModelLevelConf;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uUpdateTime, 1);
    }

    static {
        // Runs once at class load, before any readFrom can use the sample list.
        cache_vecDeviceModelLevelConf.add(new AndroidDeviceModelLevelConf());
    }
}
