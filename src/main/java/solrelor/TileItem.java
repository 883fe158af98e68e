/*
 * Holds one tile's id, coordinate, render and file sizes, file name, image data and ratio flag,
 * and converts them to and from the JCE tagged binary format. readFrom fills the fields from tags
 * 0 to 6, and writeTo emits the same fields under the same tags. A field's tag number is its
 * identity on the wire, so each tag must stay equal in both methods. The static cache_ objects are
 * shared type templates that readFrom hands to the decoder for the nested struct fields.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;
import beltator.ObjectSize;

public final class TileItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to read only as the type template for tag 1; readFrom
     * assigns the returned value, cast to Coordinate, to the field.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    public static ObjectSize cache_stRenderSize = new ObjectSize();
    public static ObjectSize cache_stFileSize = new ObjectSize();
    public static TileImageData cache_stTileImage = new TileImageData();
    // tile名称或ID
    @Nullable
    public String strTileId = "";
    // 该Tile的坐标
    @Nullable
    public Coordinate stCoordinate = null;
    // 渲染大小
    @Nullable
    public ObjectSize stRenderSize = null;
    // 文件实际大小
    @Nullable
    public ObjectSize stFileSize = null;
    // 文件名
    @Nullable
    public String strFileName = "";
    // Tile图片数据
    @Nullable
    public TileImageData stTileImage = null;
    // 是否等比例缩放
    public boolean keepRatio = true;

    /**
     * Leaves every field at its declared default: empty id and file name, null nested structs, and
     * keepRatio true.
     */
    public TileItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is passed with required set to false, which marks all seven fields as optional
        // on the wire.
        this.strTileId = jceInputStream.readString(0, false);
        this.stCoordinate = (Coordinate) jceInputStream.read(cache_stCoordinate, 1, false);
        this.stRenderSize = (ObjectSize) jceInputStream.read(cache_stRenderSize, 2, false);
        this.stFileSize = (ObjectSize) jceInputStream.read(cache_stFileSize, 3, false);
        this.strFileName = jceInputStream.readString(4, false);
        this.stTileImage = (TileImageData) jceInputStream.read(cache_stTileImage, 5, false);
        // The current keepRatio, true unless changed, is passed to read as the default argument.
        this.keepRatio = jceInputStream.read(this.keepRatio, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is absent from the output; for example, with only
        // stFileSize null, tags 0, 1, 2, 4, 5 and 6 are written.
        String strTileId = this.strTileId;
        if (strTileId != null) {
            jceOutputStream.write(strTileId, 0);
        }
        Coordinate stCoordinate = this.stCoordinate;
        if (stCoordinate != null) {
            jceOutputStream.write(stCoordinate, 1);
        }
        ObjectSize stRenderSize = this.stRenderSize;
        if (stRenderSize != null) {
            jceOutputStream.write(stRenderSize, 2);
        }
        ObjectSize stFileSize = this.stFileSize;
        if (stFileSize != null) {
            jceOutputStream.write(stFileSize, 3);
        }
        String strFileName = this.strFileName;
        if (strFileName != null) {
            jceOutputStream.write(strFileName, 4);
        }
        TileImageData stTileImage = this.stTileImage;
        if (stTileImage != null) {
            jceOutputStream.write(stTileImage, 5);
        }
        // A primitive cannot be null, so keepRatio is always written under tag 6.
        jceOutputStream.write(this.keepRatio, 6);
    }

    /**
     * The argument constructors take the fields as a prefix in tag order, from the id up to
     * keepRatio. Any field not passed keeps the same default as the no-argument constructor.
     */
    public TileItem(String strTileId) {
        stCoordinate = null;
        stRenderSize = null;
        stFileSize = null;
        strFileName = "";
        stTileImage = null;
        keepRatio = true;
        this.strTileId = strTileId;
    }

    public TileItem(String strTileId, Coordinate stCoordinate) {
        stRenderSize = null;
        stFileSize = null;
        strFileName = "";
        stTileImage = null;
        keepRatio = true;
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
    }

    public TileItem(String strTileId, Coordinate stCoordinate, ObjectSize stRenderSize) {
        stFileSize = null;
        strFileName = "";
        stTileImage = null;
        keepRatio = true;
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
        this.stRenderSize = stRenderSize;
    }

    public TileItem(String strTileId, Coordinate stCoordinate, ObjectSize stRenderSize, ObjectSize stFileSize) {
        strFileName = "";
        stTileImage = null;
        keepRatio = true;
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
        this.stRenderSize = stRenderSize;
        this.stFileSize = stFileSize;
    }

    public TileItem(String strTileId, Coordinate stCoordinate, ObjectSize stRenderSize, ObjectSize stFileSize, String strFileName) {
        stTileImage = null;
        keepRatio = true;
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
        this.stRenderSize = stRenderSize;
        this.stFileSize = stFileSize;
        this.strFileName = strFileName;
    }

    public TileItem(String strTileId, Coordinate stCoordinate, ObjectSize stRenderSize, ObjectSize stFileSize, String strFileName, TileImageData stTileImage) {
        keepRatio = true;
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
        this.stRenderSize = stRenderSize;
        this.stFileSize = stFileSize;
        this.strFileName = strFileName;
        this.stTileImage = stTileImage;
    }

    /**
     * Stores every argument as given with no null checks, so a null id or file name is accepted
     * and is then left out by writeTo.
     */
    public TileItem(String strTileId, Coordinate stCoordinate, ObjectSize stRenderSize, ObjectSize stFileSize, String strFileName, TileImageData stTileImage, boolean keepRatio) {
        this.strTileId = strTileId;
        this.stCoordinate = stCoordinate;
        this.stRenderSize = stRenderSize;
        this.stFileSize = stFileSize;
        this.strFileName = strFileName;
        this.stTileImage = stTileImage;
        this.keepRatio = keepRatio;
    }
}
