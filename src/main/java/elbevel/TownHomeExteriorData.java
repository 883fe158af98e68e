/*
 * Wraps one long, uComponentId, at tag 0. Unlike the nullable fields in the other structs, it is
 * written every time, and readFrom passes its current value to the reader as the fallback for a
 * missing tag.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 保存房屋对外的相关信息
 */
public final class TownHomeExteriorData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uComponentId = 0L;

    public TownHomeExteriorData() {
        this.uComponentId = 0L;
    }

    public TownHomeExteriorData(long uComponentId) {
        this.uComponentId = uComponentId;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.uComponentId = _is.read(uComponentId, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uComponentId, 0);

    }

}
