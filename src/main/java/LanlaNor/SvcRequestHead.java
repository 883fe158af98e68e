/*
 * Holds a request header of 37 fields and converts it to and from a tagged binary stream, one tag
 * per field, numbered 0 to 36 in declaration order. writeTo emits the tags in ascending order and
 * drops an optional string, byte-array, struct or map field only when it is null. readFrom reads
 * the same tags back, requiring tags 0–9 and accepting 10–36 as optional. The four static cache
 * objects are shared by every instance and are handed to the stream to give the type for decoding
 * the byte arrays, the nested PartInfo and the map. The 38 constructors each fill a leading run of
 * fields in tag order and give the rest the same defaults as the no-arg one; fields are public and
 * can also be set directly before writeTo.
 */
package LanlaNor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import norrevex.PartInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SvcRequestHead extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_vLoginData;
    public static PartInfo cache_stPartInfo;
    public static byte[] cache_vLoginKey;
    public static Map<String, byte[]> cache_mapExt;
    /**
     * Tag 0, required on read; a short, so an int literal passed to any constructor needs an
     * explicit (short) cast, since Java method calls do not narrow int constants.
     */
    public short iVersionId;
    /**
     * Tag 1, required on read; a 64-bit value, read through the long overload because the current
     * field value passed to read is a long.
     */
    public long iUin;
    /**
     * Tag 2, required on read; writeTo passes it to the stream with no null check, so it is sent
     * whenever writeTo runs.
     */
    @Nullable
    public String sRefer;
    /**
     * Tag 3, required on read.
     */
    public int iLoginType;
    /**
     * Tag 4, required on read; every constructor that does not take it leaves it null, and writeTo
     * sends it without a null check, so it is normally set before writing.
     */
    @Nullable
    public byte[] vLoginData;
    /**
     * Tag 5, required on read.
     */
    public int iUploadType;
    /**
     * Tag 6, required on read.
     */
    public int iCmdID;
    /**
     * Tag 7, required on read; written without a null check, like tags 2 and 8.
     */
    @Nullable
    public String sFileMD5;
    /**
     * Tag 8, required on read; written without a null check.
     */
    @Nullable
    public String sDescMD5;
    /**
     * Tag 9, the last tag readFrom requires; everything after it is optional on read.
     */
    public long iFileLen;
    /**
     * Tag 10, the first optional tag; as a primitive it is still written on every writeTo call,
     * even when it is 0.
     */
    public long iOffset;
    /**
     * Tag 11, optional on read, written unconditionally.
     */
    public int iNetType;
    /**
     * Tag 12, optional; writeTo omits the tag when this is null, but the empty-string default set
     * by the constructors is still written.
     */
    @Nullable
    public String sOperator;
    /**
     * Tag 13, optional on read, written unconditionally.
     */
    public int iSync;
    /**
     * Tag 14, optional on read, written unconditionally.
     */
    public int iSource;
    /**
     * Tag 15, optional on read, written unconditionally.
     */
    public int iProtocal;
    /**
     * Tag 16, a nested struct; null by default in every constructor that does not take it, and
     * then left out of the stream by writeTo.
     */
    @Nullable
    public PartInfo stPartInfo;
    /**
     * Tag 17, optional on read, written unconditionally.
     */
    public int iFileType;
    /**
     * Tag 18, optional byte array; null by default and then omitted by writeTo.
     */
    @Nullable
    public byte[] vLoginKey;
    /**
     * Tag 19, optional on read, written unconditionally.
     */
    public int iDescLen;
    /**
     * Tag 20, optional string; omitted only when null.
     */
    @Nullable
    public String sQua;
    /**
     * Tag 21, optional string; omitted only when null.
     */
    @Nullable
    public String sDeviceInfo;
    /**
     * Tag 22, optional on read, written unconditionally.
     */
    public int iProxytype;
    /**
     * Tag 23, a long, optional on read, written unconditionally.
     */
    public long connecttime;
    /**
     * Tag 24, a long, optional on read, written unconditionally.
     */
    public long iClientIp;
    /**
     * Tag 25, a long distinct from the tag 9 long; the two sit at different parameter positions in
     * the constructors and both compile if swapped.
     */
    public long iFileTotalLen;
    /**
     * Tag 26, optional on read, written unconditionally.
     */
    public int md5type;
    /**
     * Tag 27, an int even though tag 9 and tag 25 are longs, so it is decoded through the int
     * overload.
     */
    public int md5filelen;
    /**
     * Tag 28, optional on read, written unconditionally.
     */
    public int noRspProcess;
    /**
     * Tag 29, optional string; omitted only when null.
     */
    @Nullable
    public String seq;
    /**
     * Tag 30, optional on read, written unconditionally.
     */
    public int httpRspProcess;
    /**
     * Tag 31, optional on read, written unconditionally.
     */
    public int preupload;
    /**
     * Tag 32, optional on read, written unconditionally.
     */
    public int uintype;
    /**
     * Tag 33, optional string; omitted only when null.
     */
    @Nullable
    public String pengyouId;
    /**
     * Tag 34, a String-to-byte[] map; null by default and then omitted by writeTo, and decoded
     * with cache_mapExt giving the key and value types.
     */
    @Nullable
    public Map<String, byte[]> mapExt;
    /**
     * Tag 35, optional on read, written unconditionally.
     */
    public int appid;
    /**
     * Tag 36, the highest tag both readFrom and writeTo handle; a new field would take tag 37 in
     * both methods and in the constructors.
     */
    public long iPtloginUin;

    static {
        // The static caches are public and not final, so they are shared by all instances and
        // threads, and replacing one changes the type pattern every later readFrom call decodes
        // with. The one-byte array is passed for tags 4 and 18 instead of the instance fields;
        // readFrom assigns the call's return value, not this array, to the field.
        cache_vLoginData = new byte[1];
        cache_vLoginData[0] = 0;

        // Built once at class load with PartInfo's no-arg constructor and passed for tag 16;
        // readFrom casts whatever the stream returns back to PartInfo.
        cache_stPartInfo = new PartInfo();

        cache_vLoginKey = new byte[1];
        cache_vLoginKey[0] = 0;

        // The single entry gives the map reader a String key and a byte[] value to pattern tag 34
        // on; readFrom stores the map the stream returns, not this one.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", new byte[] {0});
    }

    /**
     * The defaults here (0 for numbers, empty strings, null for arrays, the struct and the map)
     * are repeated by hand in 36 of the other constructors, since none of them chains through
     * this(...); changing a default means changing it in every one of those. Example: from this
     * constructor plus a non-null vLoginData, writeTo emits 34 tags, all of 0–36 except 16, 18 and
     * 34.
     */
    public SvcRequestHead() {
        iVersionId = 0;
        iUin = 0L;
        sRefer = "";
        iLoginType = 0;
        vLoginData = null;
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
    }

    /**
     * Assigns all 37 fields in ascending tag order, the same order writeTo uses. Numeric reads
     * hand over the field's current value, which picks the overload and so the width decoded;
     * string reads get only a tag and a required flag; array, struct and map reads get the
     * matching static cache object as their type pattern.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The true flag marks tags 0 through 9 as required.
        this.iVersionId = jceinputstream.read(this.iVersionId, 0, true);
        this.iUin = jceinputstream.read(this.iUin, 1, true);
        this.sRefer = jceinputstream.readString(2, true);
        this.iLoginType = jceinputstream.read(this.iLoginType, 3, true);
        // cache_vLoginData is passed in place of the field, so the field's previous content plays
        // no part in what tag 4 decodes to.
        this.vLoginData = jceinputstream.read(cache_vLoginData, 4, true);
        this.iUploadType = jceinputstream.read(this.iUploadType, 5, true);
        this.iCmdID = jceinputstream.read(this.iCmdID, 6, true);
        this.sFileMD5 = jceinputstream.readString(7, true);
        this.sDescMD5 = jceinputstream.readString(8, true);
        this.iFileLen = jceinputstream.read(this.iFileLen, 9, true);
        // From tag 10 onward the flag is false, so a stream that never wrote these tags can still
        // be read.
        this.iOffset = jceinputstream.read(this.iOffset, 10, false);
        this.iNetType = jceinputstream.read(this.iNetType, 11, false);
        // readString takes no fallback value, so for an absent optional string tag the result
        // depends only on the stream, whereas the numeric reads are at least given the field's
        // current value.
        this.sOperator = jceinputstream.readString(12, false);
        this.iSync = jceinputstream.read(this.iSync, 13, false);
        this.iSource = jceinputstream.read(this.iSource, 14, false);
        this.iProtocal = jceinputstream.read(this.iProtocal, 15, false);
        // The struct read is typed by cache_stPartInfo and returns through a general struct type,
        // hence the cast back to PartInfo.
        this.stPartInfo = (PartInfo) jceinputstream.read(cache_stPartInfo, 16, false);
        this.iFileType = jceinputstream.read(this.iFileType, 17, false);
        // Same pattern as tag 4, but optional, which matches writeTo skipping tag 18 when
        // vLoginKey is null.
        this.vLoginKey = jceinputstream.read(cache_vLoginKey, 18, false);
        this.iDescLen = jceinputstream.read(this.iDescLen, 19, false);
        this.sQua = jceinputstream.readString(20, false);
        this.sDeviceInfo = jceinputstream.readString(21, false);
        this.iProxytype = jceinputstream.read(this.iProxytype, 22, false);
        this.connecttime = jceinputstream.read(this.connecttime, 23, false);
        this.iClientIp = jceinputstream.read(this.iClientIp, 24, false);
        this.iFileTotalLen = jceinputstream.read(this.iFileTotalLen, 25, false);
        this.md5type = jceinputstream.read(this.md5type, 26, false);
        this.md5filelen = jceinputstream.read(this.md5filelen, 27, false);
        this.noRspProcess = jceinputstream.read(this.noRspProcess, 28, false);
        this.seq = jceinputstream.readString(29, false);
        this.httpRspProcess = jceinputstream.read(this.httpRspProcess, 30, false);
        this.preupload = jceinputstream.read(this.preupload, 31, false);
        this.uintype = jceinputstream.read(this.uintype, 32, false);
        this.pengyouId = jceinputstream.readString(33, false);
        // Raw cast to Map: the compiler cannot check that the entries are String keys and byte[]
        // values, which rests on the types in cache_mapExt.
        this.mapExt = (Map) jceinputstream.read(cache_mapExt, 34, false);
        this.appid = jceinputstream.read(this.appid, 35, false);
        this.iPtloginUin = jceinputstream.read(this.iPtloginUin, 36, false);
    }

    /**
     * Writes tags 0 to 36 in ascending order; every primitive field goes out on each call whatever
     * its value, so a receiver sees 0 rather than a missing tag for numbers left at their default.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.iVersionId, 0);
        jceoutputstream.write(this.iUin, 1);
        // Tags 2, 4, 7 and 8 are handed to the stream without a null check, unlike each optional
        // reference field below; they are among the tags readFrom requires.
        jceoutputstream.write(this.sRefer, 2);
        jceoutputstream.write(this.iLoginType, 3);
        jceoutputstream.write(this.vLoginData, 4);
        jceoutputstream.write(this.iUploadType, 5);
        jceoutputstream.write(this.iCmdID, 6);
        jceoutputstream.write(this.sFileMD5, 7);
        jceoutputstream.write(this.sDescMD5, 8);
        jceoutputstream.write(this.iFileLen, 9);
        jceoutputstream.write(this.iOffset, 10);
        jceoutputstream.write(this.iNetType, 11);
        // A null omits tag 12, so a reader using readFrom sees it as absent; the constructors'
        // empty-string default passes this check and is written.
        if (null != this.sOperator) {
            jceoutputstream.write(this.sOperator, 12);
        }
        jceoutputstream.write(this.iSync, 13);
        jceoutputstream.write(this.iSource, 14);
        jceoutputstream.write(this.iProtocal, 15);
        // Omitted when null, which it is by default in every constructor that does not take a
        // PartInfo.
        if (null != this.stPartInfo) {
            jceoutputstream.write(this.stPartInfo, 16);
        }
        jceoutputstream.write(this.iFileType, 17);
        // Omitted when null; the tag 18 read is optional, so readFrom accepts its absence.
        if (null != this.vLoginKey) {
            jceoutputstream.write(this.vLoginKey, 18);
        }
        jceoutputstream.write(this.iDescLen, 19);
        // Tags 20 and 21 are checked one at a time, so either can be sent without the other.
        if (null != this.sQua) {
            jceoutputstream.write(this.sQua, 20);
        }
        if (null != this.sDeviceInfo) {
            jceoutputstream.write(this.sDeviceInfo, 21);
        }
        jceoutputstream.write(this.iProxytype, 22);
        jceoutputstream.write(this.connecttime, 23);
        jceoutputstream.write(this.iClientIp, 24);
        jceoutputstream.write(this.iFileTotalLen, 25);
        jceoutputstream.write(this.md5type, 26);
        jceoutputstream.write(this.md5filelen, 27);
        jceoutputstream.write(this.noRspProcess, 28);
        // Tag 29 is left out only for null; the empty-string default is written.
        if (null != this.seq) {
            jceoutputstream.write(this.seq, 29);
        }
        jceoutputstream.write(this.httpRspProcess, 30);
        jceoutputstream.write(this.preupload, 31);
        jceoutputstream.write(this.uintype, 32);
        // Tag 33 is left out only for null; the empty-string default is written.
        if (null != this.pengyouId) {
            jceoutputstream.write(this.pengyouId, 33);
        }
        // Omitted when null, which is the default in every constructor except the two that take a
        // map.
        if (null != this.mapExt) {
            jceoutputstream.write(this.mapExt, 34);
        }
        // Tags 35 and 36 are written unconditionally and close the struct.
        jceoutputstream.write(this.appid, 35);
        jceoutputstream.write(this.iPtloginUin, 36);
    }

    /**
     * Takes tag 0 only; every other field gets the no-arg defaults, including a null vLoginData
     * for required tag 4. The defaults are assigned before the parameter, but each field is
     * assigned exactly once, so the order has no effect.
     */
    public SvcRequestHead(short iVersionId) {
        iUin = 0L;
        sRefer = "";
        iLoginType = 0;
        vLoginData = null;
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
    }

    /**
     * Takes tags 0 and 1; the other 35 fields get the no-arg defaults. Each overload adds exactly
     * one parameter in tag order, so arity alone selects the overload.
     */
    public SvcRequestHead(short iVersionId, long iUin) {
        sRefer = "";
        iLoginType = 0;
        vLoginData = null;
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
    }

    /**
     * Adds tag 2; a null argument is stored as null, and writeTo then passes it to the stream
     * unchecked, unlike the empty-string default.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer) {
        iLoginType = 0;
        vLoginData = null;
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
    }

    /**
     * Adds tag 3; tags 4 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType) {
        vLoginData = null;
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
    }

    /**
     * Adds tag 4; the array reference is stored as given, so later changes the caller makes to
     * that array appear in the next writeTo.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData) {
        iUploadType = 0;
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
    }

    /**
     * Adds tag 5; tags 6 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType) {
        iCmdID = 0;
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
    }

    /**
     * Adds tag 6; tags 7 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID) {
        sFileMD5 = "";
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
    }

    /**
     * Adds tag 7; tag 8 stays an empty string rather than null, so it is still written.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5) {
        sDescMD5 = "";
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
    }

    /**
     * Adds tag 8; tags 9 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5) {
        iFileLen = 0L;
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
    }

    /**
     * Adds tag 9, the last required tag, so from here on every tag readFrom requires can be
     * supplied at construction, given non-null strings and array.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5, long iFileLen) {
        iOffset = 0L;
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
    }

    /**
     * Adds tag 10, the first optional tag; it and the tag 9 argument are both long, so swapping
     * them compiles without complaint.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5, long iFileLen, long iOffset) {
        iNetType = 0;
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
    }

    /**
     * Adds tag 11; tag 12 stays an empty string and is therefore still written.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5, long iFileLen, long iOffset, 
            int iNetType) {
        sOperator = "";
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
    }

    /**
     * Adds tag 12; passing null here makes writeTo leave tag 12 out, while an empty string is
     * written.
     */
    public SvcRequestHead(
    			short iVersionId, 
    			long iUin, 
    			String sRefer, 
    			int iLoginType, 
    			byte[] vLoginData, 
    			int iUploadType, 
    			int iCmdID, 
    			String sFileMD5, 
    			String sDescMD5, 
    			long iFileLen, 
    			long iOffset, 
    			int iNetType, 
    			String sOperator
    ) {
        iSync = 0;
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
    }

    /**
     * Adds tag 13; tags 14 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5, long iFileLen, long iOffset, 
            int iNetType, String sOperator, int iSync) {
        iSource = 0;
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
    }

    /**
     * Adds tag 14; tags 15 to 36 keep their defaults.
     */
    public SvcRequestHead(short iVersionId, long iUin, String sRefer, int iLoginType, byte[] vLoginData, int iUploadType, int iCmdID, String sFileMD5, String sDescMD5, long iFileLen, long iOffset, 
            int iNetType, String sOperator, int iSync, int iSource) {
        iProtocal = 0;
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
    }

    /**
     * Adds tag 15; the nested struct at tag 16 stays null and so is omitted on write.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal 
    ) {
        stPartInfo = null;
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
    }

    /**
     * Adds tag 16; the PartInfo reference is stored as given, and a null argument keeps tag 16 out
     * of the stream.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo
    ) {
        iFileType = 0;
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
    }

    /**
     * Adds tag 17; tag 18 stays null and is omitted on write.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType
    ) {
        vLoginKey = null;
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
    }

    /**
     * Adds tag 18; the array is stored by reference and a null argument keeps the tag out of the
     * stream.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey
    ) {
        iDescLen = 0;
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
    }

    /**
     * Adds tag 19; the strings at tags 20 and 21 default to empty and are written.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen
    ) {
        sQua = "";
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
    }

    /**
     * Adds tag 20; tags 21 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua
    ) {
        sDeviceInfo = "";
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
    }

    /**
     * Adds tag 21; tags 22 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo
    ) {
        iProxytype = 0;
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
    }

    /**
     * Adds tag 22; tags 23 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype
    ) {
        connecttime = 0L;
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
    }

    /**
     * Adds tag 23, a long; tags 24 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime
    ) {
        iClientIp = 0L;
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
    }

    /**
     * Adds tag 24, a long; since tags 23 to 25 are all long, their argument order is unchecked by
     * the compiler.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp
    ) {
        iFileTotalLen = 0L;
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
    }

    /**
     * Adds tag 25, a long; tags 26 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen
    ) {
        md5type = 0;
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
    }

    /**
     * Adds tag 26; tags 27 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type
    ) {
        md5filelen = 0;
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
    }

    /**
     * Adds tag 27; tags 28 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen
    ) {
        noRspProcess = 0;
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
    }

    /**
     * Adds tag 28; tags 29 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess
    ) {
        seq = "";
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
    }

    /**
     * Adds tag 29; a null here omits the tag on write, the empty-string default does not.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq
    ) {
        httpRspProcess = 0;
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
    }

    /**
     * Adds tag 30; tags 31 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess
    ) {
        preupload = 0;
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
    }

    /**
     * Adds tag 31; tags 32 to 36 keep their defaults.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload
    ) {
        uintype = 0;
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
    }

    /**
     * Adds tag 32; tag 33 stays an empty string and is written.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload, 
    		int uintype
    ) {
        pengyouId = "";
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
        this.uintype = uintype;
    }

    /**
     * Adds tag 33; the map at tag 34 stays null and is omitted on write.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload, 
    		int uintype, 
    		String pengyouId
    ) {
        mapExt = null;
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
        this.uintype = uintype;
        this.pengyouId = pengyouId;
    }

    /**
     * Adds tag 34; the map reference is stored as given, so entries the caller adds afterwards are
     * written too, and a null argument keeps the tag out.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload, 
    		int uintype, 
    		String pengyouId, 
    		Map<String, byte[]> mapExt
    ) {
        appid = 0;
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
        this.uintype = uintype;
        this.pengyouId = pengyouId;
        this.mapExt = mapExt;
    }

    /**
     * Adds tag 35; only tag 36 is left at its default of 0.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload, 
    		int uintype, 
    		String pengyouId, 
    		Map<String, byte[]> mapExt, 
    		int appid
    ) {
        iPtloginUin = 0L;
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
        this.uintype = uintype;
        this.pengyouId = pengyouId;
        this.mapExt = mapExt;
        this.appid = appid;
    }

    /**
     * Takes all 37 fields in tag order and assigns no defaults, so every reference field is
     * exactly what the caller passes, null included.
     */
    public SvcRequestHead(
    		short iVersionId, 
    		long iUin, 
    		String sRefer, 
    		int iLoginType, 
    		byte[] vLoginData, 
    		int iUploadType, 
    		int iCmdID, 
    		String sFileMD5, 
    		String sDescMD5, 
    		long iFileLen, 
    		long iOffset, 
    		int iNetType, 
    		String sOperator, 
    		int iSync, 
    		int iSource, 
    		int iProtocal, 
    		PartInfo stPartInfo, 
    		int iFileType, 
    		byte[] vLoginKey, 
    		int iDescLen, 
    		String sQua, 
    		String sDeviceInfo, 
    		int iProxytype, 
    		long connecttime, 
    		long iClientIp, 
    		long iFileTotalLen, 
    		int md5type, 
    		int md5filelen, 
    		int noRspProcess, 
    		String seq, 
    		int httpRspProcess, 
    		int preupload, 
    		int uintype, 
    		String pengyouId, 
    		Map<String, byte[]> mapExt, 
    		int appid, 
    		long iPtloginUin
    ) {
        this.iVersionId = iVersionId;
        this.iUin = iUin;
        this.sRefer = sRefer;
        this.iLoginType = iLoginType;
        this.vLoginData = vLoginData;
        this.iUploadType = iUploadType;
        this.iCmdID = iCmdID;
        this.sFileMD5 = sFileMD5;
        this.sDescMD5 = sDescMD5;
        this.iFileLen = iFileLen;
        this.iOffset = iOffset;
        this.iNetType = iNetType;
        this.sOperator = sOperator;
        this.iSync = iSync;
        this.iSource = iSource;
        this.iProtocal = iProtocal;
        this.stPartInfo = stPartInfo;
        this.iFileType = iFileType;
        this.vLoginKey = vLoginKey;
        this.iDescLen = iDescLen;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.iProxytype = iProxytype;
        this.connecttime = connecttime;
        this.iClientIp = iClientIp;
        this.iFileTotalLen = iFileTotalLen;
        this.md5type = md5type;
        this.md5filelen = md5filelen;
        this.noRspProcess = noRspProcess;
        this.seq = seq;
        this.httpRspProcess = httpRspProcess;
        this.preupload = preupload;
        this.uintype = uintype;
        this.pengyouId = pengyouId;
        this.mapExt = mapExt;
        this.appid = appid;
        this.iPtloginUin = iPtloginUin;
    }
}
