package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Holds a birth year, month and day plus a lunar flag, all as boxed Longs.
 */
public class BirthInfo {

    public Long nBirthYear;

    public Long cBirthMon;

    public Long cBirthDay;

    public Long cIsLunar;

}
