/*
 * Both constructors hand straight to JceOutputStream's, so a JceWriter writes exactly as that
 * class does.
 */
package codec;

/**
 * The writer of the structs that take a JceWriter; the same writing as JceOutputStream.
 */
public class JceWriter extends JceOutputStream {

    public JceWriter() {
        super();
    }

    public JceWriter(JceOutputStream other) {
        super(other);
    }
}
