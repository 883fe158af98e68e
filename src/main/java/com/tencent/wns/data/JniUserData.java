/*
 * JCE struct that wraps a map from int keys to byte arrays under tag 0 and encodes or decodes it
 * through the codec streams.
 */
package com.tencent.wns.data;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public class JniUserData extends JceStruct {
    public static Map<Integer, byte[]> cache_data;
    public Map<Integer, byte[]> data;

    public JniUserData() {
        this.data = null;
    }

    public JniUserData(Map<Integer, byte[]> data) {
        this.data = data;
    }

    public void writeTo(JceOutputStream _os) {
        // A null map writes nothing, so tag 0 is absent from the output.
        if (this.data != null) {
            _os.write(this.data, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // A static sample map is built once and shared by all instances; it is passed to read so
        // the stream knows the key and value types to decode.
        if (cache_data == null) {
            cache_data = new HashMap<>();
            cache_data.put(Integer.valueOf(0), new byte[]{(byte) 0});
        }
        this.data = (Map) _is.read(cache_data, 0, false);
    }
}
