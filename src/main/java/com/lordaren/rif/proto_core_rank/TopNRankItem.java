/*
 * Describes one ranking entry: a double rank value, an item key, a string map, a validity flag and
 * a list of extra strings, under tags 0 to 4. writeTo always writes the double and the flag, and
 * skips the key, the map or the list when it is null. readFrom reads each tag as not required. The
 * static block fills one sample map and one sample list so the reader knows their element types.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TopNRankItem extends JceStruct
{
    public static Map<String, String> cache_mapExt;
    public static ArrayList<String> cache_extraData;
    public double rankValue;
    public String itemKey;
    public Map<String, String> mapExt;
    public boolean isValid;
    public ArrayList<String> extraData;

    public TopNRankItem() {
        this.rankValue = 0.0;
        this.itemKey = "";
        this.mapExt = null;
        // isValid defaults to true, so a new entry counts as valid unless it is set otherwise, and
        // true is also the fallback passed when tag 3 is read.
        this.isValid = true;
        this.extraData = null;
    }

    public TopNRankItem(final double rankValue, final String itemKey, final Map<String, String> mapExt, final boolean isValid, final ArrayList<String> extraData) {
        this.rankValue = rankValue;
        this.itemKey = itemKey;
        this.mapExt = mapExt;
        this.isValid = isValid;
        this.extraData = extraData;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.rankValue = jceInputStream.read(this.rankValue, 0, false);
        this.itemKey = jceInputStream.readString(1, false);
        // The sample map holds a single empty-string pair only to mark both key and value as
        // String.
        this.mapExt = (Map<String, String>)jceInputStream.read(TopNRankItem.cache_mapExt, 2, false);
        this.isValid = jceInputStream.read(this.isValid, 3, false);
        // The sample list's single empty string marks its elements as String for tag 4.
        this.extraData = (ArrayList)jceInputStream.read(TopNRankItem.cache_extraData, 4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankValue, 0);
        if (this.itemKey != null) {
            jceOutputStream.write(this.itemKey, 1);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 2);
        }
        jceOutputStream.write(this.isValid, 3);
        if (this.extraData != null) {
            jceOutputStream.write(this.extraData, 4);
        }
    }
    
    static {
        TopNRankItem.cache_mapExt = new HashMap<String, String>();
        TopNRankItem.cache_mapExt.put("", "");
        TopNRankItem.cache_extraData = new ArrayList<String>();
        TopNRankItem.cache_extraData.add("");
    }
}
