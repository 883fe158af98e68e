/*
 * Holds a song search record as a Jce struct with fifty-seven tagged fields numbered 0 to 56.
 * readFrom decodes them and writeTo encodes them, both in the same ascending tag order. On read,
 * only tags 1 to 3 are required; tag 0 and every tag from 4 up are optional. On write, every
 * primitive field is emitted, while each string past tag 3, the friend list at tag 7 and the
 * nested MultiAccomInfo at tag 50 are emitted only when non-null. Two static caches, a one-element
 * Friend list and a default MultiAccomInfo, are shared by all instances and handed to the reader
 * as samples for tags 7 and 50.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SongInfo extends JceStruct {
    /**
     * Gets one default Friend in the static block. It is passed to readObject for tag 7 so the
     * reader has an element type for the friend list; the decoded list is what lands in vctFriend.
     */
    public static ArrayList<Friend> cache_vctFriend = new ArrayList<>();
    /**
     * Default MultiAccomInfo passed to readStruct for tag 50. The returned struct is cast back to
     * MultiAccomInfo and stored in multi_accom_info.
     */
    public static MultiAccomInfo cache_multi_accom_info = new MultiAccomInfo();
    public int iOrderCount;
    public int iHqFileTotalSize;
    public int iFavourCount;
    public int iOrderStatus;
    public int iPlayCount7d;
    public int iPlayCount;
    public int iSongId;
    public int iCommentCount;
    public int iIsHaveMidi;
    public int iIsResultOfOrgQuery;
    public int iMonthSingerCount;
    public int iTopType;
    public int iStatus;
    public int iVersion;
    public int iPlayinterval;
    public int iMusicFileSize;
    public int iHasCp;
    public int iFavourCountV2;
    public int i1080MvSize;
    public int iExactMatchFlag;
    public int iTvLimit;
    public int iTvNeedVip;
    public int iMidiType;
    public int iLanguage;
    /**
     * RankScore and UgcGenerateRate are the only double fields, carried at tags 26 and 27.
     */
    public double RankScore;
    public double UgcGenerateRate;
    public int i480MvSize;
    public int i720MvSize;
    /**
     * iOriginalId is a long despite its i prefix; it travels with readLong and writeLong at tag
     * 45.
     */
    public long iOriginalId;
    public long lSongMask;
    public long uFingerPrint;
    public long uUgcCount;
    public boolean bSupportChorus;
    public String strSongName;
    public String strPriviNixMid;
    public String strAlbumMid;
    public String docid;
    public String strFileMid;
    public String strImgMid;
    public String strAlbumName;
    public String strOriginalSongUrl;
    public String strOriginalSongScheme;
    public String strAlbumCoverVersion;
    public String strSingerMid;
    public String strSingerName;
    public String strAccompanyFileMid;
    public String strDesc;
    public String strHasCp;
    public String strTagList;
    public String strCoverUrl;
    public String strSongFileMid;
    public boolean bAreaCopyright;
    public boolean bHeartbeatChorusLiked;
    public boolean bHasPick;
    public boolean bHasHcUgc;
    public ArrayList<Friend> vctFriend;
    public MultiAccomInfo multi_accom_info;

    /**
     * Every string starts empty and every number zero, except bAreaCopyright, which starts true.
     * vctFriend and multi_accom_info start null, so writeTo on a fresh instance leaves out tags 7
     * and 50 and emits the other fifty-five.
     */
    public SongInfo() {
        this.iSongId = 0;
        this.strSongName = "";
        this.strSingerName = "";
        this.strPriviNixMid = "";
        this.iMusicFileSize = 0;
        this.iIsHaveMidi = 0;
        this.iPlayCount = 0;
        this.vctFriend = null;
        this.strAlbumMid = "";
        this.strSingerMid = "";
        this.strFileMid = "";
        this.docid = "";
        this.lSongMask = 0;
        this.iHasCp = 0;
        this.bAreaCopyright = true;
        this.iMidiType = 0;
        this.strDesc = "";
        this.strHasCp = "";
        this.strTagList = "";
        this.strCoverUrl = "";
        this.strAlbumCoverVersion = "";
        this.iCommentCount = 0;
        this.iFavourCount = 0;
        this.uFingerPrint = 0;
        this.uUgcCount = 0;
        this.iMonthSingerCount = 0;
        this.RankScore = 0.0D;
        this.UgcGenerateRate = 0.0D;
        this.bHasHcUgc = false;
        this.strAccompanyFileMid = "";
        this.iPlayinterval = 0;
        this.iStatus = 0;
        this.iVersion = 0;
        this.iTopType = 0;
        this.iHqFileTotalSize = 0;
        this.strImgMid = "";
        this.iPlayCount7d = 0;
        this.strAlbumName = "";
        this.iFavourCountV2 = 0;
        this.iExactMatchFlag = 0;
        this.iTvNeedVip = 0;
        this.iTvLimit = 0;
        this.i480MvSize = 0;
        this.i720MvSize = 0;
        this.i1080MvSize = 0;
        this.iOriginalId = 0;
        this.strOriginalSongUrl = "";
        this.strOriginalSongScheme = "";
        this.iIsResultOfOrgQuery = 0;
        this.bHeartbeatChorusLiked = false;
        this.multi_accom_info = null;
        this.bSupportChorus = false;
        this.iOrderCount = 0;
        this.iOrderStatus = 0;
        this.bHasPick = false;
        this.strSongFileMid = "";
        this.iLanguage = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Each primitive read is handed the field's current value along with its tag. Before a
        // first readFrom, that value is the default set by whichever constructor built the
        // instance.
        this.iSongId = reader.readInt(this.iSongId, 0, false);
        // Tags 1 to 3 are the only ones in this struct read with the required flag.
        this.strSongName = reader.readString(1, true);
        this.strSingerName = reader.readString(2, true);
        this.strPriviNixMid = reader.readString(3, true);
        this.iMusicFileSize = reader.readInt(this.iMusicFileSize, 4, false);
        this.iIsHaveMidi = reader.readInt(this.iIsHaveMidi, 5, false);
        this.iPlayCount = reader.readInt(this.iPlayCount, 6, false);
        // The decoded list is cast to a raw ArrayList, so its elements are typed as Friend only by
        // the field declaration and not checked here.
        this.vctFriend = (ArrayList) reader.readObject(cache_vctFriend, 7, false);
        this.strAlbumMid = reader.readString(8, false);
        this.strSingerMid = reader.readString(9, false);
        this.strFileMid = reader.readString(10, false);
        this.docid = reader.readString(11, false);
        // The long fields are lSongMask, uFingerPrint, uUgcCount and iOriginalId, at tags 12, 23,
        // 24 and 45. Every other numeric tag except 26 and 27 is read as an int.
        this.lSongMask = reader.readLong(this.lSongMask, 12, false);
        this.iHasCp = reader.readInt(this.iHasCp, 13, false);
        this.bAreaCopyright = reader.readBoolean(this.bAreaCopyright, 14, false);
        this.iMidiType = reader.readInt(this.iMidiType, 15, false);
        this.strDesc = reader.readString(16, false);
        this.strHasCp = reader.readString(17, false);
        this.strTagList = reader.readString(18, false);
        this.strCoverUrl = reader.readString(19, false);
        this.strAlbumCoverVersion = reader.readString(20, false);
        this.iCommentCount = reader.readInt(this.iCommentCount, 21, false);
        this.iFavourCount = reader.readInt(this.iFavourCount, 22, false);
        this.uFingerPrint = reader.readLong(this.uFingerPrint, 23, false);
        this.uUgcCount = reader.readLong(this.uUgcCount, 24, false);
        this.iMonthSingerCount = reader.readInt(this.iMonthSingerCount, 25, false);
        // Doubles at tags 26 and 27 use readDouble; swapping either to readInt on one side only
        // would break the pairing with writeTo.
        this.RankScore = reader.readDouble(this.RankScore, 26, false);
        this.UgcGenerateRate = reader.readDouble(this.UgcGenerateRate, 27, false);
        this.bHasHcUgc = reader.readBoolean(this.bHasHcUgc, 28, false);
        this.strAccompanyFileMid = reader.readString(29, false);
        this.iPlayinterval = reader.readInt(this.iPlayinterval, 30, false);
        this.iStatus = reader.readInt(this.iStatus, 31, false);
        this.iVersion = reader.readInt(this.iVersion, 32, false);
        this.iTopType = reader.readInt(this.iTopType, 33, false);
        this.iHqFileTotalSize = reader.readInt(this.iHqFileTotalSize, 34, false);
        this.strImgMid = reader.readString(35, false);
        this.iPlayCount7d = reader.readInt(this.iPlayCount7d, 36, false);
        this.strAlbumName = reader.readString(37, false);
        this.iFavourCountV2 = reader.readInt(this.iFavourCountV2, 38, false);
        this.iExactMatchFlag = reader.readInt(this.iExactMatchFlag, 39, false);
        this.iTvNeedVip = reader.readInt(this.iTvNeedVip, 40, false);
        this.iTvLimit = reader.readInt(this.iTvLimit, 41, false);
        this.i480MvSize = reader.readInt(this.i480MvSize, 42, false);
        this.i720MvSize = reader.readInt(this.i720MvSize, 43, false);
        this.i1080MvSize = reader.readInt(this.i1080MvSize, 44, false);
        this.iOriginalId = reader.readLong(this.iOriginalId, 45, false);
        this.strOriginalSongUrl = reader.readString(46, false);
        this.strOriginalSongScheme = reader.readString(47, false);
        this.iIsResultOfOrgQuery = reader.readInt(this.iIsResultOfOrgQuery, 48, false);
        this.bHeartbeatChorusLiked = reader.readBoolean(this.bHeartbeatChorusLiked, 49, false);
        // Tag 50 is the only nested struct, and cache_multi_accom_info is given as its sample
        // instance.
        this.multi_accom_info = (MultiAccomInfo) reader.readStruct(cache_multi_accom_info, 50, false);
        this.bSupportChorus = reader.readBoolean(this.bSupportChorus, 51, false);
        this.iOrderCount = reader.readInt(this.iOrderCount, 52, false);
        this.iOrderStatus = reader.readInt(this.iOrderStatus, 53, false);
        this.bHasPick = reader.readBoolean(this.bHasPick, 54, false);
        this.strSongFileMid = reader.readString(55, false);
        this.iLanguage = reader.readInt(this.iLanguage, 56, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        // Written unconditionally, even when zero, so tag 0 is always in the output although
        // readFrom treats it as optional.
        writer.writeInt(this.iSongId, 0);
        // Tags 1 to 3 are written without a null check, so strSongName, strSingerName and
        // strPriviNixMid must be non-null.
        writer.writeString(this.strSongName, 1);
        writer.writeString(this.strSingerName, 2);
        writer.writeString(this.strPriviNixMid, 3);
        writer.writeInt(this.iMusicFileSize, 4);
        writer.writeInt(this.iIsHaveMidi, 5);
        writer.writeInt(this.iPlayCount, 6);
        // Each nullable reference is copied to a local before its null test. A null value leaves
        // its tag out of the encoded struct entirely rather than writing an empty value.
        ArrayList<Friend> vctFriend = this.vctFriend;
        if (vctFriend != null) {
            writer.writeList(vctFriend, 7);
        }
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            writer.writeString(strAlbumMid, 8);
        }
        String strSingerMid = this.strSingerMid;
        if (strSingerMid != null) {
            writer.writeString(strSingerMid, 9);
        }
        String strFileMid = this.strFileMid;
        if (strFileMid != null) {
            writer.writeString(strFileMid, 10);
        }
        String docid = this.docid;
        if (docid != null) {
            writer.writeString(docid, 11);
        }
        // Primitive fields between the guarded blocks are written without checks. Each write uses
        // the same tag as the matching read in readFrom, which is what lets an encoded instance
        // decode back field for field.
        writer.writeLong(this.lSongMask, 12);
        writer.writeInt(this.iHasCp, 13);
        writer.writeBoolean(this.bAreaCopyright, 14);
        writer.writeInt(this.iMidiType, 15);
        // For example, with strDesc null and every other field at its no-arg default, writeTo
        // emits fifty-four tags and skips 7, 16 and 50.
        String strDesc = this.strDesc;
        if (strDesc != null) {
            writer.writeString(strDesc, 16);
        }
        String strHasCp = this.strHasCp;
        if (strHasCp != null) {
            writer.writeString(strHasCp, 17);
        }
        String strTagList = this.strTagList;
        if (strTagList != null) {
            writer.writeString(strTagList, 18);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            writer.writeString(strCoverUrl, 19);
        }
        String strAlbumCoverVersion = this.strAlbumCoverVersion;
        if (strAlbumCoverVersion != null) {
            writer.writeString(strAlbumCoverVersion, 20);
        }
        writer.writeInt(this.iCommentCount, 21);
        writer.writeInt(this.iFavourCount, 22);
        writer.writeLong(this.uFingerPrint, 23);
        writer.writeLong(this.uUgcCount, 24);
        writer.writeInt(this.iMonthSingerCount, 25);
        // Tags 26 and 27 are the two double writes, matching readDouble in readFrom.
        writer.writeDouble(this.RankScore, 26);
        writer.writeDouble(this.UgcGenerateRate, 27);
        writer.writeBoolean(this.bHasHcUgc, 28);
        String strAccompanyFileMid = this.strAccompanyFileMid;
        if (strAccompanyFileMid != null) {
            writer.writeString(strAccompanyFileMid, 29);
        }
        writer.writeInt(this.iPlayinterval, 30);
        writer.writeInt(this.iStatus, 31);
        writer.writeInt(this.iVersion, 32);
        writer.writeInt(this.iTopType, 33);
        writer.writeInt(this.iHqFileTotalSize, 34);
        String strImgMid = this.strImgMid;
        if (strImgMid != null) {
            writer.writeString(strImgMid, 35);
        }
        writer.writeInt(this.iPlayCount7d, 36);
        String strAlbumName = this.strAlbumName;
        if (strAlbumName != null) {
            writer.writeString(strAlbumName, 37);
        }
        writer.writeInt(this.iFavourCountV2, 38);
        writer.writeInt(this.iExactMatchFlag, 39);
        writer.writeInt(this.iTvNeedVip, 40);
        writer.writeInt(this.iTvLimit, 41);
        writer.writeInt(this.i480MvSize, 42);
        writer.writeInt(this.i720MvSize, 43);
        writer.writeInt(this.i1080MvSize, 44);
        writer.writeLong(this.iOriginalId, 45);
        String strOriginalSongUrl = this.strOriginalSongUrl;
        if (strOriginalSongUrl != null) {
            writer.writeString(strOriginalSongUrl, 46);
        }
        String strOriginalSongScheme = this.strOriginalSongScheme;
        if (strOriginalSongScheme != null) {
            writer.writeString(strOriginalSongScheme, 47);
        }
        writer.writeInt(this.iIsResultOfOrgQuery, 48);
        writer.writeBoolean(this.bHeartbeatChorusLiked, 49);
        // The nested struct at tag 50 goes through writeStruct, and only when it is present.
        MultiAccomInfo multi_accom_info = this.multi_accom_info;
        if (multi_accom_info != null) {
            writer.writeStruct(multi_accom_info, 50);
        }
        writer.writeBoolean(this.bSupportChorus, 51);
        writer.writeInt(this.iOrderCount, 52);
        writer.writeInt(this.iOrderStatus, 53);
        writer.writeBoolean(this.bHasPick, 54);
        String strSongFileMid = this.strSongFileMid;
        if (strSongFileMid != null) {
            writer.writeString(strSongFileMid, 55);
        }
        // Tag 56 is the highest in use. A new field needs tag 57 in both readFrom and writeTo,
        // plus a parameter in the full constructor and a default in the no-arg one.
        writer.writeInt(this.iLanguage, 56);
    }

    static {
        // Runs at class initialization, before any readFrom can run, so the tag 7 sample list
        // holds exactly one Friend.
        cache_vctFriend.add(new Friend());
    }

    /**
     * Assigns all fifty-seven arguments directly, with no null checks or copies, so vctFriend and
     * multi_accom_info keep the caller's own objects. The lower-case rankScore and ugcGenerateRate
     * parameters feed the capitalised RankScore and UgcGenerateRate fields.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, ArrayList<Friend> vctFriend, String strAlbumMid, String strSingerMid, String strFileMid, String docid, long lSongMask, int iHasCp, boolean bAreaCopyright, int iMidiType, String strDesc, String strHasCp, String strTagList, String strCoverUrl, String strAlbumCoverVersion, int iCommentCount, int iFavourCount, long uFingerPrint, long uUgcCount, int iMonthSingerCount, double rankScore, double ugcGenerateRate, boolean bHasHcUgc, String strAccompanyFileMid, int iPlayinterval, int iStatus, int iVersion, int iTopType, int iHqFileTotalSize, String strImgMid, int iPlayCount7d, String strAlbumName, int iFavourCountV2, int iExactMatchFlag, int iTvNeedVip, int iTvLimit, int i480MvSize, int i720MvSize, int i1080MvSize, long iOriginalId, String strOriginalSongUrl, String strOriginalSongScheme, int iIsResultOfOrgQuery, boolean bHeartbeatChorusLiked, MultiAccomInfo multi_accom_info, boolean bSupportChorus, int iOrderCount, int iOrderStatus, boolean bHasPick, String strSongFileMid, int iLanguage) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.vctFriend = vctFriend;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
        this.docid = docid;
        this.lSongMask = lSongMask;
        this.iHasCp = iHasCp;
        this.bAreaCopyright = bAreaCopyright;
        this.iMidiType = iMidiType;
        this.strDesc = strDesc;
        this.strHasCp = strHasCp;
        this.strTagList = strTagList;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.iCommentCount = iCommentCount;
        this.iFavourCount = iFavourCount;
        this.uFingerPrint = uFingerPrint;
        this.uUgcCount = uUgcCount;
        this.iMonthSingerCount = iMonthSingerCount;
        this.RankScore = rankScore;
        this.UgcGenerateRate = ugcGenerateRate;
        this.bHasHcUgc = bHasHcUgc;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iPlayinterval = iPlayinterval;
        this.iStatus = iStatus;
        this.iVersion = iVersion;
        this.iTopType = iTopType;
        this.iHqFileTotalSize = iHqFileTotalSize;
        this.strImgMid = strImgMid;
        this.iPlayCount7d = iPlayCount7d;
        this.strAlbumName = strAlbumName;
        this.iFavourCountV2 = iFavourCountV2;
        this.iExactMatchFlag = iExactMatchFlag;
        this.iTvNeedVip = iTvNeedVip;
        this.iTvLimit = iTvLimit;
        this.i480MvSize = i480MvSize;
        this.i720MvSize = i720MvSize;
        this.i1080MvSize = i1080MvSize;
        this.iOriginalId = iOriginalId;
        this.strOriginalSongUrl = strOriginalSongUrl;
        this.strOriginalSongScheme = strOriginalSongScheme;
        this.iIsResultOfOrgQuery = iIsResultOfOrgQuery;
        this.bHeartbeatChorusLiked = bHeartbeatChorusLiked;
        this.multi_accom_info = multi_accom_info;
        this.bSupportChorus = bSupportChorus;
        this.iOrderCount = iOrderCount;
        this.iOrderStatus = iOrderStatus;
        this.bHasPick = bHasPick;
        this.strSongFileMid = strSongFileMid;
        this.iLanguage = iLanguage;
    }
}
