package beltator;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Field numbering comes from writeTo (r=0, g=1, b=2, a=3), not from declaration order. readFrom
 * must use the same numbers.
 */
public final class Color extends JceStruct {
    private static final long serialVersionUID = 0;
    public double a;
    public int b;
    public int g;
    public int r;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.r, 0);
        jceOutputStream.i(this.g, 1);
        jceOutputStream.i(this.b, 2);
        jceOutputStream.g(this.a, 3);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.r = jceInputStream.e(this.r, 0, false);
        this.g = jceInputStream.e(this.g, 1, false);
        this.b = jceInputStream.e(this.b, 2, false);
        this.a = jceInputStream.c(this.a, 3, false);
    }

    /**
     * Each shorter constructor zeroes the fields it leaves out, so Color(255) gives g=0, b=0,
     * a=0.0.
     */
    public Color() {
        this.r = 0;
        this.g = 0;
        this.b = 0;
        this.a = 0.0;
    }

    public Color(int r) {
        this.g = 0;
        this.b = 0;
        this.a = 0.0;
        this.r = r;
    }

    public Color(int r, int g) {
        this.b = 0;
        this.a = 0.0;
        this.r = r;
        this.g = g;
    }

    public Color(int r, int g, int b) {
        this.a = 0.0;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public Color(int r, int g, int b, double a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
