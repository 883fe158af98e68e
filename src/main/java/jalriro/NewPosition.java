/*
 * Encodes one record of two longs u and s, an optional Coordinate c, an int d and a boolean m as
 * JCE tags 0 to 4. readFrom reads them in tag order, each falling back to the value passed in, and
 * writeTo writes all of them except a null c. Other types in this package embed it in lists, in
 * maps and in update requests.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class NewPosition extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Default Coordinate passed to the reader as the type template for tag 2.
     */
    public static Coordinate cache_c;
    public static int cache_d;

    public long u;
    public long s;
    @Nullable
    public Coordinate c;
    public int d;
    public boolean m;

    public NewPosition() {

        this.u = 0L;
        this.s = 0L;
        this.c = null;
        this.d = 0;
        // m defaults to true here and in each shorter constructor; readFrom passes the current
        // value as its fallback, so on a fresh instance a record missing tag 4 decodes as true.
        this.m = true;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.u = inputStream.read(this.u, 0, false);
        this.s = inputStream.read(this.s, 1, false);
        this.c = (Coordinate)inputStream.read(NewPosition.cache_c, 2, false);
        this.d = inputStream.read(this.d, 3, false);
        this.m = inputStream.read(this.m, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.u, 0);
        outputStream.write(this.s, 1);
        if(this.c != null) {
            outputStream.write(this.c, 2);
        }

        outputStream.write(this.d, 3);
        outputStream.write(this.m, 4);
    }

    public NewPosition(long u) {
        this.s = 0L;
        this.c = null;
        this.d = 0;
        this.m = true;
        this.u = u;
    }

    public NewPosition(long u, long s) {
        this.c = null;
        this.d = 0;
        this.m = true;
        this.u = u;
        this.s = s;
    }

    public NewPosition(long u, long s, Coordinate c) {
        this.d = 0;
        this.m = true;
        this.u = u;
        this.s = s;
        this.c = c;
    }

    public NewPosition(long u, long s, Coordinate c, int d) {
        this.m = true;
        this.u = u;
        this.s = s;
        this.c = c;
        this.d = d;
    }

    public NewPosition(long u, long s, Coordinate c, int d, boolean m) {

        this.u = u;
        this.s = s;
        this.c = c;
        this.d = d;
        this.m = m;
    }

    static {
        NewPosition.cache_c = new Coordinate();
        NewPosition.cache_d = 0;
    }
}
