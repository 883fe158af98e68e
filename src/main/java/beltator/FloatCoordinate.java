/*
 * Double-precision x/y pair serialized as a JCE struct, with dX under tag 0 and dY under tag 1,
 * laid out like the integer Coordinate.
 */
package beltator;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FloatCoordinate extends JceStruct {
    private static final long serialVersionUID = 0;
    public double dX;
    public double dY;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dX, 0);
        jceOutputStream.write(this.dY, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as doubles, matching the doubles that writeTo emits for them.
        this.dX = jceInputStream.read(this.dX, 0, false);
        this.dY = jceInputStream.read(this.dY, 1, false);
    }

    public FloatCoordinate() {
        this.dX = 0.0d;
        this.dY = 0.0d;
    }

    /**
     * An omitted dY is 0.0, so FloatCoordinate(1.5) is the point (1.5, 0.0).
     */
    public FloatCoordinate(double dX) {
        this.dY = 0.0d;
        this.dX = dX;
    }

    public FloatCoordinate(double dX, double dY) {
        this.dX = dX;
        this.dY = dY;
    }
}
