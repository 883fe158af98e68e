package codec;

/**
 * The stream that structs written with the short method names read from (e, f, y, g, h, ...);
 * the same reading as JceInputStream.
 */
public class c_2 extends JceInputStream {

    public c_2(JceInputStream other) {
        super(other);
    }
}
