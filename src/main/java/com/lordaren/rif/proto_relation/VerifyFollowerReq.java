/*
 * Checks follower relations between uid and a list of target ids. uid and the list are required
 * tags 0 and 1, and the app id is optional tag 2.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 校验粉丝关系请求
 */
public final class VerifyFollowerReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 目标用户列表
     */
    public ArrayList<Long> uidList = null;
    /**
     * appid
     */
    public int appId = 0;

    /**
     * Holds one Long so the decoder knows that tag 1 is a list of Long. It is static and shared by
     * all instances.
     */
    public static ArrayList<Long> cache_uidList;

    static {
        cache_uidList = new ArrayList<Long>();
        Long v = 0L;
        cache_uidList.add(v);
    }

    public static int cache_appId = 0;

    public VerifyFollowerReq() {
    }

    public VerifyFollowerReq(long uid, ArrayList<Long> uidList, int appId) {
        this.uid = uid;
        this.uidList = uidList;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        // readFrom requires tag 1, so a message decodes only if uidList was set when it was
        // written.
        _os.write(uidList, 1);
        _os.write(appId, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        this.uidList = (ArrayList<Long>) _is.read(cache_uidList, 1, true);
        // When tag 2 is absent, appId stays at its current value, 0 on a fresh instance.
        this.appId = _is.read(this.appId, 2, false);
    }
}
