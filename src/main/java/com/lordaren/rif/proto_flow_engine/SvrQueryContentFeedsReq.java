/*
 * Request asking for more content feeds for one uid and module, including how many items the
 * client holds in memory. Fields map to JCE tags 0 to 3 in declaration order, and readFrom and
 * writeTo must keep the same tag numbers as the peer. The two struct fields are optional on the
 * wire, while uid and page_num are always written.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 内容队列主动触发补充请求包
 */
public final class SvrQueryContentFeedsReq extends JceStruct {
    /**
     *监听内容队列消息通知角色uid
     */
    public long uid;
    /**
     *监听内容队列消息通知页面
     */
    public ModuleId module_id;
    /**
     *业务扩展字段
     */
    public ExtInfo ext_info;
    /**
     *终端内存中缓存的item数量
     */
    public long page_num;

    public SvrQueryContentFeedsReq() {
        this.uid = 0L;
        this.module_id = null;
        this.ext_info = null;
        this.page_num = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // The static prototypes tell the decoder which struct type to build for tags 1 and 2;
        // every read passes the flag false, so each tag is optional.
        this.module_id = (ModuleId) jceInputStream.read(cache_module_id, 1, false);
        this.ext_info = (ExtInfo) jceInputStream.read(cache_ext_info, 2, false);
        this.page_num = jceInputStream.read(this.page_num, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        ModuleId moduleId = this.module_id;
        if (moduleId != null) {
            jceOutputStream.write(moduleId, 1);
        }
        ExtInfo extInfo = this.ext_info;
        if (extInfo != null) {
            jceOutputStream.write(extInfo, 2);
        }
        jceOutputStream.write(this.page_num, 3);
    }

    public SvrQueryContentFeedsReq(long uid, ModuleId moduleId, ExtInfo extInfo, long page_num) {
        this.uid = uid;
        this.module_id = moduleId;
        this.ext_info = extInfo;
        this.page_num = page_num;
    }

    public static ModuleId cache_module_id;

    public static ExtInfo cache_ext_info;

    static {
        cache_module_id = new ModuleId();
        cache_ext_info = new ExtInfo();
    }
}
