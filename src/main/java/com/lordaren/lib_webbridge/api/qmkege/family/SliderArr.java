package com.lordaren.lib_webbridge.api.qmkege.family;

/**
 * One side bar entry; the fields are optional boxed values and may be null.
 */
public class SliderArr {

    public Long mId; //Id	number
    public Long mColor; //字体色值	number
    public String mText; //文字信息	string
    public String mIcon; //小icon	string
    public String mBadge; //角标文字	string
}
