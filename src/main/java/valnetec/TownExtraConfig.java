package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class TownExtraConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to false. It is always written at tag 0, so there is no null case to skip.
     */
    public boolean bUseToC = false;

    public TownExtraConfig() {
    }

    public TownExtraConfig(boolean bUseToC) {
        this.bUseToC = bUseToC;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bUseToC = jceInputStream.j(this.bUseToC, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bUseToC, 0);
    }
}
