/*
 * Holds one image URL, a result code and four integer confidence scores as a JCE struct with tags
 * 0 to 5, decoded and encoded in the same tag order. Only pic_url can be left out of the output,
 * when it is null; the five ints are always written, even when they are 0.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScreenShot extends JceStruct {
    public String pic_url = "";
    public int result_code = 0;
    public int hot_confidence = 0;
    public int normal_confidence = 0;
    public int porn_confidence = 0;
    public int hot_normal_porn_confidence = 0;

    public ScreenShot() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value, so a missing tag leaves that value in
        // place, which is 0 on a freshly built object.
        this.pic_url = jceInputStream.readString(0, false);
        this.result_code = jceInputStream.read(this.result_code, 1, false);
        this.hot_confidence = jceInputStream.read(this.hot_confidence, 2, false);
        this.normal_confidence = jceInputStream.read(this.normal_confidence, 3, false);
        this.porn_confidence = jceInputStream.read(this.porn_confidence, 4, false);
        this.hot_normal_porn_confidence = jceInputStream.read(this.hot_normal_porn_confidence, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pic_url != null) {
            jceOutputStream.write(this.pic_url, 0);
        }
        jceOutputStream.write(this.result_code, 1);
        jceOutputStream.write(this.hot_confidence, 2);
        jceOutputStream.write(this.normal_confidence, 3);
        jceOutputStream.write(this.porn_confidence, 4);
        jceOutputStream.write(this.hot_normal_porn_confidence, 5);
    }

    /**
     * Parameters follow tag order. The five ints share one type, so mixing up two confidence
     * arguments compiles without error and stores the values under the wrong tags.
     */
    public ScreenShot(String pic_url, int result_code, int hot_confidence, int normal_confidence, int porn_confidence, int hot_normal_porn_confidence) {
        this.pic_url = pic_url;
        this.result_code = result_code;
        this.hot_confidence = hot_confidence;
        this.normal_confidence = normal_confidence;
        this.porn_confidence = porn_confidence;
        this.hot_normal_porn_confidence = hot_normal_porn_confidence;
    }
}
