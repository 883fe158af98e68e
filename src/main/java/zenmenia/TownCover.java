/*
 * Wraps one cover string at JCE tag 0, written only when not null; readFrom reads the same tag, so
 * both methods must change together.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownCover extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strCover;

    public TownCover() {
        this.strCover = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String cover = this.strCover;
        if (cover != null) {
            out.write(cover, 0);
        }
    }

    public TownCover(String strCover) {
        this.strCover = strCover;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strCover = in.readString(0, false);
    }
}
