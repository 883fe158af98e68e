/*
 * JCE struct that wraps a map from string keys to byte arrays under tag 0 and encodes or decodes
 * it through the codec streams.
 */
package com.tencent.wns.data;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public class JniUserMapData extends JceStruct {
    public static Map<String, byte[]> cache_data;
    public Map<String, byte[]> data;

    public JniUserMapData() {
        this.data = null;
    }

    public JniUserMapData(Map<String, byte[]> data) {
        this.data = data;
    }

    public void readFrom(JceInputStream jis) {

        // A static sample map is built lazily and shared by all instances; read uses it to learn
        // the key and value types.
        if (cache_data == null) {
            cache_data = new HashMap<>();
            byte[] emptyValue = new byte[]{0};
            cache_data.put("", emptyValue);
        }

        this.data = (Map) jis.read(cache_data, 0, false);
    }

    public void writeTo(JceOutputStream jos) {
        // A null map writes nothing, so tag 0 is absent from the output.
        if (this.data != null) {
            jos.write(this.data, 0);
        }
    }
}
