/*
 * Wraps one map of String keys to byte arrays as JCE tag 0; when the map is null, writeTo writes
 * nothing at all.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class StreamSei extends JceStruct {

    //反序列化时用作类型模板
    public static Map<String, byte[]> cache_mapExtByte = new HashMap<>();
    static {
        // The one-byte array entry gives readObject the value type for tag 0, and all instances
        // share it.
        cache_mapExtByte.put("", new byte[]{0});
    }

    //扩展字节数据
    public Map<String, byte[]> mapExtByte = null;

    public StreamSei() {
    }

    public StreamSei(Map<String, byte[]> mapExtByte) {
        this.mapExtByte = mapExtByte;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.mapExtByte = (Map<String, byte[]>) _is.readObject(cache_mapExtByte, 0, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.mapExtByte) {
            _os.writeMap(this.mapExtByte, 0);
        }
    }
}
