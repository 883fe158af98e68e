/*
 * Holds one component's description as a tagged record that converts to and from a JceOutputStream
 * and JceInputStream, with numeric ids, text fields and nested records and lists. writeTo emits
 * each field under a fixed numeric tag and skips null references. readFrom pulls the same tags
 * back in the same ascending order, so the tag numbers in the two methods must stay paired. The
 * static cache_ objects are shared by all instances and are used only as type templates when
 * reading nested values, while the many constructors differ only in how many leading fields they
 * take.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.DataStoreInfo;
import beltator.Event;
import beltator.ObjectSize;
import beltator.ObjectType;

/**
 * The tag layout runs from 0 to 16 with tag 12 unused; renumbering a tag here means bytes encoded
 * with the old numbers land in a different field or are skipped on read.
 */
public final class ComponentPrototype extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template instances handed to _is.read so the stream knows which type to build for a nested
     * tag; being static, one set serves every ComponentPrototype and nothing but readFrom and the
     * static block touches them.
     */
    public static ArrayList<Event> cache_vctEvents;
    public static DataStoreInfo cache_stStoreInfo;
    public static ObjectSize cache_stSize;
    public static MediaConf cache_stMediaConf;
    public static ArrayList<DirMapMarkerConfig> cache_mapMarkerConfigs;
    public static ArrayList<DirMarkerConfig> cache_vctDirMarkerConfigs;
    public static GameData cache_stGameData;
    /**
     * Created inline rather than in the static block; either works here because it is only used by
     * readFrom.
     */
    public static ObjectType cache_stType = new ObjectType();
    /**
     * This must be created here, before the static block runs, because the block's first statement
     * adds to this list; Java runs static initializers in source order, so moving this initializer
     * below the block would throw a NullPointerException at class load.
     */
    public static ArrayList<DirComponentConfig> cache_vecDirComponentConfigs = new ArrayList<>();
    /**
     * Reference fields may be null; writeTo omits the tag of any reference field that is null
     * instead of writing a placeholder.
     */
    @Nullable
    public ArrayList<Event> vctEvents;
    @Nullable
    public ArrayList<DirMapMarkerConfig> mapMarkerConfigs;
    @Nullable
    public GameData stGameData;
    @Nullable
    public String strDesc;
    /**
     * Written under tag 0 on every writeTo, so an id of 0 is still sent.
     */
    public long uComponentId;
    /**
     * Tag 15, also written unconditionally; every constructor that does not take it sets it to 0.
     */
    public long uRenderHierarchy;
    public long uObjectId;
    @Nullable
    public String strExtraData;
    @Nullable
    public ObjectType stType;
    @Nullable
    public ArrayList<DirMarkerConfig> vctDirMarkerConfigs;
    @Nullable
    public ArrayList<DirComponentConfig> vecDirComponentConfigs;
    @Nullable
    public String strCover;
    @Nullable
    public DataStoreInfo stStoreInfo;
    @Nullable
    public ObjectSize stSize;
    @Nullable
    public String strName;
    @Nullable
    public MediaConf stMediaConf;

    static {
        // Each template list gets one element so the reader can see the element type of the list,
        // not only that the tag holds a list.
        cache_vecDirComponentConfigs.add(new DirComponentConfig());
        cache_vctEvents = new ArrayList<>();
        cache_vctEvents.add(new Event());
        cache_stStoreInfo = new DataStoreInfo();
        cache_stSize = new ObjectSize();
        cache_stMediaConf = new MediaConf();
        cache_mapMarkerConfigs = new ArrayList<>();
        cache_mapMarkerConfigs.add(new DirMapMarkerConfig());
        cache_vctDirMarkerConfigs = new ArrayList<>();
        cache_vctDirMarkerConfigs.add(new DirMarkerConfig());
        cache_stGameData = new GameData();
    }

    /**
     * Defaults: strings become "", so writeTo still emits tags 1, 2, 4 and 8; nested objects and
     * lists become null, so their tags are omitted; numbers become 0.
     */
    public ComponentPrototype() {
        this.uComponentId = 0;
        this.strName = "";
        this.strDesc = "";
        this.stType = null;
        this.strCover = "";
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
    }

    /**
     * Full constructor taking all sixteen fields; it stores the given references directly, so
     * later changes to a passed list show up in this object and in what writeTo emits.
     */
    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize, MediaConf stMediaConf, ArrayList<DirMapMarkerConfig> mapMarkerConfigs, ArrayList<DirMarkerConfig> vctDirMarkerConfigs, long uRenderHierarchy, GameData stGameData) {
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
        this.stMediaConf = stMediaConf;
        this.mapMarkerConfigs = mapMarkerConfigs;
        this.vctDirMarkerConfigs = vctDirMarkerConfigs;
        this.uRenderHierarchy = uRenderHierarchy;
        this.stGameData = stGameData;
    }

    /**
     * Each shorter constructor drops the last parameter of the one above and gives that field the
     * no-argument default; a null passed for a string is kept as null rather than turned into "",
     * and writeTo then skips that tag.
     */
    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize, MediaConf stMediaConf, ArrayList<DirMapMarkerConfig> mapMarkerConfigs, ArrayList<DirMarkerConfig> vctDirMarkerConfigs, long uRenderHierarchy) {
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
        this.stMediaConf = stMediaConf;
        this.mapMarkerConfigs = mapMarkerConfigs;
        this.vctDirMarkerConfigs = vctDirMarkerConfigs;
        this.uRenderHierarchy = uRenderHierarchy;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize, MediaConf stMediaConf, ArrayList<DirMapMarkerConfig> mapMarkerConfigs, ArrayList<DirMarkerConfig> vctDirMarkerConfigs) {
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
        this.stMediaConf = stMediaConf;
        this.mapMarkerConfigs = mapMarkerConfigs;
        this.vctDirMarkerConfigs = vctDirMarkerConfigs;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize, MediaConf stMediaConf, ArrayList<DirMapMarkerConfig> mapMarkerConfigs) {
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
        this.stMediaConf = stMediaConf;
        this.mapMarkerConfigs = mapMarkerConfigs;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize, MediaConf stMediaConf) {
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
        this.stMediaConf = stMediaConf;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo, ObjectSize stSize) {
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
        this.stSize = stSize;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData, DataStoreInfo stStoreInfo) {
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents, String strExtraData) {
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
        this.strExtraData = strExtraData;
    }

    /**
     * From this constructor down, strExtraData is not a parameter and defaults to "", so it is
     * still written under tag 8.
     */
    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs, ArrayList<Event> vctEvents) {
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
        this.vctEvents = vctEvents;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId, ArrayList<DirComponentConfig> vecDirComponentConfigs) {
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
        this.vecDirComponentConfigs = vecDirComponentConfigs;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover, long uObjectId) {
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.uObjectId = uObjectId;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType, String strCover) {
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc,
                              ObjectType stType) {
        this.strCover = "";
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
    }

    public ComponentPrototype(long uComponentId, String strName, String strDesc) {
        this.stType = null;
        this.strCover = "";
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public ComponentPrototype(long uComponentId, String strName) {
        this.strDesc = "";
        this.stType = null;
        this.strCover = "";
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
        this.strName = strName;
    }

    /**
     * Example: new ComponentPrototype(5L) makes writeTo emit tag 0 with 5, tags 1, 2 and 4 with
     * "", tag 5 with 0, tag 8 with "" and tag 15 with 0, while tags 3, 6, 7, 9, 10, 11, 13, 14 and
     * 16 are skipped because those fields are null.
     */
    public ComponentPrototype(long uComponentId) {
        this.strName = "";
        this.strDesc = "";
        this.stType = null;
        this.strCover = "";
        this.uObjectId = 0;
        this.vecDirComponentConfigs = null;
        this.vctEvents = null;
        this.strExtraData = "";
        this.stStoreInfo = null;
        this.stSize = null;
        this.stMediaConf = null;
        this.mapMarkerConfigs = null;
        this.vctDirMarkerConfigs = null;
        this.uRenderHierarchy = 0;
        this.stGameData = null;
        this.uComponentId = uComponentId;
    }

    /**
     * Emits fields in ascending tag order; the longs at tags 0, 5 and 15 go out every time, every
     * other field only when non-null, and empty strings or empty lists count as non-null and are
     * still written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uComponentId, 0);
        if (this.strName != null) {
            _os.write(this.strName, 1);
        }
        if (this.strDesc != null) {
            _os.write(this.strDesc, 2);
        }
        if (this.stType != null) {
            _os.write(this.stType, 3);
        }
        if (this.strCover != null) {
            _os.write(this.strCover, 4);
        }
        _os.write(this.uObjectId, 5);
        if (this.vecDirComponentConfigs != null) {
            _os.write(this.vecDirComponentConfigs, 6);
        }
        if (this.vctEvents != null) {
            _os.write(this.vctEvents, 7);
        }
        if (this.strExtraData != null) {
            _os.write(this.strExtraData, 8);
        }
        if (this.stStoreInfo != null) {
            _os.write(this.stStoreInfo, 9);
        }
        if (this.stSize != null) {
            _os.write(this.stSize, 10);
        }
        if (this.stMediaConf != null) {
            _os.write(this.stMediaConf, 11);
        }
        // Tag 12 is skipped; mapMarkerConfigs goes straight to 13, matching the tag readFrom uses
        // for it.
        if (this.mapMarkerConfigs != null) {
            _os.write(this.mapMarkerConfigs, 13);
        }
        if (this.vctDirMarkerConfigs != null) {
            _os.write(this.vctDirMarkerConfigs, 14);
        }
        // Sits at tag 15 between the marker list and the game data, and is written even when 0.
        _os.write(this.uRenderHierarchy, 15);
        if (this.stGameData != null) {
            _os.write(this.stGameData, 16);
        }
    }

    /**
     * Overwrites every field from the stream; each call passes false as the required flag, so an
     * absent tag does not stop decoding, and for the longs the current value is passed as the
     * fallback, so a missing tag 0, 5 or 15 keeps the value held before the call.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uComponentId = _is.read(this.uComponentId, 0, false);
        // Strings are read with readString at tags 1, 2, 4 and 8, the same tags writeTo uses for
        // them.
        this.strName = _is.readString(1, false);
        this.strDesc = _is.readString(2, false);
        // Nested records and lists are read with the shared cache_ template for their tag and then
        // cast to the field type, so a template's type must match what writeTo puts under that
        // tag.
        this.stType = (ObjectType) _is.read(cache_stType, 3, false);
        this.strCover = _is.readString(4, false);
        this.uObjectId = _is.read(this.uObjectId, 5, false);
        this.vecDirComponentConfigs = (ArrayList) _is.read(cache_vecDirComponentConfigs, 6, false);
        this.vctEvents = (ArrayList) _is.read(cache_vctEvents, 7, false);
        this.strExtraData = _is.readString(8, false);
        this.stStoreInfo = (DataStoreInfo) _is.read(cache_stStoreInfo, 9, false);
        this.stSize = (ObjectSize) _is.read(cache_stSize, 10, false);
        this.stMediaConf = (MediaConf) _is.read(cache_stMediaConf, 11, false);
        this.mapMarkerConfigs = (ArrayList) _is.read(cache_mapMarkerConfigs, 13, false);
        this.vctDirMarkerConfigs = (ArrayList) _is.read(cache_vctDirMarkerConfigs, 14, false);
        this.uRenderHierarchy = _is.read(this.uRenderHierarchy, 15, false);
        // Tag 16 is read last, mirroring its place at the end of writeTo.
        this.stGameData = (GameData) _is.read(cache_stGameData, 16, false);
    }
}
