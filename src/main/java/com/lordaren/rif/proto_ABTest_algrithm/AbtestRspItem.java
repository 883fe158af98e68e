/*
 * Describes one test entry: testId at tag 0, strChannelId at tag 1, a string-to-string mapParams
 * at tag 2, abtestStr at tag 3 and a nested AbtestPassback at tag 4. The same type is the value
 * type of the test-info map in ABTestResponseRsp. writeTo writes each object field only when it is
 * non-null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_abtest_base.AbtestPassback;

import java.util.HashMap;
import java.util.Map;

public final class AbtestRspItem extends JceStruct {
    public static Map<String, String> cache_mapParams = new HashMap();
    /**
     * A default AbtestPassback is passed to read for tag 4 as the struct sample; one static
     * instance serves every read.
     */
    public static AbtestPassback cache_stPassback = new AbtestPassback();
    public String abtestStr;
    public Map<String, String> mapParams;
    public AbtestPassback stPassback;
    public String strChannelId;
    public String testId;

    static {
        // The parameter map sample pairs an empty key with an empty value, both Strings.
        cache_mapParams.put("", "");
    }

    public AbtestRspItem() {
        this.testId = "";
        this.strChannelId = "";
        this.mapParams = null;
        this.abtestStr = "";
        // mapParams and stPassback start null, so a default item writes only the three string tags
        // 0, 1 and 3.
        this.stPassback = null;
    }

    public AbtestRspItem(String testId, String strChannelId, Map<String, String> mapParams, String abtestStr, AbtestPassback stPassback) {
        this.testId = testId;
        this.strChannelId = strChannelId;
        this.mapParams = mapParams;
        this.abtestStr = abtestStr;
        this.stPassback = stPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.testId = jceInputStream.readString(0, false);
        this.strChannelId = jceInputStream.readString(1, false);
        this.mapParams = (Map) jceInputStream.read(cache_mapParams, 2, false);
        this.abtestStr = jceInputStream.readString(3, false);
        this.stPassback = (AbtestPassback) jceInputStream.read(cache_stPassback, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.testId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        str = this.strChannelId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        Map map = this.mapParams;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
        str = this.abtestStr;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        AbtestPassback abtestPassback = this.stPassback;
        if (abtestPassback != null) {
            jceOutputStream.write(abtestPassback, 4);
        }
    }
}
