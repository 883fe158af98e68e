/*
 * Carries request context: a string map, several identity and device strings, a token type, a
 * client IP held as a long, and a map of byte arrays called map_passback. readFrom and writeTo use
 * tag 0 and then tags 4 to 12, so tags 1 to 3 are neither read nor written here.
 * GetContentFromPoolReq embeds one of these at tag 3.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExtInfo extends JceStruct {
    public int token_type = 0;
    public long client_ip = 0;
    /**
     * These are template maps for the reader. The static block seeds each with one entry so the
     * decoder can tell the key and value types.
     */
    public static Map<String, String> cache_ext_map = new HashMap();
    public static Map<String, byte[]> cache_map_passback = new HashMap();
    public Map<String, String> ext_map = null;
    public String qua = "";
    public String open_id = "";
    public String open_key = "";
    public String device_info = "";
    public String extra_param = "";
    public Map<String, byte[]> map_passback = null;
    public String inner_param = "";

    static {
        // These entries serve only as type samples passed to readFrom, not as data.
        cache_ext_map.put("", "");
        cache_map_passback.put("", new byte[]{0});
    }

    public ExtInfo() {
    }

    /**
     * Parameters follow tag order, which puts token_type and client_ip, at tags 7 and 8, between
     * the strings.
     */
    public ExtInfo(Map<String, String> ext_map, String qua, String open_id, String open_key, int token_type, long client_ip, String device_info, String extra_param, Map<String, byte[]> map_passback, String inner_param) {
        this.ext_map = ext_map;
        this.qua = qua;
        this.open_id = open_id;
        this.open_key = open_key;
        this.token_type = token_type;
        this.client_ip = client_ip;
        this.device_info = device_info;
        this.extra_param = extra_param;
        this.map_passback = map_passback;
        this.inner_param = inner_param;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.ext_map = (Map) jceInputStream.read(cache_ext_map, 0, false);
        this.qua = jceInputStream.readString(4, false);
        this.open_id = jceInputStream.readString(5, false);
        this.open_key = jceInputStream.readString(6, false);
        // Numeric reads pass the current value as the fallback, so an absent tag keeps the old
        // value.
        this.token_type = jceInputStream.read(this.token_type, 7, false);
        this.client_ip = jceInputStream.read(this.client_ip, 8, false);
        this.device_info = jceInputStream.readString(9, false);
        this.extra_param = jceInputStream.readString(10, false);
        this.map_passback = (Map) jceInputStream.read(cache_map_passback, 11, false);
        this.inner_param = jceInputStream.readString(12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every reference field is skipped when null; only token_type and client_ip are always
        // written. A fresh instance therefore emits tags 4, 5, 6, 9, 10 and 12 for its empty
        // strings, plus 7 and 8. It omits tags 0 and 11, whose maps start null.
        Map<String, String> ext_map = this.ext_map;
        if (ext_map != null) {
            jceOutputStream.write(ext_map, 0);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 4);
        }
        String open_id = this.open_id;
        if (open_id != null) {
            jceOutputStream.write(open_id, 5);
        }
        String open_key = this.open_key;
        if (open_key != null) {
            jceOutputStream.write(open_key, 6);
        }
        jceOutputStream.write(this.token_type, 7);
        jceOutputStream.write(this.client_ip, 8);
        String device_info = this.device_info;
        if (device_info != null) {
            jceOutputStream.write(device_info, 9);
        }
        String extra_param = this.extra_param;
        if (extra_param != null) {
            jceOutputStream.write(extra_param, 10);
        }
        Map<String, byte[]> map_passback = this.map_passback;
        if (map_passback != null) {
            jceOutputStream.write(map_passback, 11);
        }
        String inner_param = this.inner_param;
        if (inner_param != null) {
            jceOutputStream.write(inner_param, 12);
        }
    }
}
