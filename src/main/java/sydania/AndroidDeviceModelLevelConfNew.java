/*
 * Pairs a long type code at tag 0 with an optional list of AndroidDeviceSingleModelLevelConf bands
 * at tag 1. AndroidModelLevelConfigNew holds lists of this struct. The type code is always
 * written; the list is written only when it is non-null.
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
public final class AndroidDeviceModelLevelConfNew extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample list for decoding tag 1. The static block at the bottom puts one default
     * element in it so the stream can tell the element type, which Java generics erase at runtime.
     */
    public static ArrayList<AndroidDeviceSingleModelLevelConf> cache_vecDeviceModelLevelConf = new ArrayList<>();
    @Nullable
    public ArrayList<AndroidDeviceSingleModelLevelConf> vecDeviceModelLevelConf;
    public long uType = 0L;

    public AndroidDeviceModelLevelConfNew() {
        this.uType = 0L;
        this.vecDeviceModelLevelConf = null;
    }

    public AndroidDeviceModelLevelConfNew(long uType) {
        this.uType = uType;
        this.vecDeviceModelLevelConf = null;
    }

    public AndroidDeviceModelLevelConfNew(long uType, ArrayList<AndroidDeviceSingleModelLevelConf> vecDeviceModelLevelConf) {
        this.uType = uType;
        this.vecDeviceModelLevelConf = vecDeviceModelLevelConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uType = jceInputStream.read(this.uType, 0, false);
        // Raw ArrayList cast: the element type comes from the sample list, not from the compiler.
        this.vecDeviceModelLevelConf = (ArrayList) jceInputStream.read(cache_vecDeviceModelLevelConf, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uType, 0);
        ArrayList<AndroidDeviceSingleModelLevelConf> arrayList = this.vecDeviceModelLevelConf;
        // A null list leaves tag 1 out; an empty list is non-null and is still written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        cache_vecDeviceModelLevelConf.add(new AndroidDeviceSingleModelLevelConf());
    }
}
