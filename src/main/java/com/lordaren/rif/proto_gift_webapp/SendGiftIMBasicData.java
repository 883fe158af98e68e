/*
 * Holds the basic data of one sent gift as a Jce struct with fourteen fields, each bound to a
 * fixed tag from 0 to 13. readFrom fills the fields from a JceInputStream tag by tag, and writeTo
 * emits them to a JceOutputStream under the same tags. The two methods must keep the same
 * tag-to-field mapping, or a round trip stops working. The list and map fields are decoded against
 * static one-entry prototypes that the static block builds once.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendGiftIMBasicData extends JceStruct {
    /**
     * Static prototypes are shared by every instance and filled once at class load. readFrom
     * passes them to the reader as templates for the element, key and value types.
     */
    public static ArrayList<GiftAnimationInteractiveInfo> cache_vecInteractiveGiftInfo;
    public static int cache_emShowPos;
    public static Map<String, String> cache_mapExt;
    public long uGiftId = 0L;
    public long lGiftNum = 0L;
    public String strGiftName = "";
    public long lPayPrice = 0L;
    public String strGiftIconUrl = "";
    public long uGiftAnimationResourceId = 0L;
    public long uGiftPulseResourceId = 0L;
    public String strText = "";
    public long uGiftIconWidth = 0L;
    public long uGiftIconHeight = 0L;
    public ArrayList<GiftAnimationInteractiveInfo> vecInteractiveGiftInfo = null;
    public int emShowPos = 0;
    public long lLeftNum = 0L;
    public Map<String, String> mapExt = null;

    /**
     * Keeps the field defaults: zero for numbers, empty strings, and null for the list and the
     * map.
     */
    public SendGiftIMBasicData() {
    }

    /**
     * Stores every argument as given, with no copy or check. Null strings or collections are
     * accepted, and writeTo then leaves them out.
     */
    public SendGiftIMBasicData(long uGiftId, long lGiftNum, String strGiftName, long lPayPrice, String strGiftIconUrl, long uGiftAnimationResourceId, long uGiftPulseResourceId, String strText, long uGiftIconWidth, long uGiftIconHeight, ArrayList<GiftAnimationInteractiveInfo> vecInteractiveGiftInfo, int emShowPos, long lLeftNum, Map<String, String> mapExt) {
        this.uGiftId = uGiftId;
        this.lGiftNum = lGiftNum;
        this.strGiftName = strGiftName;
        this.lPayPrice = lPayPrice;
        this.strGiftIconUrl = strGiftIconUrl;
        this.uGiftAnimationResourceId = uGiftAnimationResourceId;
        this.uGiftPulseResourceId = uGiftPulseResourceId;
        this.strText = strText;
        this.uGiftIconWidth = uGiftIconWidth;
        this.uGiftIconHeight = uGiftIconHeight;
        this.vecInteractiveGiftInfo = vecInteractiveGiftInfo;
        this.emShowPos = emShowPos;
        this.lLeftNum = lLeftNum;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uGiftId = _os.read(this.uGiftId, 0, false);
        this.lGiftNum = _os.read(this.lGiftNum, 1, false);
        this.strGiftName = _os.readString(2, false);
        this.lPayPrice = _os.read(this.lPayPrice, 3, false);
        this.strGiftIconUrl = _os.readString(4, false);
        this.uGiftAnimationResourceId = _os.read(this.uGiftAnimationResourceId, 5, false);
        this.uGiftPulseResourceId = _os.read(this.uGiftPulseResourceId, 6, false);
        this.strText = _os.readString(7, false);
        this.uGiftIconWidth = _os.read(this.uGiftIconWidth, 8, false);
        this.uGiftIconHeight = _os.read(this.uGiftIconHeight, 9, false);
        this.vecInteractiveGiftInfo = (ArrayList)_os.read(cache_vecInteractiveGiftInfo, 10, false);
        this.emShowPos = _os.read(this.emShowPos, 11, false);
        this.lLeftNum = _os.read(this.lLeftNum, 12, false);
        this.mapExt = (Map)_os.read(cache_mapExt, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uGiftId, 0);
        _os.write(this.lGiftNum, 1);
        if (this.strGiftName != null) {
            _os.write(this.strGiftName, 2);
        }

        _os.write(this.lPayPrice, 3);
        if (this.strGiftIconUrl != null) {
            _os.write(this.strGiftIconUrl, 4);
        }

        _os.write(this.uGiftAnimationResourceId, 5);
        _os.write(this.uGiftPulseResourceId, 6);
        if (this.strText != null) {
            _os.write(this.strText, 7);
        }

        _os.write(this.uGiftIconWidth, 8);
        _os.write(this.uGiftIconHeight, 9);
        if (this.vecInteractiveGiftInfo != null) {
            _os.write(this.vecInteractiveGiftInfo, 10);
        }

        _os.write(this.emShowPos, 11);
        _os.write(this.lLeftNum, 12);
        if (this.mapExt != null) {
            _os.write(this.mapExt, 13);
        }

    }

    static {
        // Each prototype holds exactly one sample entry so the reader has a concrete element to
        // take the type from. An empty collection would carry no element type at run time because
        // of generic erasure.
        cache_vecInteractiveGiftInfo = new ArrayList();
        cache_vecInteractiveGiftInfo.add(new GiftAnimationInteractiveInfo());
        cache_emShowPos = 0;
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
