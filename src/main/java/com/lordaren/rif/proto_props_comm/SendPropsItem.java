/*
 * Describes one prop by id and free flag, with a list of SendPropsInfo entries, as a JCE struct
 * with tags 0 to 2. It is the element type of the list in SendPropsUserInfo. Its own static sample
 * list, built when the class loads, gives readFrom the element type for tag 1.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_package_webapp.SendPropsInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendPropsItem extends JceStruct {
    public long uPropId = 0L;
    public ArrayList<SendPropsInfo> vctGiftInfo = null;
    public long uIsFree = 0L;

    public SendPropsItem() {
    }

    /**
     * The single default SendPropsInfo inside shows the reader what to decode for each list
     * element.
     */
    public static ArrayList<SendPropsInfo> cache_vctGiftInfo = new ArrayList<>();

    static {
        SendPropsInfo info = new SendPropsInfo();
        cache_vctGiftInfo.add(info);
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uPropId = input.read(this.uPropId, 0, false);
        this.vctGiftInfo = (ArrayList) input.read(cache_vctGiftInfo, 1, false);
        this.uIsFree = input.read(this.uIsFree, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uPropId, 0);
        // A null list is skipped, so tag 1 is absent from the output while tags 0 and 2 are always
        // present.
        if (null != this.vctGiftInfo) {
            output.write(this.vctGiftInfo, 1);
        }

        output.write(this.uIsFree, 2);
    }

    public SendPropsItem(long uPropId, ArrayList<SendPropsInfo> vctGiftInfo, long uIsFree) {
        this.uPropId = uPropId;
        this.vctGiftInfo = vctGiftInfo;
        this.uIsFree = uIsFree;
    }
}
