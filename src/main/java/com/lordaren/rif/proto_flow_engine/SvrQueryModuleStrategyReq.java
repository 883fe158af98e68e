/*
 * Request for a module's flow strategy configuration: the uid, the module, extension info, the
 * fetch timestamp and the number of items per fetch. Fields use JCE tags 0 to 4 in declaration
 * order. The layout matches SvrQueryContentFeedsReq up to tag 2 and then diverges: here tag 3 is
 * fetch_time and tag 4 is page_num, so the two requests are not interchangeable.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 拉取配置更新管理和概率坑位配置请求包
 */
public final class SvrQueryModuleStrategyReq extends JceStruct {
    /**
     *角色UID
     */
    public long uid;
    /**
     *模块信息
     */
    public ModuleId module_id;
    /**
     *扩展字段
     */
    public ExtInfo ext_info;
    /**
     *拉流时间戳
     */
    public long fetch_time;
    /**
     *每次取item数量
     */
    public long page_num;

    public SvrQueryModuleStrategyReq() {
        this.uid = 0L;
        this.module_id = null;
        this.ext_info = null;
        this.fetch_time = 0L;
        this.page_num = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.module_id = (ModuleId) jceInputStream.read(cache_module_id, 1, false);
        this.ext_info = (ExtInfo) jceInputStream.read(cache_ext_info, 2, false);
        // Primitive reads receive the current field value as their default argument; on a fresh
        // instance that value is 0.
        this.fetch_time = jceInputStream.read(this.fetch_time, 3, false);
        this.page_num = jceInputStream.read(this.page_num, 4, false);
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
        // Both longs are written even when 0, unlike the nullable struct fields above.
        jceOutputStream.write(this.fetch_time, 3);
        jceOutputStream.write(this.page_num, 4);
    }

    public SvrQueryModuleStrategyReq(long uid, ModuleId moduleId, ExtInfo extInfo, long fetch_time, long page_num) {
        this.uid = uid;
        this.module_id = moduleId;
        this.ext_info = extInfo;
        this.fetch_time = fetch_time;
        this.page_num = page_num;
    }

    public static ModuleId cache_module_id;

    public static ExtInfo cache_ext_info;

    static {
        cache_module_id = new ModuleId();
        cache_ext_info = new ExtInfo();
    }
}
