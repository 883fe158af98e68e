/*
 * Struct describing one exterior template: a long id at tag 0, and name, description and cover
 * strings at tags 1 to 3. ExteriorTemplateListRsp carries a list of these and uses a default
 * instance as its sample. Every constructor sets the strings it does not take to "", so they are
 * written unless a caller passes or assigns null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExteriorTemplateItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTemplateId;
    @Nullable
    public String strName;
    @Nullable
    public String strDesc;
    @Nullable
    public String strCover;
    public ExteriorTemplateItem() {
        this.uTemplateId = 0L;
        this.strName = "";
        this.strDesc = "";
        this.strCover = "";
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uTemplateId = is.read(this.uTemplateId, 0, false);
        this.strName = is.readString(1, false);
        this.strDesc = is.readString(2, false);
        this.strCover = is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uTemplateId, 0);
        // Each string tag is guarded on its own. A null name drops only tag 1 while tags 2 and 3
        // are still written, so the encoded tags can have gaps.
        if (this.strName != null) {
            os.write(this.strName, 1);
        }

        if (this.strDesc != null) {
            os.write(this.strDesc, 2);
        }

        if (this.strCover != null) {
            os.write(this.strCover, 3);
        }

    }

    public ExteriorTemplateItem(long uTemplateId) {
        this.strName = "";
        this.strDesc = "";
        this.strCover = "";
        this.uTemplateId = uTemplateId;
    }

    public ExteriorTemplateItem(long uTemplateId, String strName) {
        this.strDesc = "";
        this.strCover = "";
        this.uTemplateId = uTemplateId;
        this.strName = strName;
    }

    public ExteriorTemplateItem(long uTemplateId, String strName, String strDesc) {
        this.strCover = "";
        this.uTemplateId = uTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    /**
     * The constructors add one field at a time in tag order. For example, the two-argument form
     * sets id and name and leaves description and cover as "".
     */
    public ExteriorTemplateItem(long uTemplateId, String strName, String strDesc, String strCover) {
        this.uTemplateId = uTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
    }
}
