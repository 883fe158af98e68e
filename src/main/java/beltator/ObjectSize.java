package beltator;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * uWidth is number 0 and uHeight is number 1. Both are always written, so zero sizes still appear
 * in the output.
 */
public final class ObjectSize extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHeight;
    public long uWidth;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uWidth, 0);
        jceOutputStream.j(this.uHeight, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uWidth = jceInputStream.f(this.uWidth, 0, false);
        this.uHeight = jceInputStream.f(this.uHeight, 1, false);
    }

    public ObjectSize() {
        this.uWidth = 0;
        this.uHeight = 0;
    }

    /**
     * uHeight defaults to 0.
     */
    public ObjectSize(long uWidth) {
        this.uHeight = 0;
        this.uWidth = uWidth;
    }

    public ObjectSize(long uWidth, long uHeight) {
        this.uWidth = uWidth;
        this.uHeight = uHeight;
    }
}
