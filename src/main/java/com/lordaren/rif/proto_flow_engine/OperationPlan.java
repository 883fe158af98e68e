/*
 * Records a plan with an id, a bag id string, begin, end and creation times, feed ids, a status, a
 * ModuleId, a bag type, and exposure and click counters, encoded as JCE tags 0 to 10. writeTo
 * writes the eight primitive fields on every call, and the string, list and ModuleId only when
 * non-null. readFrom reads the same tags in the same order, using the static templates for the
 * list and the ModuleId.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationPlan extends JceStruct {
    public long id;
    public String kboss_bag_id;
    public long begin_time;
    public long end_time;
    public ArrayList<Long> feed_ids;
    public int status;
    public ModuleId module_id;
    public int kboss_bag_type;
    public long create_time;
    public long exposure_num;
    public long click_num;
    public static ArrayList<Long> cache_feed_ids;
    public static ModuleId cache_module_id;

    public OperationPlan() {
        this.id = 0L;
        // kboss_bag_id defaults to a non-null string, so a new plan still writes tag 1.
        this.kboss_bag_id = "";
        this.begin_time = 0L;
        this.end_time = 0L;
        this.feed_ids = null;
        this.status = 0;
        this.module_id = null;
        this.kboss_bag_type = 0;
        this.create_time = 0L;
        this.exposure_num = 0L;
        this.click_num = 0L;
    }

    /**
     * Values are stored as given, and nothing checks that begin_time precedes end_time or that the
     * counters are non-negative.
     */
    public OperationPlan(long id, String kboss_bag_id, long begin_time, long end_time, ArrayList<Long> feed_ids, int status, ModuleId module_id, int kboss_bag_type, long create_time, long exposure_num, long click_num) {
        this.id = id;
        this.kboss_bag_id = kboss_bag_id;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.feed_ids = feed_ids;
        this.status = status;
        this.module_id = module_id;
        this.kboss_bag_type = kboss_bag_type;
        this.create_time = create_time;
        this.exposure_num = exposure_num;
        this.click_num = click_num;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        if (this.kboss_bag_id != null) {
            jceOutputStream.write(this.kboss_bag_id, 1);
        }

        jceOutputStream.write(this.begin_time, 2);
        jceOutputStream.write(this.end_time, 3);
        // A null feed_ids omits tag 4, while an empty non-null list is still written at tag 4.
        if (this.feed_ids != null) {
            jceOutputStream.write(this.feed_ids, 4);
        }

        jceOutputStream.write(this.status, 5);
        if (this.module_id != null) {
            jceOutputStream.write(this.module_id, 6);
        }

        jceOutputStream.write(this.kboss_bag_type, 7);
        jceOutputStream.write(this.create_time, 8);
        jceOutputStream.write(this.exposure_num, 9);
        jceOutputStream.write(this.click_num, 10);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        // The string is read without a fallback argument, unlike the numeric fields around it.
        this.kboss_bag_id = jceInputStream.readString(1, false);
        this.begin_time = jceInputStream.read(this.begin_time, 2, false);
        this.end_time = jceInputStream.read(this.end_time, 3, false);
        this.feed_ids = (ArrayList)jceInputStream.read(cache_feed_ids, 4, false);
        this.status = jceInputStream.read(this.status, 5, false);
        this.module_id = (ModuleId)jceInputStream.read(cache_module_id, 6, false);
        this.kboss_bag_type = jceInputStream.read(this.kboss_bag_type, 7, false);
        this.create_time = jceInputStream.read(this.create_time, 8, false);
        this.exposure_num = jceInputStream.read(this.exposure_num, 9, false);
        this.click_num = jceInputStream.read(this.click_num, 10, false);
    }

    static {
        // The single 0L sample marks the list's elements as longs for readFrom.
        cache_feed_ids = new ArrayList();
        cache_feed_ids.add(0L);
        cache_module_id = new ModuleId();
    }
}
