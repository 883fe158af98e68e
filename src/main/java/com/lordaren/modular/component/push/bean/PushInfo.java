/*
 * Plain mutable holder with public fields and no logic. Title, Content and the three image fields
 * start as empty strings, while Url, ext, thirdPartyMessageId and wnsSendTime start null.
 */
package com.lordaren.modular.component.push.bean;

/**
 * One push as PushBusiness reads it from the push packet: its type, time, account and texts, how it
 * is shown (style, images, badge, notification id) and where it came from.
 */
public class PushInfo {
    public int Type;
    public long Time;
    public long Uid;
    public String Title = "";
    public String Content = "";
    public String Url;
    public String ext;
    public long pushId;
    public int pushType;
    public int PushStyle;
    public String Image = "";
    public String PureImage = "";
    public String BigImage = "";
    public int MutableContent;
    public int Badge_number;
    public int notifyId;
    public int Mandatory;
    public boolean NeedCache;
    public int from;
    public String thirdPartyMessageId;
    public String wnsSendTime;
    public long notifyTime;

    @Override
    public String toString() {
        // Logs only a subset: ids, times, title, style and source, leaving out content, URLs,
        // images and extras.
        return "PushInfo{Type=" + Type + ", Time=" + Time + ", Uid=" + Uid + ", Title=" + Title + ", pushId=" + pushId
                + ", PushStyle=" + PushStyle + ", notifyId=" + notifyId + ", from=" + from + "}";
    }
}
