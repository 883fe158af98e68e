/*
 * Holds a birth date as small integers plus a one-byte flag named isLunar, and reads or writes
 * them under tags 0 to 3. Each field has a fixed numeric width, so the year fits a short and the
 * month and day fit a byte.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BirthInfo extends JceStruct
{
    public byte isLunar = 0;
    public short birthYear = 0;
    public byte birthMon = 0;
    public byte birthDay = 0;

    public BirthInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Each read passes the field's current value, and its Java type picks the overload, so the
        // width read matches the width written.
        isLunar = jceinputstream.read(isLunar, 0, false);
        birthYear = jceinputstream.read(birthYear, 1, false);
        birthMon = jceinputstream.read(birthMon, 2, false);
        birthDay = jceinputstream.read(birthDay, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Primitive fields have no null case, so every one is written, even when it is zero.
        jceoutputstream.write(isLunar, 0);
        jceoutputstream.write(birthYear, 1);
        jceoutputstream.write(birthMon, 2);
        jceoutputstream.write(birthDay, 3);
    }

    public BirthInfo(byte isLunar, short birthYear, byte birthMon, byte birthDay)
    {
        this.isLunar = isLunar;
        this.birthYear = birthYear;
        this.birthMon = birthMon;
        this.birthDay = birthDay;
    }
}
