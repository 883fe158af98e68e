package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Plan record with 11 fields numbered 0 to 10. Each number must stay the same in writeTo and
 * readFrom.
 */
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
        // kboss_bag_id defaults to empty, not null, so a new plan still writes number 1. Only an
        // explicit null leaves it out.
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
     * feed_ids and module_id are kept by reference, not copied.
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
    public void writeTo(d_2 jceOutputStream) {
        // Only kboss_bag_id, feed_ids and module_id can be left out. The eight numeric fields are
        // always written, even when 0.
        jceOutputStream.j(this.id, 0);
        if (this.kboss_bag_id != null) {
            jceOutputStream.m(this.kboss_bag_id, 1);
        }

        jceOutputStream.j(this.begin_time, 2);
        jceOutputStream.j(this.end_time, 3);
        if (this.feed_ids != null) {
            jceOutputStream.n(this.feed_ids, 4);
        }

        jceOutputStream.i(this.status, 5);
        if (this.module_id != null) {
            jceOutputStream.k(this.module_id, 6);
        }

        jceOutputStream.i(this.kboss_bag_type, 7);
        jceOutputStream.j(this.create_time, 8);
        jceOutputStream.j(this.exposure_num, 9);
        jceOutputStream.j(this.click_num, 10);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.id = jceInputStream.f(this.id, 0, false);
        this.kboss_bag_id = jceInputStream.y(1, false);
        this.begin_time = jceInputStream.f(this.begin_time, 2, false);
        this.end_time = jceInputStream.f(this.end_time, 3, false);
        this.feed_ids = (ArrayList)jceInputStream.h(cache_feed_ids, 4, false);
        this.status = jceInputStream.e(this.status, 5, false);
        this.module_id = (ModuleId)jceInputStream.g(cache_module_id, 6, false);
        this.kboss_bag_type = jceInputStream.e(this.kboss_bag_type, 7, false);
        this.create_time = jceInputStream.f(this.create_time, 8, false);
        this.exposure_num = jceInputStream.f(this.exposure_num, 9, false);
        this.click_num = jceInputStream.f(this.click_num, 10, false);
    }

    static {
        // Shared caches for readFrom: the list holds one 0L placeholder matching its Long
        // elements, and module_id is a default instance. Both serve every instance.
        cache_feed_ids = new ArrayList();
        cache_feed_ids.add(0L);
        cache_module_id = new ModuleId();
    }
}
