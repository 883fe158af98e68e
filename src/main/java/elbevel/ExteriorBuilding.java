/*
 * Struct wrapping a single long template id at JCE tag 0. writeTo always emits the tag and
 * readFrom reads it back from tag 0; the value is 0 after the no-argument constructor.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExteriorBuilding extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uTemplateId;


    public ExteriorBuilding() {
        this.uTemplateId = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uTemplateId = is.read(this.uTemplateId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uTemplateId, 0);
    }

    public ExteriorBuilding(long uTemplateId) {
        this.uTemplateId = uTemplateId;
    }
}
