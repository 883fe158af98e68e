/*
 * Request that pairs a trigger group configuration at tag 0 with the partition id to poll at tag
 * 1. readFrom decodes the configuration against cache_triggerConf. That template is declared at
 * the end of the class but is still set up during class initialisation, before any instance can
 * call readFrom.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerPollTriggerPartListReq extends JceStruct {

    public CommonTriggerGroupConfItem triggerConf = null;
    // 需要轮询的part
    public int iPartitionId = 0;

    public PublicTriggerPollTriggerPartListReq() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.triggerConf = (CommonTriggerGroupConfItem) _is.read(cache_triggerConf, 0, false);
        this.iPartitionId = _is.read(this.iPartitionId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.triggerConf) {
            _os.write(this.triggerConf, 0);
        }
        _os.write(this.iPartitionId, 1);
    }

    public PublicTriggerPollTriggerPartListReq(CommonTriggerGroupConfItem triggerConf, int iPartitionId) {
        this.triggerConf = triggerConf;
        this.iPartitionId = iPartitionId;
    }

    static public CommonTriggerGroupConfItem cache_triggerConf = new CommonTriggerGroupConfItem();
}
