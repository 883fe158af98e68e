/*
 * Carries an int id at tag 0 and an optional text at tag 1 as a JCE struct. readFrom and writeTo
 * must keep the same tag numbers. The no-arg and single-argument constructors set the text to an
 * empty string, so it is still written.
 */
package selretec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class CmemMsg extends JceStruct {
    private static final long serialVersionUID = 0;
    public int id;
    @Nullable
    public String strText;

    public CmemMsg() {
        this.id = 0;
        this.strText = "";
    }

    public CmemMsg(int id) {
        this.strText = "";
        this.id = id;
    }

    public CmemMsg(int id, String strText) {
        this.id = id;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.id = reader.readInt(this.id, 0, false);
        this.strText = reader.readString(1, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.id, 0);
        String strText = this.strText;
        // A null text writes nothing for tag 1, while the int id is always written.
        if (strText != null) {
            writer.writeString(strText, 1);
        }
    }
}
