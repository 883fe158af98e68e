/*
 * Carries plan summaries in two shapes: a map from an integer key to lists of SimplePlanInfo under
 * tag 0, and a flat list of SimplePlanInfo under tag 2. Neither readFrom nor writeTo uses tag 1.
 * Both fields are optional and are left out of the output when null.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVStrategyOperationPlan extends JceStruct {

    public ArrayList<SimplePlanInfo> vecPlanInfos;

    public Map<Integer, ArrayList<SimplePlanInfo>> mapPlanInfos;

    // Prototype values the decoder uses to infer element types
    public static Map<Integer, ArrayList<SimplePlanInfo>> cache_mapPlanInfos = new HashMap();
    public static ArrayList<SimplePlanInfo> cache_vecPlanInfos = new ArrayList<>();

    static {
        // The map sample and the list sample each get their own SimplePlanInfo element, so the
        // reader knows the struct type at the nested and the flat level.
        ArrayList<SimplePlanInfo> arrayList = new ArrayList<>();
        arrayList.add(new SimplePlanInfo());
        cache_mapPlanInfos.put(0, arrayList);
        cache_vecPlanInfos.add(new SimplePlanInfo());
    }

    public CKVStrategyOperationPlan() {
        this.mapPlanInfos = null;
        this.vecPlanInfos = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapPlanInfos = (Map) jceInputStream.read(cache_mapPlanInfos, 0, false);
        // The list lives at tag 2, and that number must stay in step with writeTo and with any
        // peer's layout.
        this.vecPlanInfos = (ArrayList) jceInputStream.read(cache_vecPlanInfos, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map or list is skipped, so a default instance encodes to nothing.
        Map<Integer, ArrayList<SimplePlanInfo>> mapPlanInfos = this.mapPlanInfos;
        if (mapPlanInfos != null) {
            jceOutputStream.write(mapPlanInfos, 0);
        }
        ArrayList<SimplePlanInfo> vecPlanInfos = this.vecPlanInfos;
        if (vecPlanInfos != null) {
            jceOutputStream.write(vecPlanInfos, 2);
        }
    }

    /**
     * Stores both collections by reference after clearing the defaults.
     */
    public CKVStrategyOperationPlan(Map<Integer, ArrayList<SimplePlanInfo>> mapPlanInfos, ArrayList<SimplePlanInfo> vecPlanInfos) {
        this.mapPlanInfos = null;
        this.vecPlanInfos = null;
        this.mapPlanInfos = mapPlanInfos;
        this.vecPlanInfos = vecPlanInfos;
    }
}
