/*
 * Holds a map from long keys to lists of SendPropsUserInfo together with an update timestamp, and
 * converts them to and from a tagged JCE stream. readFrom and writeTo use the same tags, 0 for the
 * map and 1 for the timestamp. The map is written only when it is non-null, while the timestamp is
 * always written.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSendPropsActive extends JceStruct {
    public Map<Long, ArrayList<SendPropsUserInfo>> mapSendProps = null;
    public long lUpdateTs = 0L;

    /**
     * This one-entry sample map is passed to read so the stream can see the key and element types.
     * Building it loads SendPropsUserInfo, whose own static sample loads SendPropsItem in turn.
     */
    public static Map<Long, ArrayList<SendPropsUserInfo>> cache_mapSendProps = new HashMap<>();

    static {
        Long key = 0L;
        ArrayList<SendPropsUserInfo> users = new ArrayList<>();
        users.add(new SendPropsUserInfo());
        cache_mapSendProps.put(key, users);
    }

    public CmemSendPropsActive() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.mapSendProps = (Map) input.read(cache_mapSendProps, 0, false);
        // The current field value is the fallback when tag 1 is absent, so a fresh object keeps 0.
        this.lUpdateTs = input.read(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.mapSendProps) {
            output.write(this.mapSendProps, 0);
        }

        output.write(this.lUpdateTs, 1);
    }

    public CmemSendPropsActive(Map<Long, ArrayList<SendPropsUserInfo>> mapSendProps, long lUpdateTs) {
        this.mapSendProps = mapSendProps;
        this.lUpdateTs = lUpdateTs;
    }
}
