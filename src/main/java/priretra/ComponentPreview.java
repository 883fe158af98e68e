/*
 * Describes a previewable component as a JCE struct with seven fields on tags 0 to 6: two int type
 * codes, a long id, three strings and a long attribute value. The constructors fill a leading run
 * of these fields in tag order and leave the rest at their defaults. writeTo always writes the
 * three leading numbers and the trailing attribute, and writes each string only when it is
 * non-null; readFrom reads the same tags in the same order.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentPreview extends JceStruct {
    public static int cache_emComponentType;
    public static int cache_emType;
    private static final long serialVersionUID = 0L;
    public int emComponentType = 0;
    public int emType = 0;
    public long uComponentId = 0L;
    @Nullable
    public String strName = "";
    @Nullable
    public String strCover = "";
    @Nullable
    public String strDesc = "";
    public long uAttr = 0L;

    /**
     * Leaves every field at its default: 0 for the numbers and an empty string for the text
     * fields.
     */
    public ComponentPreview() {
    }

    public ComponentPreview(int emComponentType) {
        this.emComponentType = emComponentType;
    }

    public ComponentPreview(int emComponentType, int emType) {
        this.emComponentType = emComponentType;
        this.emType = emType;
    }

    /**
     * For example, new ComponentPreview(2, 1, 42L) sets tags 0 to 2 and leaves strName, strCover
     * and strDesc empty and uAttr at 0.
     */
    public ComponentPreview(int emComponentType, int emType, long uComponentId) {
        this.emComponentType = emComponentType;
        this.emType = emType;
        this.uComponentId = uComponentId;
    }

    public ComponentPreview(int emComponentType, int emType, long uComponentId, String strName) {
        this.emComponentType = emComponentType;
        this.emType = emType;
        this.uComponentId = uComponentId;
        this.strName = strName;
    }

    public ComponentPreview(int emComponentType, int emType, long uComponentId, String strName, String strCover) {
        this.emComponentType = emComponentType;
        this.emType = emType;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strCover = strCover;
    }

    public ComponentPreview(int emComponentType, int emType, long uComponentId, String strName, String strCover, String strDesc) {
        this.emComponentType = emComponentType;
        this.emType = emType;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strCover = strCover;
        this.strDesc = strDesc;
    }

    public ComponentPreview(int emComponentType, int emType, long uComponentId, String strName, String strCover, String strDesc, long uAttr) {
        this.emComponentType = emComponentType;
        this.emType = emType;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strCover = strCover;
        this.strDesc = strDesc;
        this.uAttr = uAttr;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Numeric reads pass the current field value in as the fallback, while string reads take
        // only a tag.
        this.emComponentType = jceinputstream.read(this.emComponentType, 0, false);
        this.emType = jceinputstream.read(this.emType, 1, false);
        this.uComponentId = jceinputstream.read(this.uComponentId, 2, false);
        this.strName = jceinputstream.readString(3, false);
        this.strCover = jceinputstream.readString(4, false);
        this.strDesc = jceinputstream.readString(5, false);
        this.uAttr = jceinputstream.read(this.uAttr, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Numbers have no null state, so tags 0, 1 and 2 are written every time, even when 0.
        jceoutputstream.write(this.emComponentType, 0);
        jceoutputstream.write(this.emType, 1);
        jceoutputstream.write(this.uComponentId, 2);
        // A null string omits its tag entirely, so the encoded output can hold tags 0, 1, 2 and 6
        // with gaps between them.
        if (this.strName != null) {
            jceoutputstream.write(this.strName, 3);
        }
        if (this.strCover != null) {
            jceoutputstream.write(this.strCover, 4);
        }
        if (this.strDesc != null) {
            jceoutputstream.write(this.strDesc, 5);
        }
        jceoutputstream.write(this.uAttr, 6);
    }
}
