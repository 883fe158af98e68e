/*
 * Describes an object entity for the Jce format under tags 0 through 9: an entity id string, a
 * numeric object id, a type struct, a name, a description, a coordinate, a direction code, a
 * render-hierarchy number, an ObjectConfig and an extra-data string. writeTo emits the fields in
 * tag order, always writes the three primitives and skips null references. readFrom reads the same
 * tags back in the same order. The static cache instances are built once at class load and passed
 * to readFrom as templates for the nested struct tags. Each of the ten argument constructors takes
 * one more leading field than the last.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;
import beltator.ObjectType;

public final class ObjectEntity extends JceStruct
{
    public static ObjectType cache_stType;
    public static Coordinate cache_stCoordinate;
    public static int cache_emDirection;
    public static ObjectConfig cache_stConfig;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strObjectEntityId = "";
    /**
     * A primitive long, so it has no absent state here. 0 is both the default and what is written
     * when nothing was set.
     */
    public long uObjectId = 0L;
    @Nullable
    public ObjectType stType = null;
    @Nullable
    public String strName = "";
    @Nullable
    public String strDesc = "";
    @Nullable
    public Coordinate stCoordinate = null;
    /**
     * An int code that is written under tag 6 on every call, even at its default 0.
     */
    public int emDirection = 0;
    /**
     * Also always written, under tag 7. The stored long is written as it is, with no range check.
     */
    public long uRenderHierarchy = 0L;
    /**
     * This is the same struct type as DirObjectConfig.stConfig, so both carry ObjectConfig's tags
     * 0 to 2 nested inside their own tag.
     */
    @Nullable
    public ObjectConfig stConfig = null;
    /**
     * A string in the last tag, 9. Like the other strings, it defaults to empty and is written
     * unless it is null.
     */
    @Nullable
    public String strExtraData = "";

    public ObjectEntity() {
    }

    /**
     * Each constructor first resets every field to its declared default and then overwrites the
     * leading ones from its arguments. For example, ObjectEntity("a", 5) leaves the entity id "a"
     * and the object id 5, with type, coordinate and config null and the other primitives 0.
     */
    public ObjectEntity(String strObjectEntityId) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc, Coordinate stCoordinate) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stCoordinate = stCoordinate;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc, Coordinate stCoordinate, int emDirection) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stCoordinate = stCoordinate;
        this.emDirection = emDirection;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc, Coordinate stCoordinate, int emDirection, long uRenderHierarchy) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stCoordinate = stCoordinate;
        this.emDirection = emDirection;
        this.uRenderHierarchy = uRenderHierarchy;
    }

    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc, Coordinate stCoordinate, int emDirection, long uRenderHierarchy, ObjectConfig stConfig) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stCoordinate = stCoordinate;
        this.emDirection = emDirection;
        this.uRenderHierarchy = uRenderHierarchy;
        this.stConfig = stConfig;
    }

    /**
     * The full constructor stores every reference as given. A null argument here is kept and later
     * makes writeTo skip that tag.
     */
    public ObjectEntity(String strObjectEntityId, long uObjectId, ObjectType stType, String strName, String strDesc, Coordinate stCoordinate, int emDirection, long uRenderHierarchy, ObjectConfig stConfig, String strExtraData) {
        this.strObjectEntityId = "";
        this.uObjectId = 0L;
        this.stType = null;
        this.strName = "";
        this.strDesc = "";
        this.stCoordinate = null;
        this.emDirection = 0;
        this.uRenderHierarchy = 0L;
        this.stConfig = null;
        this.strExtraData = "";
        this.strObjectEntityId = strObjectEntityId;
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stCoordinate = stCoordinate;
        this.emDirection = emDirection;
        this.uRenderHierarchy = uRenderHierarchy;
        this.stConfig = stConfig;
        this.strExtraData = strExtraData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, matching writeTo. Renumbering a tag here without the
        // same change in writeTo breaks the round trip.
        this.strObjectEntityId = jceInputStream.readString(0, false);
        // For primitives, the current field value is passed in as the value to keep when the tag
        // is absent, so a missing tag 1 leaves uObjectId unchanged.
        this.uObjectId = jceInputStream.read(this.uObjectId, 1, false);
        // cache_stType only names the struct type to decode, and the cast narrows the stream's
        // result.
        this.stType = (ObjectType)jceInputStream.read(ObjectEntity.cache_stType, 2, false);
        this.strName = jceInputStream.readString(3, false);
        this.strDesc = jceInputStream.readString(4, false);
        this.stCoordinate = (Coordinate)jceInputStream.read(ObjectEntity.cache_stCoordinate, 5, false);
        this.emDirection = jceInputStream.read(this.emDirection, 6, false);
        this.uRenderHierarchy = jceInputStream.read(this.uRenderHierarchy, 7, false);
        // Tag 8 follows the same template pattern as tag 1 in DirObjectConfig.
        this.stConfig = (ObjectConfig)jceInputStream.read(ObjectEntity.cache_stConfig, 8, false);
        this.strExtraData = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null entity id omits tag 0 entirely rather than writing an empty string.
        if (this.strObjectEntityId != null) {
            jceOutputStream.write(this.strObjectEntityId, 0);
        }
        // Primitives have no null guard, so tags 1, 6 and 7 appear in every encoding of this
        // struct.
        jceOutputStream.write(this.uObjectId, 1);
        if (this.stType != null) {
            jceOutputStream.write(this.stType, 2);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 3);
        }
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 4);
        }
        if (this.stCoordinate != null) {
            jceOutputStream.write(this.stCoordinate, 5);
        }
        jceOutputStream.write(this.emDirection, 6);
        jceOutputStream.write(this.uRenderHierarchy, 7);
        // A null config drops tag 8, and a non-null one is written as a nested struct.
        if (this.stConfig != null) {
            jceOutputStream.write(this.stConfig, 8);
        }
        if (this.strExtraData != null) {
            jceOutputStream.write(this.strExtraData, 9);
        }
    }

    static {
        // These are created once at class load and shared by every readFrom call as the templates
        // for tags 2, 5 and 8.
        ObjectEntity.cache_stType = new ObjectType();
        ObjectEntity.cache_stCoordinate = new Coordinate();
        ObjectEntity.cache_emDirection = 0;
        ObjectEntity.cache_stConfig = new ObjectConfig();
    }
}
