/*
 * Requests content from a pool under tags 0 to 7. It carries a user id, a requested count, a fetch
 * time, embedded ExtInfo and ModuleId objects, a page number and size, and a second 64-bit user
 * id. The two nested objects are decoded through shared static templates and written only when
 * set.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetContentFromPoolReq extends JceStruct {
    /**
     * These static templates are passed to the reader for tags 3 and 4, and the results are cast
     * to ExtInfo and ModuleId.
     */
    public static ExtInfo cache_ext_info = new ExtInfo();
    public static ModuleId cache_module_id = new ModuleId();
    /**
     * uid, at tag 0, and uid64, at tag 7, are both long fields and are encoded independently of
     * each other.
     */
    public long fetch_time = 0;
    public long page_num = 0;
    public long page_size = 0;
    public long uid64 = 0;
    public long uid = 0;
    public int req_num = 0;
    public ExtInfo ext_info = null;
    public ModuleId module_id = null;

    public GetContentFromPoolReq() {
    }

    /**
     * Parameters follow tag order, with uid64 last at tag 7.
     */
    public GetContentFromPoolReq(long uid, int req_num, long fetch_time, ExtInfo ext_info, ModuleId module_id, long page_num, long page_size, long uid64) {
        this.uid = uid;
        this.req_num = req_num;
        this.fetch_time = fetch_time;
        this.ext_info = ext_info;
        this.module_id = module_id;
        this.page_num = page_num;
        this.page_size = page_size;
        this.uid64 = uid64;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Long and int reads pass the current value as the fallback for an absent tag.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.req_num = jceInputStream.read(this.req_num, 1, false);
        this.fetch_time = jceInputStream.read(this.fetch_time, 2, false);
        this.ext_info = (ExtInfo) jceInputStream.read(cache_ext_info, 3, false);
        this.module_id = (ModuleId) jceInputStream.read(cache_module_id, 4, false);
        this.page_num = jceInputStream.read(this.page_num, 5, false);
        this.page_size = jceInputStream.read(this.page_size, 6, false);
        this.uid64 = jceInputStream.read(this.uid64, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All six numeric fields are always written. ext_info and module_id are omitted while
        // null, which is how a fresh instance leaves them.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.req_num, 1);
        jceOutputStream.write(this.fetch_time, 2);
        ExtInfo ext_info = this.ext_info;
        if (ext_info != null) {
            jceOutputStream.write(ext_info, 3);
        }
        ModuleId module_id = this.module_id;
        if (module_id != null) {
            jceOutputStream.write(module_id, 4);
        }
        jceOutputStream.write(this.page_num, 5);
        jceOutputStream.write(this.page_size, 6);
        jceOutputStream.write(this.uid64, 7);
    }
}
