/*
 * Describes one input to a mix: its SDK app id, room id, user id, cross-app mix signature, room
 * type and stream type. It also gives the placement of that input: image width and height, x and y
 * position, and z-order. Tags run 0 to 10 in field order. The three strings on tags 1 to 3 are
 * written only when non-null, and the eight longs are always written. StartMCUCommMixStreamReq
 * carries a list of these on its tag 2.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MixStreamInputStream extends JceStruct
{
    //输入流sdkAppId
    public long llSdkAppId = 0L;

    //输入流房间号
    public String strRoomId = "";

    //输入流用户UID
    public String strUserId = "";

    //跨应用混流签名
    public String strCrossAppMixSig = "";

    //房间类型
    public long llRoomType = 0L;

    //流类型
    public long llStreamType = 0L;

    //画面宽
    public long llImageWidth = 0L;

    //画面高
    public long llImageHeight = 0L;

    //画面在屏幕中的横坐标
    public long llLocationX = 0L;

    //画面在屏幕中的纵坐标
    public long llLocationY = 0L;

    //画面层级
    public long llZOrder = 0L;
    @Override
    public void readFrom(JceInputStream _is) {
        this.llSdkAppId = _is.read(llSdkAppId, 0, false);
        this.strRoomId = _is.readString(1, false);
        this.strUserId = _is.readString(2, false);
        // The signature sits on tag 3, between the user id and the room type, and readFrom and
        // writeTo must agree on that slot.
        this.strCrossAppMixSig = _is.readString(3, false);
        this.llRoomType = _is.read(llRoomType, 4, false);
        this.llStreamType = _is.read(llStreamType, 5, false);
        this.llImageWidth = _is.read(llImageWidth, 6, false);
        this.llImageHeight = _is.read(llImageHeight, 7, false);
        this.llLocationX = _is.read(llLocationX, 8, false);
        this.llLocationY = _is.read(llLocationY, 9, false);
        this.llZOrder = _is.read(llZOrder, 10, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llSdkAppId, 0);
        if (null != this.strRoomId) {
            _os.writeString(this.strRoomId, 1);
        }
        if (null != this.strUserId) {
            _os.writeString(this.strUserId, 2);
        }
        if (null != this.strCrossAppMixSig) {
            _os.writeString(this.strCrossAppMixSig, 3);
        }
        _os.write(this.llRoomType, 4);
        _os.write(this.llStreamType, 5);
        // Size, position and layer are sent as raw longs; nothing here checks them against the
        // output width and height in MixStreamEncodeParams.
        _os.write(this.llImageWidth, 6);
        _os.write(this.llImageHeight, 7);
        _os.write(this.llLocationX, 8);
        _os.write(this.llLocationY, 9);
        _os.write(this.llZOrder, 10);
    }


    public MixStreamInputStream()
    {
    }

    /**
     * Argument order mirrors tag order, with the strings in positions 2 to 4 and every other
     * argument a long.
     */
    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY, long llZOrder)
    {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llZOrder = llZOrder;
    }



}
