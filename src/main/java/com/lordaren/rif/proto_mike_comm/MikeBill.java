/*
 * Carries one operation record as a JCE struct: room and group id strings, a uid, an int operation
 * type, a long operation time, and an optional MikeList and MikeIndex under tags 0 to 6. writeTo
 * skips any null string or nested struct, and readFrom reads every tag as optional. Tags 5 and 6
 * are decoded through static MikeList and MikeIndex prototypes. Creating those prototypes at class
 * initialization also initializes MikeIndex and, through its own static block, AVSetting.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeBill extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 1);
        }
        // The uid, operation type and time are primitives and are written every time, even when
        // zero.
        jceOutputStream.write(this.lUid, 2);
        jceOutputStream.write(this.emMikeOperationType, 3);
        jceOutputStream.write(this.lOperationTime, 4);
        final MikeList stMikeList = this.stMikeList;
        if (stMikeList != null) {
            jceOutputStream.write(stMikeList, 5);
        }
        final MikeIndex stMikeIndex = this.stMikeIndex;
        if (stMikeIndex != null) {
            jceOutputStream.write(stMikeIndex, 6);
        }
    }

    /**
     * Applies the no-arg defaults and then the arguments, so a null stMikeList or stMikeIndex
     * leaves tag 5 or 6 out of the encoding.
     */
    public MikeBill(final String strRoomId, final String strGroupId, final long lUid, final int emMikeOperationType, final long lOperationTime, final MikeList stMikeList, final MikeIndex stMikeIndex) {
        this.strRoomId = "";
        this.strGroupId = "";
        this.lUid = 0L;
        this.emMikeOperationType = 0;
        this.lOperationTime = 0L;
        this.stMikeList = null;
        this.stMikeIndex = null;
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.lUid = lUid;
        this.emMikeOperationType = emMikeOperationType;
        this.lOperationTime = lOperationTime;
        this.stMikeList = stMikeList;
        this.stMikeIndex = stMikeIndex;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strGroupId = inputStream.readString(1, false);
        this.lUid = inputStream.read(this.lUid, 2, false);
        this.emMikeOperationType = inputStream.read(this.emMikeOperationType, 3, false);
        this.lOperationTime = inputStream.read(this.lOperationTime, 4, false);
        // The casts expect the stream to return objects of the prototypes' classes; the prototypes
        // only steer decoding of the nested structs.
        this.stMikeList = (MikeList)inputStream.read(MikeBill.cache_stMikeList, 5, false);
        this.stMikeIndex = (MikeIndex)inputStream.read(MikeBill.cache_stMikeIndex, 6, false);
    }

    static {
        // Built once per class initialization and shared by every readFrom call as the type
        // prototypes for tags 5 and 6.
        MikeBill.cache_stMikeList = new MikeList();
        MikeBill.cache_stMikeIndex = new MikeIndex();
    }

    /**
     * Strings default to empty, numbers to zero and nested structs to null, so the default
     * encoding holds tags 0 to 4 only.
     */
    public MikeBill() {
        this.strRoomId = "";
        this.strGroupId = "";
        this.lUid = 0L;
        this.emMikeOperationType = 0;
        this.lOperationTime = 0L;
        this.stMikeList = null;
        this.stMikeIndex = null;
    }

    public static int cache_emMikeOperationType;
    public static MikeList cache_stMikeList;
    public static MikeIndex cache_stMikeIndex;

    public String strRoomId;
    public String strGroupId;
    public long lUid;
    public int emMikeOperationType;
    public long lOperationTime;
    public MikeList stMikeList;
    public MikeIndex stMikeIndex;
}
