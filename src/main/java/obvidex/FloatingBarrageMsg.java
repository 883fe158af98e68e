/*
 * Pairs an int, iShowTs, with a text string as a JCE struct using tags 0 and 1. readFrom reads the
 * int and then the string, and writeTo writes them in the same tag order. The int is always
 * emitted, and the text only when it is not null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FloatingBarrageMsg extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iShowTs;
    @Nullable
    public String strText;

    public FloatingBarrageMsg() {
        this.iShowTs = 0;
        this.strText = "";
    }

    public FloatingBarrageMsg(int iShowTs) {
        this.iShowTs = 0;
        this.strText = "";
        this.iShowTs = iShowTs;
    }

    public FloatingBarrageMsg(int iShowTs, String strText) {
        this.iShowTs = 0;
        this.strText = "";
        this.iShowTs = iShowTs;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iShowTs = jceInputStream.read(this.iShowTs, 0, false);
        this.strText = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iShowTs, 0);
        String strText = this.strText;
        // A null text leaves tag 1 out of the output instead of writing an empty string.
        if (strText != null) {
            jceOutputStream.write(strText, 1);
        }
    }
}
