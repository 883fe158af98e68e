/*
 * Holds a width and a height as longs in a JCE struct, with uWidth under tag 0 and uHeight under
 * tag 1; Floor and Wall embed it as their optional tag 2.
 */
package beltator;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ObjectSize extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHeight;
    public long uWidth;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uWidth, 0);
        jceOutputStream.write(this.uHeight, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uWidth = jceInputStream.read(this.uWidth, 0, false);
        this.uHeight = jceInputStream.read(this.uHeight, 1, false);
    }

    public ObjectSize() {
        this.uWidth = 0;
        this.uHeight = 0;
    }

    /**
     * ObjectSize(w) leaves uHeight at 0; for example, ObjectSize(100) is 100 by 0.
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
