/*
 * Groups a float offset, a size and an image string, carried as Jce tags 0, 1 and 2. readFrom uses
 * the static FloatCoordinate and ObjectSize instances as templates for the two nested structs, and
 * writeTo skips any field that is null. DirObjectConfig and ObjectEntity both embed this struct
 * under their own tags.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.FloatCoordinate;
import beltator.ObjectSize;

public final class ObjectConfig extends JceStruct
{
    public static FloatCoordinate cache_stOffset;
    public static ObjectSize cache_stSize;
    private static final long serialVersionUID = 0L;
    @Nullable
    public FloatCoordinate stOffset = null;
    /**
     * Offset and size start as null, so a freshly built default instance writes only the image
     * string, under tag 2, until they are set.
     */
    @Nullable
    public ObjectSize stSize = null;
    @Nullable
    public String strImage = "";

    public ObjectConfig() {
    }

    public ObjectConfig(FloatCoordinate stOffset) {
        this.stOffset = null;
        this.stSize = null;
        this.strImage = "";
        this.stOffset = stOffset;
    }

    public ObjectConfig(FloatCoordinate stOffset, ObjectSize stSize) {
        this.stOffset = null;
        this.stSize = null;
        this.strImage = "";
        this.stOffset = stOffset;
        this.stSize = stSize;
    }

    public ObjectConfig(FloatCoordinate stOffset, ObjectSize stSize, String strImage) {
        this.stOffset = null;
        this.stSize = null;
        this.strImage = "";
        this.stOffset = stOffset;
        this.stSize = stSize;
        this.strImage = strImage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The two struct reads pass the static templates, and the casts narrow the stream's result
        // to the field types.
        this.stOffset = (FloatCoordinate)jceInputStream.read(ObjectConfig.cache_stOffset, 0, false);
        this.stSize = (ObjectSize)jceInputStream.read(ObjectConfig.cache_stSize, 1, false);
        this.strImage = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stOffset != null) {
            jceOutputStream.write(this.stOffset, 0);
        }
        if (this.stSize != null) {
            jceOutputStream.write(this.stSize, 1);
        }
        if (this.strImage != null) {
            jceOutputStream.write(this.strImage, 2);
        }
    }

    static {
        // The templates are created once at class load, and every readFrom call on this class
        // shares them as type templates.
        ObjectConfig.cache_stOffset = new FloatCoordinate();
        ObjectConfig.cache_stSize = new ObjectSize();
    }
}
