/*
 * Integer x/y pair serialized as a JCE struct, with uX under tag 0 and uY under tag 1 in both
 * writeTo and readFrom.
 */
package beltator;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Coordinate extends JceStruct {
    private static final long serialVersionUID = 0;
    public int uX;
    public int uY;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uX, 0);
        jceOutputStream.write(this.uY, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uX = jceInputStream.read(this.uX, 0, false);
        this.uY = jceInputStream.read(this.uY, 1, false);
    }

    public Coordinate() {
        this.uX = 0;
        this.uY = 0;
    }

    /**
     * An omitted uY defaults to 0, so Coordinate(5) is the point (5, 0).
     */
    public Coordinate(int uX) {
        this.uY = 0;
        this.uX = uX;
    }

    public Coordinate(int uX, int uY) {
        this.uX = uX;
        this.uY = uY;
    }
}
