/*
 * Holds one trigger item's create and destroy timestamps, unique tag, pass-through JSON, callback
 * start time and partition id. readFrom and writeTo turn it into a tagged binary stream and back.
 * Both use the same tags 0 to 5 in the same order, so any change must be made in both methods and
 * in every peer that decodes these bytes.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonTriggerDetailDO extends JceStruct {

    public long lCreateTs = 0;
    public long lDestroyTs = 0;
    public String strUniqueTag = "";
    // 透传的参数值
    public String strJsonData = "";
    // 每一次开始回调的时间戳
    public long lBgnCallBackTs = 0;
    // 所属的partition id
    public int iPartitionId = 0;

    public CommonTriggerDetailDO() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes false as the required flag and the field's current value as the
        // default, so a missing tag leaves the value that was already set.
        this.lCreateTs = _is.read(this.lCreateTs, 0, false);
        this.lDestroyTs = _is.read(this.lDestroyTs, 1, false);
        this.strUniqueTag = _is.readString(2, false);
        this.strJsonData = _is.readString(3, false);
        this.lBgnCallBackTs = _is.read(this.lBgnCallBackTs, 4, false);
        this.iPartitionId = _is.read(this.iPartitionId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lCreateTs, 0);
        _os.write(this.lDestroyTs, 1);
        // A null string is skipped and tag 2 is then absent from the output. The no-argument
        // constructor avoids this because it starts every string at "".
        if (null != this.strUniqueTag) {
            _os.write(this.strUniqueTag, 2);
        }
        if (null != this.strJsonData) {
            _os.write(this.strJsonData, 3);
        }
        _os.write(this.lBgnCallBackTs, 4);
        _os.write(this.iPartitionId, 5);
    }

    public CommonTriggerDetailDO(long lCreateTs, long lDestroyTs, String strUniqueTag, String strJsonData, long lBgnCallBackTs, int iPartitionId) {
        this.lCreateTs = lCreateTs;
        this.lDestroyTs = lDestroyTs;
        this.strUniqueTag = strUniqueTag;
        this.strJsonData = strJsonData;
        this.lBgnCallBackTs = lBgnCallBackTs;
        this.iPartitionId = iPartitionId;
    }
}
