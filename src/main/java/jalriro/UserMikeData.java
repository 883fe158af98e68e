/*
 * Pairs a boolean with a tag string for JCE encoding, the boolean at tag 0 and the string at tag
 * 1.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserMikeData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public boolean bOnMike = false;
    @Nullable
    public String strMikeTag = "";

    public UserMikeData() {
    }

    public UserMikeData(boolean bOnMike) {
        this.bOnMike = bOnMike;
    }

    public UserMikeData(boolean bOnMike, String strMikeTag) {
        this.bOnMike = bOnMike;
        this.strMikeTag = strMikeTag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOnMike = jceInputStream.read(this.bOnMike, 0, false);
        this.strMikeTag = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOnMike, 0);
        // Only the string is optional on write: a null strMikeTag drops tag 1 entirely, whereas
        // bOnMike is always emitted, false included.
        String str = this.strMikeTag;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
