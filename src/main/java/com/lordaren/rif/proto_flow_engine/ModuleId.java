/*
 * Names a module by two strings, appid at tag 0 and module_id at tag 1. It is embedded in
 * GetContentFromPoolReq and ModuleStrategy.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModuleId extends JceStruct {
    public String appid = "";
    public String module_id = "";

    public ModuleId() {
    }

    public ModuleId(String appid, String module_id) {
        this.appid = appid;
        this.module_id = module_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional.
        this.appid = jceInputStream.readString(0, false);
        this.module_id = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when not null, so either tag can be absent; a default
        // instance writes both as empty strings.
        String appid = this.appid;
        if (appid != null) {
            jceOutputStream.write(appid, 0);
        }
        String module_id = this.module_id;
        if (module_id != null) {
            jceOutputStream.write(module_id, 1);
        }
    }
}
