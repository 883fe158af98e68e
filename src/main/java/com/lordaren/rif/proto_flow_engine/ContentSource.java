/*
 * Describes one content pool entry under tags 0 to 4: a pool id, a fetch count, a probability, a
 * select flag byte and an inner parameter string. ContentOrder holds lists of these.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ContentSource extends JceStruct {
    public int content_pool_id = 0;
    public int fetch_num = 0;
    public String inner_param = "";
    public byte is_select = 0;
    public int probability = 0;

    public ContentSource() {
    }

    /**
     * Parameter order follows the tags, with probability at 2 before is_select at 3, not the field
     * declaration order.
     */
    public ContentSource(int content_pool_id, int fetch_num, int probability, byte is_select, String inner_param) {
        this.content_pool_id = content_pool_id;
        this.fetch_num = fetch_num;
        this.probability = probability;
        this.is_select = is_select;
        this.inner_param = inner_param;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as the fallback, so an absent tag leaves that
        // field unchanged.
        this.content_pool_id = jceInputStream.read(this.content_pool_id, 0, false);
        this.fetch_num = jceInputStream.read(this.fetch_num, 1, false);
        this.probability = jceInputStream.read(this.probability, 2, false);
        this.is_select = jceInputStream.read(this.is_select, 3, false);
        this.inner_param = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.content_pool_id, 0);
        jceOutputStream.write(this.fetch_num, 1);
        jceOutputStream.write(this.probability, 2);
        jceOutputStream.write(this.is_select, 3);
        // Only inner_param can be skipped, when it is null; the four numeric fields are always
        // written.
        String inner_param = this.inner_param;
        if (inner_param != null) {
            jceOutputStream.write(inner_param, 4);
        }
    }
}
