/*
 * Describes one trigger group's configuration: its id, trigger key, callback interval and lock
 * timeout in seconds, callback command, partition count and alarm receivers. readFrom and writeTo
 * map each field to a fixed tag. Instances are also nested inside the list DO and the poll
 * request, so changing a tag here changes those messages too.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonTriggerGroupConfItem extends JceStruct {

    // 配置表唯一id区分
    public int iConfId = 0;
    // trigger 唯一key标识
    public String strTriggerKey = "";
    /**
     * Both durations are plain ints in seconds, and nothing in this class checks that they are
     * positive.
     */
    public int iCallbackIntervalSec = 0;
    public int iPollWithLockTimeoutSec = 0;
    // 透传的回调信息
    public String strCBCmd = "";
    // partition总数
    public int iPartitionCnt = 0;
    // 告警的接收人列表
    public String strAlarmReceivers = "";

    public CommonTriggerGroupConfItem() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iConfId = _is.read(this.iConfId, 0, false);
        this.strTriggerKey = _is.readString(1, false);
        this.iCallbackIntervalSec = _is.read(this.iCallbackIntervalSec, 2, false);
        this.iPollWithLockTimeoutSec = _is.read(this.iPollWithLockTimeoutSec, 3, false);
        // The tags jump from 3 to 5, and tag 4 is used by neither method. readFrom and writeTo
        // must keep the same numbering for a written item to read back field for field.
        this.strCBCmd = _is.readString(5, false);
        this.iPartitionCnt = _is.read(this.iPartitionCnt, 6, false);
        this.strAlarmReceivers = _is.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iConfId, 0);
        // A null string is left out of the output rather than written as empty. The same holds for
        // tags 5 and 7.
        if (null != this.strTriggerKey) {
            _os.write(this.strTriggerKey, 1);
        }
        _os.write(this.iCallbackIntervalSec, 2);
        _os.write(this.iPollWithLockTimeoutSec, 3);
        if (null != this.strCBCmd) {
            _os.write(this.strCBCmd, 5);
        }
        _os.write(this.iPartitionCnt, 6);
        if (null != this.strAlarmReceivers) {
            _os.write(this.strAlarmReceivers, 7);
        }
    }

    public CommonTriggerGroupConfItem(int iConfId, String strTriggerKey, int iCallbackIntervalSec, int iPollWithLockTimeoutSec, String strCBCmd, int iPartitionCnt, String strAlarmReceivers) {
        this.iConfId = iConfId;
        this.strTriggerKey = strTriggerKey;
        this.iCallbackIntervalSec = iCallbackIntervalSec;
        this.iPollWithLockTimeoutSec = iPollWithLockTimeoutSec;
        this.strCBCmd = strCBCmd;
        this.iPartitionCnt = iPartitionCnt;
        this.strAlarmReceivers = strAlarmReceivers;
    }
}
