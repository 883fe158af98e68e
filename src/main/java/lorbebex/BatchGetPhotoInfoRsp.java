/*
 * Response struct with two String-keyed maps: PhotoData values at tag 0 and Integer values at tag
 * 1. Both start null, and writeTo skips whichever is still null, so the one-argument constructor
 * yields an encoding with tag 0 only.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetPhotoInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * These are the shared sample maps for the two reads. The static block gives each map one
     * entry so that read has a key and a value instance: a PhotoData for tag 0 and an Integer for
     * tag 1.
     */
    public static Map<String, PhotoData> cache_mapData = new HashMap();
    @Nullable
    public Map<String, PhotoData> mapData = null;
    public static Map<String, Integer> cache_mapCode;
    @Nullable
    public Map<String, Integer> mapCode = null;

    static {
        PhotoData photoData = new PhotoData();
        cache_mapData.put("", photoData);
        cache_mapCode = new HashMap();
        Integer num = 0;
        cache_mapCode.put("", num);
    }

    public BatchGetPhotoInfoRsp() {
    }

    public BatchGetPhotoInfoRsp(Map<String, PhotoData> mapData) {
        this.mapData = mapData;
    }

    public BatchGetPhotoInfoRsp(Map<String, PhotoData> mapData, Map<String, Integer> mapCode) {
        this.mapData = mapData;
        this.mapCode = mapCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapData = (Map) jceInputStream.read(cache_mapData, 0, false);
        this.mapCode = (Map) jceInputStream.read(cache_mapCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, PhotoData> mapData = this.mapData;
        if (mapData != null) {
            jceOutputStream.write(mapData, 0);
        }
        Map<String, Integer> mapCode = this.mapCode;
        if (mapCode != null) {
            jceOutputStream.write(mapCode, 1);
        }
    }
}
