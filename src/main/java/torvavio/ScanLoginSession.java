/*
 * Wraps a single nullable ticket string that readFrom and writeTo exchange on JCE tag 0. A null
 * ticket writes nothing, while the default constructor's empty string is still written.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScanLoginSession extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strTicket;

    public ScanLoginSession() {
        this.strTicket = "";
    }

    public ScanLoginSession(String strTicket) {
        this.strTicket = strTicket;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strTicket = input.readString(0, false);
    }

    /**
     * When strTicket is null, this method produces no output for the struct at all.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        String strTicket = this.strTicket;
        if (strTicket != null) {
            output.writeString(strTicket, 0);
        }
    }
}
