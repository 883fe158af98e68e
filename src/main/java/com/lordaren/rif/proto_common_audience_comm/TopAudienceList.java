/*
 * Wraps a list of AudienceInfo records at JCE tag 0, and each element is read and written through
 * AudienceInfo's own tag layout.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TopAudienceList extends JceStruct {

    /**
     * Shared by all instances, it serves readFrom only as an element template.
     */
    public static ArrayList<AudienceInfo> cache_vctAudienceList = new ArrayList<>();
    public ArrayList<AudienceInfo> vctAudienceList = null;

    // Sample element that tells the decoder the list's element type.
    static {
        cache_vctAudienceList.add(new AudienceInfo());
    }

    public TopAudienceList() {
    }

    public TopAudienceList(ArrayList<AudienceInfo> vctAudienceList) {
        this.vctAudienceList = vctAudienceList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unchecked cast; the decoded list replaces the field outright instead of adding to an
        // existing one.
        this.vctAudienceList = (ArrayList) jceInputStream.read(cache_vctAudienceList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so tag 0 is then absent; an empty list is still written.
        ArrayList<AudienceInfo> vctAudienceList = this.vctAudienceList;
        if (vctAudienceList != null) {
            jceOutputStream.write(vctAudienceList, 0);
        }
    }
}
