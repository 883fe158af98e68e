/*
 * A tag id (tag 0) and name (tag 1) encoded in JCE form; the id is always written, the name only
 * when non-null, and reading passes the current id as the fallback for an absent tag.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTagItem extends JceStruct {
    public String strName;
    public long uTagId;

    public CmemTagItem() {
        this.uTagId = 0L;
        this.strName = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTagId = jceInputStream.read(this.uTagId, 0, false);
        this.strName = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTagId, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
    }

    public CmemTagItem(long uTagId, String strName) {
        this.uTagId = uTagId;
        this.strName = strName;
    }
}
