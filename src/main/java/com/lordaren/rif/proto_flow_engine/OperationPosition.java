/*
 * Pairs a ModuleId with a list of StrategyPosition entries and serialises them as JCE tags 0 and
 * 1, each written only when non-null. readFrom decodes both through the static templates. Creating
 * the StrategyPosition sample also initialises that class, along with its own list template.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationPosition extends JceStruct {
    public ModuleId stModuleId;
    public ArrayList<StrategyPosition> vecStrategyPosition;
    public static ModuleId cache_stModuleId;
    public static ArrayList<StrategyPosition> cache_vecStrategyPosition;

    public OperationPosition() {
        this.stModuleId = null;
        this.vecStrategyPosition = null;
    }

    public OperationPosition(ModuleId stModuleId, ArrayList<StrategyPosition> vecStrategyPosition) {
        this.stModuleId = stModuleId;
        this.vecStrategyPosition = vecStrategyPosition;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stModuleId != null) {
            jceOutputStream.write(this.stModuleId, 0);
        }

        // Both fields are objects, so a default-constructed instance writes no tags at all.
        if (this.vecStrategyPosition != null) {
            jceOutputStream.write(this.vecStrategyPosition, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stModuleId = (ModuleId)jceInputStream.read(cache_stModuleId, 0, false);
        this.vecStrategyPosition = (ArrayList)jceInputStream.read(cache_vecStrategyPosition, 1, false);
    }

    static {
        cache_stModuleId = new ModuleId();
        cache_vecStrategyPosition = new ArrayList();
        cache_vecStrategyPosition.add(new StrategyPosition());
    }
}
