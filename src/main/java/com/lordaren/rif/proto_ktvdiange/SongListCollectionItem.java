/*
 * Holds one collection entry, made of an int id, four strings, a play count, a single long
 * playlist id and a list of long playlist ids, and maps it to JCE tags 0 to 7. readFrom and
 * writeTo follow the same tag order. The static cache_vecPlaylistId, shared by all instances,
 * serves only as the type template for the Long list at tag 7.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongListCollectionItem extends JceStruct {
    /**
     * Seeded in the static block with one Long of value 0, from which the reader takes the element
     * type of the tag 7 list.
     */
    public static ArrayList<Long> cache_vecPlaylistId = new ArrayList<>();
    public String strAuthorName;
    public String strCollectionName;
    public String strCoverPic;
    public String strDescrition;
    public int iCollectionId;
    public int iPlayCount;
    public long lPlaylistId;
    public ArrayList<Long> vecPlaylistId;

    static {
        Long l = 0L;
        cache_vecPlaylistId.add(l);
    }

    public SongListCollectionItem() {
        this.iCollectionId = 0;
        this.strCollectionName = "";
        this.strCoverPic = "";
        this.strAuthorName = "";
        this.strDescrition = "";
        this.iPlayCount = 0;
        this.lPlaylistId = 0;
        // The list starts null, so a default instance omits tag 7. lPlaylistId at tag 6 is a
        // primitive, so it is always written, as 0 if unset.
        this.vecPlaylistId = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCollectionId = jceInputStream.read(this.iCollectionId, 0, false);
        this.strCollectionName = jceInputStream.readString(1, false);
        this.strCoverPic = jceInputStream.readString(2, false);
        this.strAuthorName = jceInputStream.readString(3, false);
        this.strDescrition = jceInputStream.readString(4, false);
        this.iPlayCount = jceInputStream.read(this.iPlayCount, 5, false);
        this.lPlaylistId = jceInputStream.read(this.lPlaylistId, 6, false);
        // The raw ArrayList cast is unchecked; the Long element type comes from the template's
        // single entry.
        this.vecPlaylistId = (ArrayList) jceInputStream.read(cache_vecPlaylistId, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCollectionId, 0);
        String strCollectionName = this.strCollectionName;
        if (strCollectionName != null) {
            jceOutputStream.write(strCollectionName, 1);
        }
        String strCoverPic = this.strCoverPic;
        if (strCoverPic != null) {
            jceOutputStream.write(strCoverPic, 2);
        }
        String strAuthorName = this.strAuthorName;
        if (strAuthorName != null) {
            jceOutputStream.write(strAuthorName, 3);
        }
        String strDescrition = this.strDescrition;
        if (strDescrition != null) {
            jceOutputStream.write(strDescrition, 4);
        }
        jceOutputStream.write(this.iPlayCount, 5);
        jceOutputStream.write(this.lPlaylistId, 6);
        ArrayList<Long> vecPlaylistId = this.vecPlaylistId;
        if (vecPlaylistId != null) {
            jceOutputStream.write(vecPlaylistId, 7);
        }
    }

    /**
     * Field values are stored as given; a null string or list passed here causes writeTo to skip
     * that tag.
     */
    public SongListCollectionItem(int iCollectionId, String strCollectionName, String strCoverPic, String strAuthorName, String strDescrition, int iPlayCount, long lPlaylistId, ArrayList<Long> vecPlaylistId) {
        this.iCollectionId = iCollectionId;
        this.strCollectionName = strCollectionName;
        this.strCoverPic = strCoverPic;
        this.strAuthorName = strAuthorName;
        this.strDescrition = strDescrition;
        this.iPlayCount = iPlayCount;
        this.lPlaylistId = lPlaylistId;
        this.vecPlaylistId = vecPlaylistId;
    }
}
