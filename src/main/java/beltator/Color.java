/*
 * Holds an RGBA color as a JCE struct. writeTo emits red, green, blue and alpha under tags 0 to 3,
 * and readFrom reads them back under the same tags, so the two methods must stay in step.
 */
package beltator;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Color extends JceStruct {
    private static final long serialVersionUID = 0;
    public double a;
    public int b;
    public int g;
    public int r;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags follow r, g, b, a order rather than field declaration order; the tag, not the
        // field's position in the class, identifies each value when written.
        jceOutputStream.write(this.r, 0);
        jceOutputStream.write(this.g, 1);
        jceOutputStream.write(this.b, 2);
        jceOutputStream.write(this.a, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.r = jceInputStream.read(this.r, 0, false);
        this.g = jceInputStream.read(this.g, 1, false);
        this.b = jceInputStream.read(this.b, 2, false);
        this.a = jceInputStream.read(this.a, 3, false);
    }

    public Color() {
        this.r = 0;
        this.g = 0;
        this.b = 0;
        this.a = 0.0;
    }

    /**
     * Partial constructors zero the channels they omit: Color(255, 128) gives r=255, g=128, b=0
     * and a=0.0.
     */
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
