/*
 * Carries a list of long ids under tag 0, and a map from integer keys to lists of long ids under
 * tag 1, through the JCE encoding; readFrom and writeTo use the same tags, and writeTo omits any
 * null field.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllOperationPlan extends JceStruct {

    public ArrayList<Long> operation_plans;

    public Map<Integer, ArrayList<Long>> condition_id_maps;

    // Prototype values the decoder uses to infer element types
    public static ArrayList<Long> cache_operation_plans = new ArrayList<>();
    public static Map<Integer, ArrayList<Long>> cache_condition_id_maps = new HashMap();

    static {
        // The sample list and the sample map's inner list each hold one Long, so the reader
        // decodes elements as long rather than int; the values themselves are never used.
        cache_operation_plans.add(0L);
        ArrayList<Long> arrayList = new ArrayList<>();
        arrayList.add(0L);
        cache_condition_id_maps.put(0, arrayList);
    }

    public AllOperationPlan() {
        this.operation_plans = null;
        this.condition_id_maps = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional; the static samples serve only as type templates for the two
        // collections.
        this.operation_plans = (ArrayList) jceInputStream.read(cache_operation_plans, 0, false);
        this.condition_id_maps = (Map) jceInputStream.read(cache_condition_id_maps, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are left out, so an instance from the no-argument constructor encodes to
        // nothing.
        ArrayList<Long> operation_plans = this.operation_plans;
        if (operation_plans != null) {
            jceOutputStream.write(operation_plans, 0);
        }
        Map<Integer, ArrayList<Long>> condition_id_maps = this.condition_id_maps;
        if (condition_id_maps != null) {
            jceOutputStream.write(condition_id_maps, 1);
        }
    }

    /**
     * Keeps the caller's list and map by reference rather than copying them.
     */
    public AllOperationPlan(ArrayList<Long> operation_plans, Map<Integer, ArrayList<Long>> condition_id_maps) {
        this.operation_plans = null;
        this.condition_id_maps = null;
        this.operation_plans = operation_plans;
        this.condition_id_maps = condition_id_maps;
    }
}
