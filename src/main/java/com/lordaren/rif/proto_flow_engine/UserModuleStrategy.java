/*
 * Groups a module's id with its list of per-flow strategies, as tags 0 and 1. Each list element is
 * a UserFlowStrategy with its own timestamp, so one module can carry several strategies. Both
 * fields are nullable and are omitted from the stream when null.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 配置更新管理和概率坑位配置
 */
public final class UserModuleStrategy extends JceStruct {
    /**
     *模块信息
     */
    public ModuleId module_id;
    /**
     *更新流管理列表
     */
    public ArrayList<UserFlowStrategy> user_flow_strategies;

    public UserModuleStrategy() {
        this.module_id = null;
        this.user_flow_strategies = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.module_id = (ModuleId) jceInputStream.read(cache_module_id, 0, false);
        // The raw ArrayList cast is unchecked; the element type comes from the prototype list
        // built in the static block.
        this.user_flow_strategies = (ArrayList) jceInputStream.read(cache_user_flow_strategies, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ModuleId moduleId = this.module_id;
        if (moduleId != null) {
            jceOutputStream.write(moduleId, 0);
        }
        ArrayList<UserFlowStrategy> user_flow_strategies = this.user_flow_strategies;
        if (user_flow_strategies != null) {
            jceOutputStream.write(user_flow_strategies, 1);
        }
    }

    public UserModuleStrategy(ModuleId moduleId, ArrayList<UserFlowStrategy> user_flow_strategies) {
        this.module_id = moduleId;
        this.user_flow_strategies = user_flow_strategies;
    }

    public static ModuleId cache_module_id;

    public static ArrayList<UserFlowStrategy> cache_user_flow_strategies;

    static {
        cache_module_id = new ModuleId();
        // The list holds one default element so the decoder can see which element type to create.
        cache_user_flow_strategies = new ArrayList<>();
        cache_user_flow_strategies.add(new UserFlowStrategy());
    }
}
