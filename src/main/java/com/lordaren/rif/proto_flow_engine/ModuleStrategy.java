/*
 * Binds a ModuleId at tag 0 to a list of FlowStrategy entries at tag 1, which in turn hold
 * ContentOrder and ContentSource objects. Both fields start null and are written only when set.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModuleStrategy extends JceStruct {
    /**
     * These static templates are handed to the reader: a ModuleId for tag 0 and a list seeded with
     * one FlowStrategy for tag 1.
     */
    public static ModuleId cache_module_id = new ModuleId();
    public static ArrayList<FlowStrategy> cache_flow_strategies = new ArrayList();
    public ModuleId module_id = null;
    public ArrayList<FlowStrategy> flow_strategies = null;

    static {
        cache_flow_strategies.add(new FlowStrategy());
    }

    public ModuleStrategy() {
    }

    public ModuleStrategy(ModuleId module_id, ArrayList<FlowStrategy> flow_strategies) {
        this.module_id = module_id;
        this.flow_strategies = flow_strategies;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reading tag 1 decodes each FlowStrategy, and each nested ContentOrder list inside it,
        // using those classes' own static templates.
        this.module_id = (ModuleId) jceInputStream.read(cache_module_id, 0, false);
        this.flow_strategies = (ArrayList) jceInputStream.read(cache_flow_strategies, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A default instance writes nothing, because both fields are null until set.
        ModuleId module_id = this.module_id;
        if (module_id != null) {
            jceOutputStream.write(module_id, 0);
        }
        ArrayList<FlowStrategy> flow_strategies = this.flow_strategies;
        if (flow_strategies != null) {
            jceOutputStream.write(flow_strategies, 1);
        }
    }
}
