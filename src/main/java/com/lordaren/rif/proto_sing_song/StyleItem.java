/*
 * Describes one style entry as JCE tags 0 to 8: a mid, a tag, an image URL, a description and a
 * name, plus four int values for version, type, original-singer offset and style type. writeTo
 * emits the five strings only when non-null and always emits the four ints. readFrom reads all
 * nine tags in the same order. Tag numbers, not field order in the class, tie each value to its
 * field.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class StyleItem extends JceStruct {

    //歌曲mid
    public String strPriviNixMid = "";

    //标签
    public String strTag = "";
//封面URL

    public String strImageUrl = "";
//样式描述

    public String strDesc = "";
//PriviNixMid对应歌名

    public String strPriviNixName = "";
//样式对应版本号

    public int iVersion = 0;
//类型

    public int iType = 0;
//原唱偏移量

    public int iOriginalOffset = 0;
//样式类型

    public int iStyleType = 0;

    public StyleItem() {
    }

    /**
     * Arguments map one-to-one onto tags 0 to 8 in order. Nothing is checked, so a null string
     * passes through and is later left out by writeTo.
     */
    public StyleItem(String strPriviNixMid,
                     String strTag,
                     String strImageUrl,
                     String strDesc,
                     String strPriviNixName,
                     int iVersion,
                     int iType,
                     int iOriginalOffset,
                     int iStyleType) {
        this.strPriviNixMid = strPriviNixMid;
        this.strTag = strTag;
        this.strImageUrl = strImageUrl;
        this.strDesc = strDesc;
        this.strPriviNixName = strPriviNixName;
        this.iVersion = iVersion;
        this.iType = iType;
        this.iOriginalOffset = iOriginalOffset;
        this.iStyleType = iStyleType;
    }

    @Override
    public void readFrom(JceReader _is) {
        this.strPriviNixMid = _is.readString(0, false);
        this.strTag = _is.readString(1, false);
        this.strImageUrl = _is.readString(2, false);
        this.strDesc = _is.readString(3, false);
        this.strPriviNixName = _is.readString(4, false);
        this.iVersion = _is.readInt(this.iVersion, 5, false);
        this.iType = _is.readInt(this.iType, 6, false);
        // No range check is done on iOriginalOffset here; any int value is passed to the reader
        // and writer unchanged.
        this.iOriginalOffset = _is.readInt(this.iOriginalOffset, 7, false);
        this.iStyleType = _is.readInt(this.iStyleType, 8, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.strPriviNixMid) {
            _os.writeString(this.strPriviNixMid, 0);
        }
        if (null != this.strTag) {
            _os.writeString(this.strTag, 1);
        }
        if (null != this.strImageUrl) {
            _os.writeString(this.strImageUrl, 2);
        }
        if (null != this.strDesc) {
            _os.writeString(this.strDesc, 3);
        }
        if (null != this.strPriviNixName) {
            _os.writeString(this.strPriviNixName, 4);
        }
        _os.writeInt(this.iVersion, 5);
        _os.writeInt(this.iType, 6);
        _os.writeInt(this.iOriginalOffset, 7);
        _os.writeInt(this.iStyleType, 8);
    }
}
