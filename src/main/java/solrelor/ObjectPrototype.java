/*
 * Holds one object's description as a tagged JCE struct and converts it to and from a JCE stream.
 * writeTo emits each field under a fixed numeric tag from 0 to 7, and readFrom reads the same tags
 * back, so the two methods must keep identical tag numbers and types for encoded data to
 * round-trip. Decoding of the nested structs and the config list goes through the static cache_
 * objects, which act as type prototypes and are shared by every instance. The constructors fill
 * fields in tag order, and each longer one adds the next tag's field.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.DataStoreInfo;
import beltator.ObjectSize;
import beltator.ObjectType;

public final class ObjectPrototype extends JceStruct {
    /**
     * Prototype passed to readFrom for tag 1; its runtime type tells the stream which struct to
     * decode, and the result is cast back to ObjectType.
     */
    public static ObjectType cache_stType = new ObjectType();
    public static ObjectSize cache_stSize = new ObjectSize();
    /**
     * List prototype for tag 5; the static block puts one default DirObjectConfig in it so the
     * stream has a sample element to decode each entry against.
     */
    public static ArrayList<DirObjectConfig> cache_vecObjectConfigs = new ArrayList<>();
    public static DataStoreInfo cache_stStoreInfo = new DataStoreInfo();
    private static final long serialVersionUID = 0;
    @Nullable
    public String strExtraData = "";
    public long uObjectId = 0;
    @Nullable
    public ObjectSize stSize = null;
    @Nullable
    public String strDesc = "";
    @Nullable
    public ArrayList<DirObjectConfig> vecObjectConfigs = null;
    @Nullable
    public DataStoreInfo stStoreInfo = null;
    @Nullable
    public String strName = "";
    @Nullable
    public ObjectType stType = null;

    public ObjectPrototype() {
    }

    /**
     * Fields a constructor does not take keep their initializers: empty strings for the text
     * fields and null for the struct and list fields, which writeTo then leaves out.
     */
    public ObjectPrototype(long uObjectId) {
        this.uObjectId = uObjectId;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType) {
        this.uObjectId = uObjectId;
        this.stType = stType;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize, String strName) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
        this.strName = strName;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize, String strName, String strDesc) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it are what
     * writeTo encodes.
     */
    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize, String strName, String strDesc, ArrayList<DirObjectConfig> vecObjectConfigs) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecObjectConfigs = vecObjectConfigs;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize, String strName, String strDesc, ArrayList<DirObjectConfig> vecObjectConfigs, String strExtraData) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecObjectConfigs = vecObjectConfigs;
        this.strExtraData = strExtraData;
    }

    public ObjectPrototype(long uObjectId, ObjectType stType, ObjectSize stSize, String strName, String strDesc, ArrayList<DirObjectConfig> vecObjectConfigs, String strExtraData, DataStoreInfo stStoreInfo) {
        this.uObjectId = uObjectId;
        this.stType = stType;
        this.stSize = stSize;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecObjectConfigs = vecObjectConfigs;
        this.strExtraData = strExtraData;
        this.stStoreInfo = stStoreInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // The id is a primitive and is always written, even when zero; every reference field after
        // it is skipped when null, so its tag is simply absent from the output.
        _os.write(this.uObjectId, 0);
        ObjectType objectType = this.stType;
        if (objectType != null) {
            _os.write(objectType, 1);
        }
        ObjectSize objectSize = this.stSize;
        if (objectSize != null) {
            _os.write(objectSize, 2);
        }
        String name = this.strName;
        if (name != null) {
            _os.write(name, 3);
        }
        String desc = this.strDesc;
        if (desc != null) {
            _os.write(desc, 4);
        }
        ArrayList<DirObjectConfig> configs = this.vecObjectConfigs;
        if (configs != null) {
            _os.write(configs, 5);
        }
        String extraData = this.strExtraData;
        if (extraData != null) {
            _os.write(extraData, 6);
        }
        DataStoreInfo dataStoreInfo = this.stStoreInfo;
        if (dataStoreInfo != null) {
            _os.write(dataStoreInfo, 7);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Every read passes false, marking each tag optional; the current uObjectId is passed in
        // as the default value for tag 0.
        this.uObjectId = _is.read(this.uObjectId, 0, false);
        this.stType = (ObjectType) _is.read(cache_stType, 1, false);
        this.stSize = (ObjectSize) _is.read(cache_stSize, 2, false);
        this.strName = _is.readString(3, false);
        this.strDesc = _is.readString(4, false);
        // The raw ArrayList cast is unchecked; the element type comes from the DirObjectConfig
        // sample in the prototype list.
        this.vecObjectConfigs = (ArrayList) _is.read(cache_vecObjectConfigs, 5, false);
        this.strExtraData = _is.readString(6, false);
        this.stStoreInfo = (DataStoreInfo) _is.read(cache_stStoreInfo, 7, false);
    }

    static {
        // Runs once at class load, before any readFrom can use the list prototype.
        cache_vecObjectConfigs.add(new DirObjectConfig());
    }
}
