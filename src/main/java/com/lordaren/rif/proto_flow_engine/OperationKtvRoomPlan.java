/*
 * Holds fourteen fields (lists of uids, province, city, country and room ids, a reason string, an
 * id, a status, an OperationPeriod, module ids, song ids, a rate-limit flag and two ints) and
 * encodes them as JCE tags 0 to 13. writeTo and readFrom walk the fields in the same ascending tag
 * order. Primitives are written on every call, while list, struct and string fields are written
 * only when non-null. readFrom builds list and struct values from the static cache templates
 * filled in the static block, which all instances share.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationKtvRoomPlan extends JceStruct {
    public int ktv_room_type;
    public ArrayList<Long> ktv_room_uids;
    public ArrayList<Integer> province_ids;
    public ArrayList<Integer> city_ids;
    public String rec_reason;
    public int id;
    public int status;
    public OperationPeriod operation_period;
    public ArrayList<ModuleId> module_ids;
    public ArrayList<Long> play_song_ids;
    public boolean bOpenRateLimit;
    public int on_mike;
    public ArrayList<String> ktv_room_ids;
    public ArrayList<Integer> country_ids;
    public static ArrayList<Long> cache_ktv_room_uids;
    public static ArrayList<Integer> cache_province_ids;
    public static ArrayList<Integer> cache_city_ids;
    public static OperationPeriod cache_operation_period;
    public static ArrayList<ModuleId> cache_module_ids;
    public static ArrayList<Long> cache_play_song_ids;
    public static ArrayList<String> cache_ktv_room_ids;
    public static ArrayList<Integer> cache_country_ids;

    /**
     * Every list and struct starts null, so writeTo would skip them. rec_reason, however, starts
     * as a non-null string, so tag 4 is still written.
     */
    public OperationKtvRoomPlan() {
        this.ktv_room_type = 0;
        this.ktv_room_uids = null;
        this.province_ids = null;
        this.city_ids = null;
        this.rec_reason = "";
        this.id = 0;
        this.status = 0;
        this.operation_period = null;
        this.module_ids = null;
        this.play_song_ids = null;
        // bOpenRateLimit starts true, unlike the other defaults. Because readFrom passes it as the
        // fallback, a stream lacking tag 10 read into a new instance leaves it true.
        this.bOpenRateLimit = true;
        this.on_mike = 0;
        this.ktv_room_ids = null;
        this.country_ids = null;
    }

    /**
     * Stores the given references directly, so the lists and the period stay shared with the
     * caller, and later changes to them show up in what writeTo encodes.
     */
    public OperationKtvRoomPlan(int ktv_room_type, ArrayList<Long> ktv_room_uids, ArrayList<Integer> province_ids, ArrayList<Integer> city_ids, String rec_reason, int id, int status, OperationPeriod operation_period, ArrayList<ModuleId> module_ids, ArrayList<Long> play_song_ids, boolean bOpenRateLimit, int on_mike, ArrayList<String> ktv_room_ids, ArrayList<Integer> country_ids) {
        this.ktv_room_type = ktv_room_type;
        this.ktv_room_uids = ktv_room_uids;
        this.province_ids = province_ids;
        this.city_ids = city_ids;
        this.rec_reason = rec_reason;
        this.id = id;
        this.status = status;
        this.operation_period = operation_period;
        this.module_ids = module_ids;
        this.play_song_ids = play_song_ids;
        this.bOpenRateLimit = bOpenRateLimit;
        this.on_mike = on_mike;
        this.ktv_room_ids = ktv_room_ids;
        this.country_ids = country_ids;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ktv_room_type, 0);
        if (this.ktv_room_uids != null) {
            jceOutputStream.write(this.ktv_room_uids, 1);
        }

        if (this.province_ids != null) {
            jceOutputStream.write(this.province_ids, 2);
        }

        if (this.city_ids != null) {
            jceOutputStream.write(this.city_ids, 3);
        }

        if (this.rec_reason != null) {
            jceOutputStream.write(this.rec_reason, 4);
        }

        // id and status are written even when zero, because primitives have no null check.
        jceOutputStream.write(this.id, 5);
        jceOutputStream.write(this.status, 6);
        if (this.operation_period != null) {
            jceOutputStream.write(this.operation_period, 7);
        }

        if (this.module_ids != null) {
            jceOutputStream.write(this.module_ids, 8);
        }

        if (this.play_song_ids != null) {
            jceOutputStream.write(this.play_song_ids, 9);
        }

        // Tags 10 and 11 are primitives placed between the optional lists, and like every write
        // here they are emitted in ascending tag order.
        jceOutputStream.write(this.bOpenRateLimit, 10);
        jceOutputStream.write(this.on_mike, 11);
        if (this.ktv_room_ids != null) {
            jceOutputStream.write(this.ktv_room_ids, 12);
        }

        if (this.country_ids != null) {
            jceOutputStream.write(this.country_ids, 13);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ktv_room_type = jceInputStream.read(this.ktv_room_type, 0, false);
        this.ktv_room_uids = (ArrayList)jceInputStream.read(cache_ktv_room_uids, 1, false);
        this.province_ids = (ArrayList)jceInputStream.read(cache_province_ids, 2, false);
        this.city_ids = (ArrayList)jceInputStream.read(cache_city_ids, 3, false);
        // rec_reason is read by tag alone, with no template or fallback value.
        this.rec_reason = jceInputStream.readString(4, false);
        this.id = jceInputStream.read(this.id, 5, false);
        this.status = jceInputStream.read(this.status, 6, false);
        this.operation_period = (OperationPeriod)jceInputStream.read(cache_operation_period, 7, false);
        this.module_ids = (ArrayList)jceInputStream.read(cache_module_ids, 8, false);
        this.play_song_ids = (ArrayList)jceInputStream.read(cache_play_song_ids, 9, false);
        // Each primitive read passes the field's current value as the fallback kept when the
        // optional tag is missing.
        this.bOpenRateLimit = jceInputStream.read(this.bOpenRateLimit, 10, false);
        this.on_mike = jceInputStream.read(this.on_mike, 11, false);
        this.ktv_room_ids = (ArrayList)jceInputStream.read(cache_ktv_room_ids, 12, false);
        this.country_ids = (ArrayList)jceInputStream.read(cache_country_ids, 13, false);
    }

    static {
        // Each template's sample matches its declared element type: Long 0L for the uid and song
        // lists, Integer 0 for the province, city and country lists, a String for room ids, and a
        // fresh ModuleId for module_ids.
        cache_ktv_room_uids = new ArrayList();
        cache_ktv_room_uids.add(0L);
        cache_province_ids = new ArrayList();
        cache_province_ids.add(0);
        cache_city_ids = new ArrayList();
        cache_city_ids.add(0);
        cache_operation_period = new OperationPeriod();
        cache_module_ids = new ArrayList();
        cache_module_ids.add(new ModuleId());
        cache_play_song_ids = new ArrayList();
        cache_play_song_ids.add(0L);
        cache_ktv_room_ids = new ArrayList();
        cache_ktv_room_ids.add("");
        cache_country_ids = new ArrayList();
        cache_country_ids.add(0);
    }
}
