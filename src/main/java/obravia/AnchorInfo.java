/*
 * Holds one anchor id as a JCE struct. readFrom and writeTo both use tag 0, and the read passes
 * the field's current value in as its default, with the tag marked optional.
 */
package obravia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lAnchorId;

    public AnchorInfo() {
        this.lAnchorId = 0L;
    }

    public AnchorInfo(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
    }
}
