/*
 * Adds nothing to JceReader; its one constructor passes the bytes straight up.
 */
package codec;

/**
 * Reader that JniUserMapParser decodes with; a JceReader.
 */
public class StructReader extends JceReader {

    public StructReader(byte[] bs) {
        super(bs);
    }
}
