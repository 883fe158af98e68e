/*
 * Wraps the full list of registered trigger group configurations as one optional field at tag 0. A
 * static one-element list is the decoding template that readFrom hands to the stream.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonTriggerGroupConfListDO extends JceStruct {

    public ArrayList<CommonTriggerGroupConfItem> vecAllRegisteredTriggerGroupConf = null;

    /**
     * This list is shared by every instance and is only passed to the stream as a type sample. Its
     * single default item tells the reader which element type to build.
     */
    static public ArrayList<CommonTriggerGroupConfItem> cache_vecAllRegisteredTriggerGroupConf = new ArrayList<CommonTriggerGroupConfItem> ();

    static {
        CommonTriggerGroupConfItem confItem = new CommonTriggerGroupConfItem();
        cache_vecAllRegisteredTriggerGroupConf.add(confItem);
    }

    public CommonTriggerGroupConfListDO() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so a reader finds no tag 0.
        if (null != this.vecAllRegisteredTriggerGroupConf) {
            _os.write(this.vecAllRegisteredTriggerGroupConf, 0);
        }
    }

    public CommonTriggerGroupConfListDO(ArrayList<CommonTriggerGroupConfItem> vecAllRegisteredTriggerGroupConf) {
        this.vecAllRegisteredTriggerGroupConf = vecAllRegisteredTriggerGroupConf;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecAllRegisteredTriggerGroupConf = (ArrayList<CommonTriggerGroupConfItem>)_is.read(cache_vecAllRegisteredTriggerGroupConf, 0, false);
    }
}
