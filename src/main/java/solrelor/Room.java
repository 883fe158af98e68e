/*
 * Holds a room record that is encoded to and decoded from the tagged JCE binary format. Each field
 * is bound to a fixed tag from 0 to 17, covering names, size, storage info, wall and floor
 * settings, entity lists, impassable areas, events, markers, an attribute value and a thumbnail
 * URL. writeTo emits the fields in ascending tag order and skips null references, while readFrom
 * reads the same tags in the same order, each as optional. Static prototype objects, set up once
 * when the class initializes, tell the reader which concrete types to build for nested structs and
 * list elements.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;
import beltator.DataStoreInfo;
import beltator.Event;
import beltator.FloorConfig;
import beltator.ObjectSize;
import beltator.WallConfig;
import beltator.WallSkinConfig;

/**
 * Public mutable fields carry all state, and there is no validation. Callers build an instance,
 * fill fields directly or through a constructor, then hand it to a JCE stream. Any field left null
 * is omitted from the encoding.
 */
public final class Room extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Tag 0. Strings default to the empty string rather than null, so a fresh instance still
     * writes tags 0 to 3 and 16 as empty strings.
     */
    @Nullable
    public String strTemplateId = "";

    /**
     * Tag 1. It is kept separate from the template id at tag 0, and the two are written
     * independently.
     */
    @Nullable
    public String strRoomEntityId = "";

    /**
     * Tag 2.
     */
    @Nullable
    public String strName = "";

    /**
     * Tag 3.
     */
    @Nullable
    public String strDesc = "";

    /**
     * Tag 4. It defaults to null, so the tag is absent from output until a size is assigned.
     */
    @Nullable
    public ObjectSize stRoomSize = null;

    /**
     * Tag 5. When null it is not written.
     */
    @Nullable
    public DataStoreInfo stStoreInfo = null;

    /**
     * Tag 6. As a primitive it can never be null, so writeTo always emits it, even when it is 0.
     */
    public int emSyveLorType = 0;

    /**
     * Tag 7. Nested struct, decoded using the cache_stWallSkinConfig prototype.
     */
    @Nullable
    public WallSkinConfig stWallSkinConfig = null;

    /**
     * Tag 8. Nested struct, decoded using the cache_stFloorConfig prototype.
     */
    @Nullable
    public FloorConfig stFloorConfig = null;

    /**
     * Tag 9. Decoding builds elements from the single ObjectEntity in cache_vctObjectEntities.
     */
    @Nullable
    public ArrayList<ObjectEntity> vctObjectEntities = null;

    /**
     * Tag 10. Decoding builds elements from the single ComponentEntity in
     * cache_vctComponentEntities.
     */
    @Nullable
    public ArrayList<ComponentEntity> vctComponentEntities = null;

    /**
     * Tag 11. Decoding builds elements from the prototype list
     * cache_vctCompositionalComponentEntities.
     */
    @Nullable
    public ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities = null;

    /**
     * Tag 12. A list of Coordinate values, decoded from cache_vctImpassableAreas.
     */
    @Nullable
    public ArrayList<Coordinate> vctImpassableAreas = null;

    /**
     * Tag 13. A list of Event values, decoded from cache_vctGlobalEvents.
     */
    @Nullable
    public ArrayList<Event> vctGlobalEvents = null;

    /**
     * Tag 14. A list of MarkerGroupItem values, decoded from cache_vctMarkerConfigs.
     */
    @Nullable
    public ArrayList<MarkerGroupItem> vctMarkerConfigs = null;

    /**
     * Tag 15. It is a primitive long, so it is written unconditionally, just like the tag 6 int.
     */
    public long uRoomAttr = 0;

    /**
     * Tag 16. It is the last string field, placed after the attribute value in tag order.
     */
    @Nullable
    public String strThumbnailUrl = "";

    /**
     * Tag 17. It is the highest tag, written and read last.
     */
    @Nullable
    public WallConfig stWallConfig = null;

    /**
     * Leaves every field at its declared default: empty strings, null structs and lists, and zero
     * numbers. readFrom assigns all eighteen fields, so a decode overwrites each of these
     * defaults.
     */
    public Room() {
    }

    /**
     * The constructors form a chain, each adding the next field in tag order. Any field not passed
     * keeps its declared default.
     */
    public Room(String strTemplateId) {
        this.strTemplateId = strTemplateId;
    }

    /**
     * Sets tags 0 and 1. Tags 2, 3 and 16 stay empty strings, and all struct and list fields stay
     * null.
     */
    public Room(String strTemplateId, String strRoomEntityId) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    /**
     * The struct argument is stored as the given reference, so later changes the caller makes to
     * it show up in this room.
     */
    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
    }

    /**
     * The first overload that sets the int at tag 6. Shorter overloads leave it at 0.
     */
    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
    }

    /**
     * The list is assigned by reference. Adding to or removing from the caller's list afterwards
     * changes what writeTo encodes.
     */
    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas, ArrayList<Event> vctGlobalEvents) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
        this.vctGlobalEvents = vctGlobalEvents;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas, ArrayList<Event> vctGlobalEvents, ArrayList<MarkerGroupItem> vctMarkerConfigs) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
        this.vctGlobalEvents = vctGlobalEvents;
        this.vctMarkerConfigs = vctMarkerConfigs;
    }

    /**
     * The first overload that sets the tag 15 attribute value. Shorter overloads leave it at 0.
     */
    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas, ArrayList<Event> vctGlobalEvents, ArrayList<MarkerGroupItem> vctMarkerConfigs, long uRoomAttr) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
        this.vctGlobalEvents = vctGlobalEvents;
        this.vctMarkerConfigs = vctMarkerConfigs;
        this.uRoomAttr = uRoomAttr;
    }

    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas, ArrayList<Event> vctGlobalEvents, ArrayList<MarkerGroupItem> vctMarkerConfigs, long uRoomAttr, String strThumbnailUrl) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
        this.vctGlobalEvents = vctGlobalEvents;
        this.vctMarkerConfigs = vctMarkerConfigs;
        this.uRoomAttr = uRoomAttr;
        this.strThumbnailUrl = strThumbnailUrl;
    }

    /**
     * The full constructor covers every field from tag 0 to tag 17 in declaration order, so no
     * field is left at its default unless the argument equals that default.
     */
    public Room(String strTemplateId, String strRoomEntityId, String strName, String strDesc, ObjectSize stRoomSize, DataStoreInfo stStoreInfo, int emSyveLorType, WallSkinConfig stWallSkinConfig, FloorConfig stFloorConfig, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, ArrayList<CompositionalComponentEntity> vctCompositionalComponentEntities, ArrayList<Coordinate> vctImpassableAreas, ArrayList<Event> vctGlobalEvents, ArrayList<MarkerGroupItem> vctMarkerConfigs, long uRoomAttr, String strThumbnailUrl, WallConfig stWallConfig) {
        this.strTemplateId = strTemplateId;
        this.strRoomEntityId = strRoomEntityId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stRoomSize = stRoomSize;
        this.stStoreInfo = stStoreInfo;
        this.emSyveLorType = emSyveLorType;
        this.stWallSkinConfig = stWallSkinConfig;
        this.stFloorConfig = stFloorConfig;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.vctCompositionalComponentEntities = vctCompositionalComponentEntities;
        this.vctImpassableAreas = vctImpassableAreas;
        this.vctGlobalEvents = vctGlobalEvents;
        this.vctMarkerConfigs = vctMarkerConfigs;
        this.uRoomAttr = uRoomAttr;
        this.strThumbnailUrl = strThumbnailUrl;
        this.stWallConfig = stWallConfig;
    }

    /**
     * Fills the fields from the stream in ascending tag order, matching the order writeTo emits.
     * Every read passes false for the required flag, so a missing tag does not abort decoding. The
     * struct and list reads receive the static prototypes to learn what types to build. The
     * results are cast back to the field types, and the generic list casts are unchecked.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // With the optional flag, an older or partial message that lacks this tag can still be
        // decoded.
        this.strTemplateId = jceInputStream.readString(0, false);
        this.strRoomEntityId = jceInputStream.readString(1, false);
        this.strName = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        // The prototype is passed only as a type template. The decoded value becomes the field's
        // new reference.
        this.stRoomSize = (ObjectSize) jceInputStream.read(cache_stRoomSize, 4, false);
        this.stStoreInfo = (DataStoreInfo) jceInputStream.read(cache_stStoreInfo, 5, false);
        // The current value is passed as the default for the primitive read. A fresh instance
        // therefore keeps 0 when tag 6 is absent.
        this.emSyveLorType = jceInputStream.read(this.emSyveLorType, 6, false);
        this.stWallSkinConfig = (WallSkinConfig) jceInputStream.read(cache_stWallSkinConfig, 7, false);
        this.stFloorConfig = (FloorConfig) jceInputStream.read(cache_stFloorConfig, 8, false);
        // The one-element prototype list lets the reader build ObjectEntity elements. The cast is
        // unchecked, so the list's element type rests on the prototype.
        this.vctObjectEntities = (ArrayList<ObjectEntity>) jceInputStream.read(cache_vctObjectEntities, 9, false);
        this.vctComponentEntities = (ArrayList<ComponentEntity>) jceInputStream.read(cache_vctComponentEntities, 10, false);
        this.vctCompositionalComponentEntities = (ArrayList<CompositionalComponentEntity>) jceInputStream.read(cache_vctCompositionalComponentEntities, 11, false);
        this.vctImpassableAreas = (ArrayList<Coordinate>) jceInputStream.read(cache_vctImpassableAreas, 12, false);
        this.vctGlobalEvents = (ArrayList<Event>) jceInputStream.read(cache_vctGlobalEvents, 13, false);
        this.vctMarkerConfigs = (ArrayList<MarkerGroupItem>) jceInputStream.read(cache_vctMarkerConfigs, 14, false);
        // Like tag 6, the current value acts as the fallback. If tag 15 is missing, the field
        // keeps what it held before the call.
        this.uRoomAttr = jceInputStream.read(this.uRoomAttr, 15, false);
        this.strThumbnailUrl = jceInputStream.readString(16, false);
        // Tag 17 is read last, which keeps the ascending order the stream walks through.
        this.stWallConfig = (WallConfig) jceInputStream.read(cache_stWallConfig, 17, false);
    }

    /**
     * Writes each field under its tag, in ascending order from 0 to 17. Each reference is copied
     * to a local before the null check, and only non-null references are written. For example, new
     * Room("t") produces tag 0 "t", tags 1 to 3 as empty strings, tag 6 as 0, tag 15 as 0 and tag
     * 16 as an empty string. Tags 4, 5, 7 to 14 and 17 are omitted because those fields are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Reading into a local means the null check and the write see the same reference.
        String templateId = this.strTemplateId;
        if (templateId != null) {
            jceOutputStream.write(templateId, 0);
        }
        String roomEntityId = this.strRoomEntityId;
        if (roomEntityId != null) {
            jceOutputStream.write(roomEntityId, 1);
        }
        String name = this.strName;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
        String desc = this.strDesc;
        if (desc != null) {
            jceOutputStream.write(desc, 3);
        }
        ObjectSize objectSize = this.stRoomSize;
        if (objectSize != null) {
            jceOutputStream.write(objectSize, 4);
        }
        DataStoreInfo dataStoreInfo = this.stStoreInfo;
        if (dataStoreInfo != null) {
            jceOutputStream.write(dataStoreInfo, 5);
        }
        // There is no null check here, because tag 6 holds a primitive int and is always present
        // in the output.
        jceOutputStream.write(this.emSyveLorType, 6);
        WallSkinConfig wallSkinConfig = this.stWallSkinConfig;
        if (wallSkinConfig != null) {
            jceOutputStream.write(wallSkinConfig, 7);
        }
        FloorConfig floorConfig = this.stFloorConfig;
        if (floorConfig != null) {
            jceOutputStream.write(floorConfig, 8);
        }
        // A non-null but empty list is still written under tag 9, so on the wire it differs from a
        // null list, which is skipped entirely.
        ArrayList<ObjectEntity> objectEntities = this.vctObjectEntities;
        if (objectEntities != null) {
            jceOutputStream.write(objectEntities, 9);
        }
        ArrayList<ComponentEntity> componentEntities = this.vctComponentEntities;
        if (componentEntities != null) {
            jceOutputStream.write(componentEntities, 10);
        }
        ArrayList<CompositionalComponentEntity> compositionalComponentEntities = this.vctCompositionalComponentEntities;
        if (compositionalComponentEntities != null) {
            jceOutputStream.write(compositionalComponentEntities, 11);
        }
        ArrayList<Coordinate> impassableAreas = this.vctImpassableAreas;
        if (impassableAreas != null) {
            jceOutputStream.write(impassableAreas, 12);
        }
        ArrayList<Event> globalEvents = this.vctGlobalEvents;
        if (globalEvents != null) {
            jceOutputStream.write(globalEvents, 13);
        }
        ArrayList<MarkerGroupItem> markerConfigs = this.vctMarkerConfigs;
        if (markerConfigs != null) {
            jceOutputStream.write(markerConfigs, 14);
        }
        // Always written, like tag 6, because a long has no null state.
        jceOutputStream.write(this.uRoomAttr, 15);
        String thumbnailUrl = this.strThumbnailUrl;
        if (thumbnailUrl != null) {
            jceOutputStream.write(thumbnailUrl, 16);
        }
        // Written last, so the output keeps strict ascending tag order through 17.
        WallConfig wallConfig = this.stWallConfig;
        if (wallConfig != null) {
            jceOutputStream.write(wallConfig, 17);
        }
    }

    // Prototype values that readFrom uses to decode nested structs and lists.
    public static ObjectSize cache_stRoomSize = new ObjectSize();

    /**
     * Prototype for the tag 5 struct read. It is shared by every decode, so it serves only as a
     * template.
     */
    public static DataStoreInfo cache_stStoreInfo = new DataStoreInfo();

    public static int cache_emSyveLorType = 0;

    /**
     * Prototype for the tag 7 struct read.
     */
    public static WallSkinConfig cache_stWallSkinConfig = new WallSkinConfig();

    /**
     * Prototype for the tag 8 struct read.
     */
    public static FloorConfig cache_stFloorConfig = new FloorConfig();

    /**
     * Created at declaration and given its single element in the static block below. Field
     * initializers and the static block run in textual order, so the list already exists when the
     * block adds to it.
     */
    public static ArrayList<ObjectEntity> cache_vctObjectEntities = new ArrayList<ObjectEntity>();

    /**
     * Assigned and filled in the static block. Until class initialization finishes, it stays null.
     */
    public static ArrayList<ComponentEntity> cache_vctComponentEntities;

    public static ArrayList<CompositionalComponentEntity> cache_vctCompositionalComponentEntities;

    public static ArrayList<Coordinate> cache_vctImpassableAreas;

    public static ArrayList<Event> cache_vctGlobalEvents;

    public static ArrayList<MarkerGroupItem> cache_vctMarkerConfigs;

    /**
     * Prototype for tag 17. It is assigned in the static block, which runs during class
     * initialization before any readFrom call can use it.
     */
    public static WallConfig cache_stWallConfig;

    static {
        // Each list prototype holds exactly one element instance. That element shows the reader
        // which concrete type to build for every item it decodes into the list.
        cache_vctObjectEntities.add(new ObjectEntity());
        // The list is created here rather than at its declaration, so it must be assigned before
        // the add on the next line.
        cache_vctComponentEntities = new ArrayList<ComponentEntity>();
        cache_vctComponentEntities.add(new ComponentEntity());
        cache_vctCompositionalComponentEntities = new ArrayList<CompositionalComponentEntity>();
        cache_vctCompositionalComponentEntities.add(new CompositionalComponentEntity());
        cache_vctImpassableAreas = new ArrayList<Coordinate>();
        cache_vctImpassableAreas.add(new Coordinate());
        cache_vctGlobalEvents = new ArrayList<Event>();
        cache_vctGlobalEvents.add(new Event());
        cache_vctMarkerConfigs = new ArrayList<MarkerGroupItem>();
        cache_vctMarkerConfigs.add(new MarkerGroupItem());
        // This completes the prototypes readFrom passes for tags 4, 5 and 7 to 14 and 17. The tag
        // 6 and tag 15 primitives instead use the instance's current values as read defaults.
        cache_stWallConfig = new WallConfig();
    }
}
