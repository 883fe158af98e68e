/*
 * Encodes one entry of a top-N list: its rank value, its key, a string map, a validity flag and a
 * string list, under tags 0 to 4. GetTopNRsp holds a list of these. The static block builds a
 * one-entry sample map and a one-entry sample list, and their String types steer how readFrom
 * decodes tags 2 and 4.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TopNRankItem extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public static ArrayList<String> cache_extraData;
    public double rankValue = 0.0d;
    public String itemKey = "";
    public Map<String, String> mapExt = null;
    /**
     * Defaults to true, so when a peer omits tag 3 the decoded item stays marked valid.
     */
    public boolean isValid = true;
    public ArrayList<String> extraData = null;

    public TopNRankItem() {
    }
    public TopNRankItem(double rankValue, String itemKey, Map<String, String> mapExt, boolean isValid, ArrayList<String> extraData) {
        this.rankValue = rankValue;
        this.itemKey = itemKey;
        this.mapExt = mapExt;
        this.isValid = isValid;
        this.extraData = extraData;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.rankValue, 0);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            output.write(itemKey, 1);
        }
        // mapExt and extraData start as null, so a new item written without setting them carries
        // neither tag 2 nor tag 4.
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            output.write(mapExt, 2);
        }
        output.write(this.isValid, 3);
        ArrayList<String> extraData = this.extraData;
        if (extraData != null) {
            output.write(extraData, 4);
        }
    }

    static {
        // The raw HashMap is assigned to the typed static field; the map cast in readFrom relies
        // on this sample holding String keys and values.
        HashMap defaultMapExt = new HashMap();
        cache_mapExt = defaultMapExt;
        defaultMapExt.put("", "");
        ArrayList<String> defaultExtraData = new ArrayList<>();
        cache_extraData = defaultExtraData;
        defaultExtraData.add("");
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.rankValue = input.read(this.rankValue, 0, false);
        this.itemKey = input.readString(1, false);
        // The raw casts compile with an unchecked warning. Their element types come from the
        // samples set in the static block.
        this.mapExt = (Map) input.read(cache_mapExt, 2, false);
        this.isValid = input.read(this.isValid, 3, false);
        this.extraData = (ArrayList) input.read(cache_extraData, 4, false);
    }
}
