package codec;

/**
 * The stream that structs written with the short method names write to (i, j, m, k, n, o, ...);
 * the same writing as JceOutputStream.
 */
public class d_2 extends JceOutputStream {

    public d_2(JceOutputStream other) {
        super(other);
    }
}
