/*
 * Describes a wall object as a JCE struct with the same shape as Floor: a long uObjectId under tag
 * 0, an optional WallAndFloorExtra under tag 1 and an optional ObjectSize under tag 2. writeTo
 * always writes the id and writes each nested struct only when it is present. readFrom reads the
 * nested structs against static cache_ templates.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Wall extends JceStruct {
    /**
     * Wall keeps its own static templates, separate from Floor's, and passes them to read only in
     * readFrom.
     */
    public static WallAndFloorExtra cache_stConfig = new WallAndFloorExtra();
    public static ObjectSize cache_stObjectSize = new ObjectSize();
    private static final long serialVersionUID = 0;
    @Nullable
    public WallAndFloorExtra stConfig;
    @Nullable
    public ObjectSize stObjectSize;
    public long uObjectId;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uObjectId, 0);
        WallAndFloorExtra wallAndFloorExtra = this.stConfig;
        if (wallAndFloorExtra != null) {
            jceOutputStream.write(wallAndFloorExtra, 1);
        }
        ObjectSize objectSize = this.stObjectSize;
        if (objectSize != null) {
            jceOutputStream.write(objectSize, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uObjectId = jceInputStream.read(this.uObjectId, 0, false);
        this.stConfig = (WallAndFloorExtra) jceInputStream.read(cache_stConfig, 1, false);
        this.stObjectSize = (ObjectSize) jceInputStream.read(cache_stObjectSize, 2, false);
    }

    public Wall() {
        this.uObjectId = 0;
        this.stConfig = null;
        this.stObjectSize = null;
    }

    public Wall(long uObjectId) {
        this.stConfig = null;
        this.stObjectSize = null;
        this.uObjectId = uObjectId;
    }

    /**
     * Constructors take their arguments in tag order; any nested struct not given stays null and
     * its tag is left out when written, so Wall(7) writes only tag 0, with the value 7.
     */
    public Wall(long uObjectId, WallAndFloorExtra wallAndFloorExtra) {
        this.stObjectSize = null;
        this.uObjectId = uObjectId;
        this.stConfig = wallAndFloorExtra;
    }

    public Wall(long uObjectId, WallAndFloorExtra wallAndFloorExtra, ObjectSize objectSize) {
        this.uObjectId = uObjectId;
        this.stConfig = wallAndFloorExtra;
        this.stObjectSize = objectSize;
    }
}
