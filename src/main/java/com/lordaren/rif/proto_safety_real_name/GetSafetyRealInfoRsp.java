/*
 * Reply record for a real-name lookup: state, name, ID card number, adult flag, certification
 * status and age under wire tags 0 to 5. writeTo emits them in tag order, omitting either string
 * when it is null. readFrom restores each field by the same tag.
 */
package com.lordaren.rif.proto_safety_real_name;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSafetyRealInfoRsp extends JceStruct {
    public long uState;

    public String name = "";//查询的用户姓名

    public String idCard = "";//查询的用户身份证号

    public long isAdult;//查询的用户是否成年

    public int certStatus;//查询的用户实名认证状态

    public int age;//查询的用户年龄

    public GetSafetyRealInfoRsp()
    {
        this.uState = 0L;
        this.name = "";
        this.idCard = "";
        this.isAdult = 0L;
        this.certStatus = 0;
        this.age = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Numeric tags absent from the input keep their current values as fallbacks, while the two
        // strings are read by tag alone.
        this.uState = inputStream.read(this.uState, 0, false);
        this.name = inputStream.readString(1, false);
        this.idCard = inputStream.readString(2, false);
        this.isAdult = inputStream.read(this.isAdult, 3, false);
        this.certStatus = inputStream.read(this.certStatus, 4, false);
        this.age = inputStream.read(this.age, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uState, 0);
        // The null checks matter because the six-argument constructor can store null strings. Such
        // a field is simply missing from the output.
        if (this.name != null)
            outputStream.write(this.name, 1);
        if (this.idCard != null)
            outputStream.write(this.idCard, 2);
        outputStream.write(this.isAdult, 3);
        outputStream.write(this.certStatus, 4);
        outputStream.write(this.age, 5);
    }

    public GetSafetyRealInfoRsp(long uState, String name, String idCard, long isAdult, int certStatus, int age)
    {
        this.uState = uState;
        this.name = name;
        this.idCard = idCard;
        this.isAdult = isAdult;
        this.certStatus = certStatus;
        this.age = age;
    }
}
