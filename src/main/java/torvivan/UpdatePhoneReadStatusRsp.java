/*
 * Response holding a single result string at tag 0, built the same way as
 * UpdatePhoneEventCreateRsp. It is empty by default and so still encoded, while a null result
 * writes nothing for that tag.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UpdatePhoneReadStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String result;

    public UpdatePhoneReadStatusRsp() {
        this.result = "";
    }

    public UpdatePhoneReadStatusRsp(String str) {
        this.result = str;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.result = reader.readString(0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String str = this.result;
        if (str != null) {
            writer.writeString(str, 0);
        }
    }
}
