/*
 * Holds one entry of the CmemSendPropsActive lists: an id, an obtain type, begin and end values, a
 * list of SendPropsItem and an activity string, coded as JCE tags 0 to 5. The four long fields are
 * always written, and the list and the string only when non-null. On read, a missing long keeps
 * its current value, and the list is decoded with the one-item static sample as its template.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendPropsUserInfo extends JceStruct {
    public long id = 0L;
    public long uObtainType = 0L;
    public long begin = 0L;
    public long end = 0L;
    public ArrayList<SendPropsItem> vecExpirePropsList = null;
    public String strActivity = "";

    /**
     * Creating the SendPropsItem in this sample loads that class, whose own sample holds a
     * SendPropsInfo. The nested type chain is therefore in place before this class first reads.
     */
    public static ArrayList<SendPropsItem> cache_vecExpirePropsList = new ArrayList<>();

    static {
        SendPropsItem item = new SendPropsItem();
        cache_vecExpirePropsList.add(item);

    }

    public SendPropsUserInfo() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.id = input.read(this.id, 0, false);
        this.uObtainType = input.read(this.uObtainType, 1, false);
        this.begin = input.read(this.begin, 2, false);
        this.end = input.read(this.end, 3, false);
        this.vecExpirePropsList = (ArrayList) input.read(cache_vecExpirePropsList, 4, false);
        // The string is read last as tag 5, the same position writeTo gives it.
        this.strActivity = input.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.id, 0);
        output.write(this.uObtainType, 1);
        output.write(this.begin, 2);
        output.write(this.end, 3);
        // Without this check a null list would reach output.write; instead, tag 4 is simply
        // omitted.
        if (null != this.vecExpirePropsList) {
            output.write(this.vecExpirePropsList, 4);
        }

        if (null != this.strActivity) {
            output.write(this.strActivity, 5);
        }

    }

    public SendPropsUserInfo(long id, long uObtainType, long begin, long end, ArrayList<SendPropsItem> vecExpirePropsList, String strActivity) {
        this.id = id;
        this.uObtainType = uObtainType;
        this.begin = begin;
        this.end = end;
        this.vecExpirePropsList = vecExpirePropsList;
        this.strActivity = strActivity;
    }
}
