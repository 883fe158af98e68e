package beltator;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * uX is number 0 and uY is number 1 in both writeTo and readFrom, so change them together.
 */
public final class Coordinate extends JceStruct {
    private static final long serialVersionUID = 0;
    public int uX;
    public int uY;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.uX, 0);
        jceOutputStream.i(this.uY, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uX = jceInputStream.e(this.uX, 0, false);
        this.uY = jceInputStream.e(this.uY, 1, false);
    }

    public Coordinate() {
        this.uX = 0;
        this.uY = 0;
    }

    /**
     * uY defaults to 0 when only uX is given.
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
