/*
 * Carries an audio range and two Integer-to-Integer rule maps, encodes them as JCE tags 0 to 2,
 * and reads them back in the same tag order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TotalMediaConf extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared templates for reading tags 1 and 2; the static block puts a single 0-to-0 entry in
     * each, so read has a sample key and value type.
     */
    public static Map<Integer, Integer> cache_mapPrivateConf = new HashMap();
    public static Map<Integer, Integer> cache_mapComponentConf = new HashMap();
    // 音频接收范围
    public int iAudioRange = 0;
    // 虚拟房间内语音衰减规则
    @Nullable
    public Map<Integer, Integer> mapPrivateConf = null;
    // 组件产生的语音衰减规则
    @Nullable
    public Map<Integer, Integer> mapComponentConf = null;

    public TotalMediaConf() {
    }

    static {
        cache_mapPrivateConf.put(0, 0);
        cache_mapComponentConf.put(0, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are optional, and the current iAudioRange, 0 by default, is passed to
        // read as the default argument.
        this.iAudioRange = jceInputStream.read(this.iAudioRange, 0, false);
        this.mapPrivateConf = (Map) jceInputStream.read(cache_mapPrivateConf, 1, false);
        this.mapComponentConf = (Map) jceInputStream.read(cache_mapComponentConf, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iAudioRange is always written, even when it is 0, while a null map leaves its tag out of
        // the output.
        jceOutputStream.write(this.iAudioRange, 0);
        Map<Integer, Integer> mapPrivateConf = this.mapPrivateConf;
        if (mapPrivateConf != null) {
            jceOutputStream.write(mapPrivateConf, 1);
        }
        Map<Integer, Integer> mapComponentConf = this.mapComponentConf;
        if (mapComponentConf != null) {
            jceOutputStream.write(mapComponentConf, 2);
        }
    }

    /**
     * Arguments fill the fields in tag order, and any map not passed stays null and is then
     * skipped by writeTo.
     */
    public TotalMediaConf(int iAudioRange) {
        mapPrivateConf = null;
        mapComponentConf = null;
        this.iAudioRange = iAudioRange;
    }

    public TotalMediaConf(int iAudioRange, Map<Integer, Integer> mapPrivateConf) {
        mapComponentConf = null;
        this.iAudioRange = iAudioRange;
        this.mapPrivateConf = mapPrivateConf;
    }

    public TotalMediaConf(int iAudioRange, Map<Integer, Integer> mapPrivateConf, Map<Integer, Integer> mapComponentConf) {
        this.iAudioRange = iAudioRange;
        this.mapPrivateConf = mapPrivateConf;
        this.mapComponentConf = mapComponentConf;
    }
}
