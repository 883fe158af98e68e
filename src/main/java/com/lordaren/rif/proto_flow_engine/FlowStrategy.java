/*
 * Describes one flow strategy under tags 0 to 8: an id, a name, a description, a list of
 * ContentOrder rules, an EffectPeriod, a fetch count, a page number and two byte flags. Nested
 * objects are read through static template objects and written only when not null. A strategy with
 * no orders or period still encodes its scalar fields. ModuleStrategy holds lists of these.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FlowStrategy extends JceStruct {
    /**
     * These templates are shared by all instances. The list holds one empty ContentOrder so list
     * elements decode as ContentOrder, and the EffectPeriod instance tells the reader which type
     * to build for tag 4.
     */
    public static ArrayList<ContentOrder> cache_content_orders = new ArrayList();
    public static EffectPeriod cache_effect_period = new EffectPeriod();
    public ArrayList<ContentOrder> content_orders = null;
    public EffectPeriod effect_period = null;
    public int fetch_num = 0;
    public int id = 0;
    public String name = "";
    public String desc = "";
    public int page = 0;
    public byte has_dynamic = 0;
    public byte has_merge = 0;

    static {
        cache_content_orders.add(new ContentOrder());
    }

    public FlowStrategy() {
    }

    /**
     * Parameters follow tag order, 0 to 8.
     */
    public FlowStrategy(int id, String name, String desc, ArrayList<ContentOrder> content_orders, EffectPeriod effect_period, int fetch_num, int page, byte has_dynamic, byte has_merge) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.content_orders = content_orders;
        this.effect_period = effect_period;
        this.fetch_num = fetch_num;
        this.page = page;
        this.has_dynamic = has_dynamic;
        this.has_merge = has_merge;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.desc = jceInputStream.readString(2, false);
        // Results of the templated reads are cast back to the concrete field types.
        this.content_orders = (ArrayList) jceInputStream.read(cache_content_orders, 3, false);
        this.effect_period = (EffectPeriod) jceInputStream.read(cache_effect_period, 4, false);
        this.fetch_num = jceInputStream.read(this.fetch_num, 5, false);
        this.page = jceInputStream.read(this.page, 6, false);
        this.has_dynamic = jceInputStream.read(this.has_dynamic, 7, false);
        this.has_merge = jceInputStream.read(this.has_merge, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0, 5, 6, 7 and 8 are always written; name, desc, content_orders and effect_period
        // are skipped when null. A default instance writes name and desc as empty strings but
        // omits tags 3 and 4.
        jceOutputStream.write(this.id, 0);
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.write(desc, 2);
        }
        ArrayList<ContentOrder> content_orders = this.content_orders;
        if (content_orders != null) {
            jceOutputStream.write(content_orders, 3);
        }
        EffectPeriod effect_period = this.effect_period;
        if (effect_period != null) {
            jceOutputStream.write(effect_period, 4);
        }
        jceOutputStream.write(this.fetch_num, 5);
        jceOutputStream.write(this.page, 6);
        jceOutputStream.write(this.has_dynamic, 7);
        jceOutputStream.write(this.has_merge, 8);
    }
}
