/*
 * Carries a request made of a long uid, a ModuleId and a list of VariableContentOrder entries,
 * encoded as JCE tags 0 to 2. The uid is written on every call, and the other two only when
 * non-null. readFrom reads them back through the ModuleId template and the single-element list
 * template built in the static block.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SvrGetRecommFetchNumReq extends JceStruct {
    public long uid;
    public ModuleId module_id;
    public ArrayList<VariableContentOrder> content_orders;
    public static ModuleId cache_module_id;
    public static ArrayList<VariableContentOrder> cache_content_orders;

    public SvrGetRecommFetchNumReq() {
        this.uid = 0L;
        this.module_id = null;
        this.content_orders = null;
    }

    public SvrGetRecommFetchNumReq(long uid, ModuleId module_id, ArrayList<VariableContentOrder> content_orders) {
        this.uid = uid;
        this.module_id = module_id;
        this.content_orders = content_orders;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A uid of zero is still written, since only the object fields are guarded by null checks.
        jceOutputStream.write(this.uid, 0);
        if (this.module_id != null) {
            jceOutputStream.write(this.module_id, 1);
        }

        if (this.content_orders != null) {
            jceOutputStream.write(this.content_orders, 2);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.module_id = (ModuleId)jceInputStream.read(cache_module_id, 1, false);
        this.content_orders = (ArrayList)jceInputStream.read(cache_content_orders, 2, false);
    }

    static {
        cache_module_id = new ModuleId();
        cache_content_orders = new ArrayList();
        // The sample VariableContentOrder tells readFrom the element type of content_orders, and
        // constructing it also initialises that class.
        cache_content_orders.add(new VariableContentOrder());
    }
}
