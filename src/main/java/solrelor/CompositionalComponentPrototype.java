/*
 * Holds a compositional component prototype as a Jce structure that can be written to and read
 * from a tagged stream. Constructors fill a leading run of the fields in the same order as their
 * wire tags. writeTo always emits the id at tag 0 and emits every other field at tags 1 to 12 only
 * when it is non-null. readFrom reads the same tags back as optional fields, using the shared
 * static cache_ objects as type templates. Those templates must already hold one sample element
 * each, which the static initializer adds when the class loads.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;
import beltator.DataStoreInfo;
import beltator.ObjectSize;
import beltator.ObjectType;

/**
 * 合成部件--原型（初始模板）
 */
public final class CompositionalComponentPrototype extends JceStruct {
    /**
     * One template is shared by every instance, and readFrom hands it to the stream for tag 3
     * because the stType field itself may be null.
     */
    public static ObjectType cache_stType = new ObjectType();
    public static ObjectSize cache_stSize = new ObjectSize();
    /**
     * The static block puts one ObjectEntity into this list, and that sample element tells the
     * stream the element type for tag 6.
     */
    public static ArrayList<ObjectEntity> cache_vctObjectEntities = new ArrayList<>();
    /**
     * This starts null and is only built in the static block. That block runs after all these
     * field initializers, so the list exists before any readFrom call can use it for tag 7.
     */
    public static ArrayList<ComponentEntity> cache_vctComponentEntities = null;
    public static DataStoreInfo cache_stStoreInfo = new DataStoreInfo();
    public static MediaConf cache_stMediaConf = new MediaConf();
    /**
     * This is the template for the tag 10 map. The static block adds one entry whose list holds
     * one DirCoordinate, which gives the stream String keys and lists of DirCoordinate as values.
     */
    public static Map<String, ArrayList<DirCoordinate>> cache_mapMarkerList = new HashMap<>();
    /**
     * This is the template for the tag 11 list, seeded with one Coordinate in the static block.
     */
    public static ArrayList<Coordinate> cache_vctRectangleCoordinate = new ArrayList<Coordinate>();
    /**
     * This is the template for the tag 12 list, seeded with one MarkerGroupItem in the static
     * block.
     */
    public static ArrayList<MarkerGroupItem> cache_vctMarkerConfigs = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    /**
     * id
     */
    public long uCompositionalComponentId;
    /**
     * 名称
     */
    @Nullable
    public String strName = "";
    /**
     * 描述
     */
    @Nullable
    public String strDesc = "";
    /**
     * 对象类型
     */
    @Nullable
    public ObjectType stType = null;
    /**
     * 封面地址
     */
    @Nullable
    public String strCover = "";
    /**
     * 尺寸
     */
    @Nullable
    public ObjectSize stSize = null;
    /**
     * 对象实体列表
     */
    @Nullable
    public ArrayList<ObjectEntity> vctObjectEntities = null;
    /**
     * 部件实体列表
     */
    @Nullable
    public ArrayList<ComponentEntity> vctComponentEntities = null;
    /**
     * 数据存储
     */
    @Nullable
    public DataStoreInfo stStoreInfo = null;
    /**
     * 材质配置
     */
    @Nullable
    public MediaConf stMediaConf = null;
    /**
     * Marker列表
     */
    @Nullable
    public Map<String, ArrayList<DirCoordinate>> mapMarkerList = null;
    /**
     * 矩形坐标
     */
    @Nullable
    public ArrayList<Coordinate> vctRectangleCoordinate = null;
    /**
     * These are the marker group configs, sent at tag 12. A null value means writeTo leaves the
     * tag out.
     */
    @Nullable
    public ArrayList<MarkerGroupItem> vctMarkerConfigs = null;

    /**
     * The id stays 0, the three strings stay empty and every other field stays null. For such an
     * object, writeTo emits only tags 0, 1, 2 and 4.
     */
    public CompositionalComponentPrototype() {

    }

    /**
     * Each longer constructor adds the next field in tag order. A constructor with n arguments
     * sets tags 0 to n-1 and leaves the rest at their defaults.
     */
    public CompositionalComponentPrototype(long uCompositionalComponentId) {
        this.uCompositionalComponentId = uCompositionalComponentId;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        // Passing a null name here replaces the empty default, and writeTo will then drop tag 1.
        this.strName = strName;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // object and in what writeTo sends.
        this.vctObjectEntities = vctObjectEntities;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, DataStoreInfo stStoreInfo) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.stStoreInfo = stStoreInfo;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, DataStoreInfo stStoreInfo, MediaConf stMediaConf) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.stStoreInfo = stStoreInfo;
        this.stMediaConf = stMediaConf;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, DataStoreInfo stStoreInfo, MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.stStoreInfo = stStoreInfo;
        this.stMediaConf = stMediaConf;
        this.mapMarkerList = mapMarkerList;
    }

    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, DataStoreInfo stStoreInfo, MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList, ArrayList<Coordinate> vctRectangleCoordinate) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.stStoreInfo = stStoreInfo;
        this.stMediaConf = stMediaConf;
        this.mapMarkerList = mapMarkerList;
        this.vctRectangleCoordinate = vctRectangleCoordinate;
    }

    /**
     * This constructor sets all thirteen fields, matching tags 0 to 12 one to one.
     */
    public CompositionalComponentPrototype(long uCompositionalComponentId, String strName, String strDesc, ObjectType stType, String strCover, ObjectSize stSize, ArrayList<ObjectEntity> vctObjectEntities, ArrayList<ComponentEntity> vctComponentEntities, DataStoreInfo stStoreInfo, MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList, ArrayList<Coordinate> vctRectangleCoordinate, ArrayList<MarkerGroupItem> vctMarkerConfigs) {
        this.uCompositionalComponentId = uCompositionalComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.stType = stType;
        this.strCover = strCover;
        this.stSize = stSize;
        this.vctObjectEntities = vctObjectEntities;
        this.vctComponentEntities = vctComponentEntities;
        this.stStoreInfo = stStoreInfo;
        this.stMediaConf = stMediaConf;
        this.mapMarkerList = mapMarkerList;
        this.vctRectangleCoordinate = vctRectangleCoordinate;
        this.vctMarkerConfigs = vctMarkerConfigs;
    }

    /**
     * Each field goes out under a fixed tag, and readFrom matches on the tag numbers rather than
     * on this order. Changing a tag here without changing the same tag in readFrom breaks the
     * round trip.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is a primitive, so it is always written, even when it is 0.
        _os.write(this.uCompositionalComponentId, 0);
        // A null field is skipped and its tag is absent from the output. readFrom tolerates this
        // because every read there passes false for required.
        if (null != this.strName) {
            _os.write(this.strName, 1);
        }
        if (null != this.strDesc) {
            _os.write(this.strDesc, 2);
        }
        if (null != this.stType) {
            _os.write(this.stType, 3);
        }
        if (null != this.strCover) {
            _os.write(this.strCover, 4);
        }
        if (null != this.stSize) {
            _os.write(this.stSize, 5);
        }
        // The whole list is written as one tagged field, with each ObjectEntity encoded inside it.
        if (null != this.vctObjectEntities) {
            _os.write(this.vctObjectEntities, 6);
        }
        if (null != this.vctComponentEntities) {
            _os.write(this.vctComponentEntities, 7);
        }
        if (null != this.stStoreInfo) {
            _os.write(this.stStoreInfo, 8);
        }
        if (null != this.stMediaConf) {
            _os.write(this.stMediaConf, 9);
        }
        // The whole map, its keys together with their DirCoordinate lists, is written as a single
        // field at tag 10.
        if (null != this.mapMarkerList) {
            _os.write(this.mapMarkerList, 10);
        }
        if (null != this.vctRectangleCoordinate) {
            _os.write(this.vctRectangleCoordinate, 11);
        }
        if (null != this.vctMarkerConfigs) {
            _os.write(this.vctMarkerConfigs, 12);
        }
    }

    /**
     * Tags 0 to 12 are read back into the fields, overwriting what they held. Each read passes
     * false for required, so a missing tag does not fail the read.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The current id is passed in as the default for tag 0.
        this.uCompositionalComponentId = _is.read(this.uCompositionalComponentId, 0, false);
        // Strings need no template, so readString is given only the tag.
        this.strName = _is.readString(1, false);
        this.strDesc = _is.readString(2, false);
        // Struct and collection reads take the shared cache_ template for their type, and the
        // result is cast back to the field's type.
        this.stType = (ObjectType) _is.read(cache_stType, 3, false);
        this.strCover = _is.readString(4, false);
        this.stSize = (ObjectSize) _is.read(cache_stSize, 5, false);
        // This cast is unchecked. The element type of the returned list comes from the
        // ObjectEntity sample held in cache_vctObjectEntities.
        this.vctObjectEntities = (ArrayList<ObjectEntity>) _is.read(cache_vctObjectEntities, 6, false);
        this.vctComponentEntities = (ArrayList<ComponentEntity>) _is.read(cache_vctComponentEntities, 7, false);
        this.stStoreInfo = (DataStoreInfo) _is.read(cache_stStoreInfo, 8, false);
        this.stMediaConf = (MediaConf) _is.read(cache_stMediaConf, 9, false);
        // The map template's single entry supplies both the key type and the DirCoordinate list
        // type for this read.
        this.mapMarkerList = (Map<String, ArrayList<DirCoordinate>>) _is.read(cache_mapMarkerList, 10, false);
        this.vctRectangleCoordinate = (ArrayList<Coordinate>) _is.read(cache_vctRectangleCoordinate, 11, false);
        this.vctMarkerConfigs = (ArrayList<MarkerGroupItem>) _is.read(cache_vctMarkerConfigs, 12, false);
    }

    static {
        // This block runs once at class load, after the static field initializers above. It seeds
        // each cache collection with one default element so readFrom has an element type to read
        // with.
        cache_vctObjectEntities.add(new ObjectEntity());
        // The list must be created here, before the add below, because its field initializer left
        // it null.
        cache_vctComponentEntities = new ArrayList<>();
        cache_vctComponentEntities.add(new ComponentEntity());
        cache_mapMarkerList.put("", new ArrayList<DirCoordinate>());
        // get on the key just put returns that same list, so the DirCoordinate sample lands in the
        // map's only value.
        cache_mapMarkerList.get("").add(new DirCoordinate());
        cache_vctRectangleCoordinate.add(new Coordinate());
        cache_vctMarkerConfigs.add(new MarkerGroupItem());
    }
}
