/*
 * Holds four optional maps, each from an integer or string key to a list of integer ids, and moves
 * them through the JCE tag encoding. readFrom fills each map from tags 0 to 3, using the static
 * sample maps as type templates. writeTo emits the same tags in the same order and leaves out any
 * map that is null. The static block runs at class load, before any decode, so every sample
 * already holds one entry whose key and element types the reader can follow; what the entries
 * contain plays no part.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllKtvRoomPlans extends JceStruct {

    public Map<Integer, ArrayList<Integer>> city_plan_ids;

    // Prototype values the decoder uses to infer element types
    public static Map<Integer, ArrayList<Integer>> cache_city_plan_ids = new HashMap();
    public static Map<Integer, ArrayList<Integer>> cache_province_plan_ids = new HashMap();
    /**
     * The only sample with a String key, matching module_plan_ids, so its key type has to stay in
     * step with that field's declared type.
     */
    public static Map<String, ArrayList<Integer>> cache_module_plan_ids = new HashMap();
    public static Map<Integer, ArrayList<Integer>> cache_country_plan_ids = new HashMap();

    public Map<Integer, ArrayList<Integer>> province_plan_ids = null;

    public Map<String, ArrayList<Integer>> module_plan_ids = null;

    public Map<Integer, ArrayList<Integer>> country_plan_ids = null;

    static {
        // Each sample map gets one entry holding a one-element list, which gives the reader a key
        // type, a list type and an Integer element type to build from.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(0);
        cache_city_plan_ids.put(0, arrayList);
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        arrayList2.add(0);
        cache_province_plan_ids.put(0, arrayList2);
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        arrayList3.add(0);
        cache_module_plan_ids.put("", arrayList3);
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        arrayList4.add(0);
        cache_country_plan_ids.put(0, arrayList4);
    }

    /**
     * Only city_plan_ids is set here; the other three maps are already null from their
     * initialisers, so a fresh instance writes no tags at all.
     */
    public AllKtvRoomPlans() {
        this.city_plan_ids = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every map is read as optional (false), so a stream without one of these tags does not
        // make the read demand it; the tag numbers must match those in writeTo and on any peer.
        this.city_plan_ids = (Map) jceInputStream.read(cache_city_plan_ids, 0, false);
        this.province_plan_ids = (Map) jceInputStream.read(cache_province_plan_ids, 1, false);
        this.module_plan_ids = (Map) jceInputStream.read(cache_module_plan_ids, 2, false);
        this.country_plan_ids = (Map) jceInputStream.read(cache_country_plan_ids, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is skipped rather than written, so the receiving side sees that tag as
        // absent.
        Map<Integer, ArrayList<Integer>> city_plan_ids = this.city_plan_ids;
        if (city_plan_ids != null) {
            jceOutputStream.write(city_plan_ids, 0);
        }
        Map<Integer, ArrayList<Integer>> province_plan_ids = this.province_plan_ids;
        if (province_plan_ids != null) {
            jceOutputStream.write(province_plan_ids, 1);
        }
        Map<String, ArrayList<Integer>> module_plan_ids = this.module_plan_ids;
        if (module_plan_ids != null) {
            jceOutputStream.write(module_plan_ids, 2);
        }
        Map<Integer, ArrayList<Integer>> country_plan_ids = this.country_plan_ids;
        if (country_plan_ids != null) {
            jceOutputStream.write(country_plan_ids, 3);
        }
    }

    /**
     * Keeps the given maps by reference, so later changes to them show up in the next writeTo.
     */
    public AllKtvRoomPlans(Map<Integer, ArrayList<Integer>> city_plan_ids, Map<Integer, ArrayList<Integer>> province_plan_ids, Map<String, ArrayList<Integer>> module_plan_ids, Map<Integer, ArrayList<Integer>> country_plan_ids) {
        this.city_plan_ids = null;
        this.city_plan_ids = city_plan_ids;
        this.province_plan_ids = province_plan_ids;
        this.module_plan_ids = module_plan_ids;
        this.country_plan_ids = country_plan_ids;
    }
}
