/*
 * Carries one boolean flag at tag 0 through JCE encoding. readFrom keeps the current value, which
 * defaults to false, when the tag is missing.
 */
package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownExtraConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bUseToC = false;

    public TownExtraConfig() {
    }

    public TownExtraConfig(boolean bUseToC) {
        this.bUseToC = bUseToC;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bUseToC = jceInputStream.read(this.bUseToC, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The flag is a primitive, so it is always written, even when it is false.
        jceOutputStream.write(this.bUseToC, 0);
    }
}
