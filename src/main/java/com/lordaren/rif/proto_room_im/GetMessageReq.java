/*
 * Request for messages of one group, made of eight tagged fields that readFrom and writeTo keep on
 * matching tags. Tags run from 0 to 6 and then jump to 8 for strOpenId, leaving tag 7 unused. Any
 * new field needs a number that neither side already uses.
 */
package com.lordaren.rif.proto_room_im;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetMessageReq extends JceStruct
{
    public String strKGroupId;

    public long uid;

    public String passback;

    public int iRole;

    public long lClientSeq;

    public int iIsInitReq;

    public int iNeedHistory;

    public String strOpenId;

    public GetMessageReq()
    {
        this.strKGroupId = "";
        this.uid = 0;
        this.passback = "";
        this.iRole = 0;
        this.lClientSeq = 0;
        this.iIsInitReq = 0;
        this.iNeedHistory = 0;
        this.strOpenId = "";
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        // Strings come from readString with no default argument. Numeric fields pass their current
        // value instead, which is 0 on a fresh instance.
        this.strKGroupId = _jceis.readString(0, false);
        this.uid = _jceis.read(this.uid, 1, false);
        this.passback = _jceis.readString(2, false);
        this.iRole = _jceis.read(this.iRole, 3, false);
        this.lClientSeq = _jceis.read(this.lClientSeq, 4, false);
        this.iIsInitReq = _jceis.read(this.iIsInitReq, 5, false);
        this.iNeedHistory = _jceis.read(this.iNeedHistory, 6, false);
        this.strOpenId = _jceis.readString(8, false);
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        // Only the three strings are skipped when null. uid, iRole, lClientSeq, iIsInitReq and
        // iNeedHistory are primitives and are always written, so tags 1 and 3 to 6 are always
        // present in the output.
        if (null != this.strKGroupId) {
            _jceos.write(this.strKGroupId, 0);
        }
        _jceos.write(this.uid, 1);
        if (null != this.passback) {
            _jceos.write(this.passback, 2);
        }
        _jceos.write(this.iRole, 3);
        _jceos.write(this.lClientSeq, 4);
        _jceos.write(this.iIsInitReq, 5);
        _jceos.write(this.iNeedHistory, 6);
        if (null != this.strOpenId) {
            _jceos.write(this.strOpenId, 8);
        }
    }

    public GetMessageReq(String strKGroupId, long uid, String passback, int iRole, long lClientSeq, int iIsInitReq, int iNeedHistory, String strOpenId)
    {
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.passback = passback;
        this.iRole = iRole;
        this.lClientSeq = lClientSeq;
        this.iIsInitReq = iIsInitReq;
        this.iNeedHistory = iNeedHistory;
        this.strOpenId = strOpenId;
    }
}
