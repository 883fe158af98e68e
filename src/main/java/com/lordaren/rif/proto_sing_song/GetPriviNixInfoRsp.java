/*
 * Holds one response record of about a hundred fields and converts it to and from the tagged Jce
 * binary form. writeTo puts each field under a fixed numeric tag, 0 to 89 and then 93 to 99.
 * readFrom pulls the same tags back in the same ascending order, so the two methods must keep
 * identical tag numbers and value types for every field. The static cache_ objects are built once
 * when the class loads and shared by every instance. readFrom hands them to the stream as type
 * samples for maps, lists, byte arrays and nested structs. An instance starts from the no-argument
 * constructor's defaults or from the all-fields constructor, then is filled by readFrom or sent
 * out with writeTo.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.PROTO_KG_API.Content;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * As a JceStruct subclass, stream code can drive it through readFrom and writeTo. Every field is
 * public and mutable and is set without any checks, so a caller may store any value, including
 * null in a reference field, which writeTo then leaves out.
 */
public final class GetPriviNixInfoRsp extends JceStruct {
    /**
     * Sample map for tag 0. The single Integer-to-Content entry added in the static block is what
     * gives the stream the key and value types when readFrom decodes mapContent.
     */
    public static Map<Integer, Content> cache_mapContent;
    /**
     * One-byte sample array that readFrom passes for tag 10 so that the byte-array overload of
     * read is chosen; cache_stCopyUgcVideoTuneInfo plays the same role for tag 78.
     */
    public static byte[] cache_stHcContentPassBack;
    /**
     * Struct samples like this one are plain default instances; readFrom passes this one for tag
     * 27 and casts whatever comes back to ChallengeInfo.
     */
    public static ChallengeInfo cache_stChallengeInfo;
    /**
     * String-to-String sample for tag 45, seeded with one entry in the static block so the stream
     * has both element types to work from.
     */
    public static Map<String, String> cache_mapExt;
    public static RelationHalfUgcInfo cache_stRelationInfo;
    /**
     * List sample for tag 76; its one element, a one-byte array, tells readFrom that each entry of
     * vctPracticeWords decodes as bytes.
     */
    public static ArrayList<byte[]> cache_vctPracticeWords;
    public static byte[] cache_stCopyUgcVideoTuneInfo;
    public static SegmentInfoV2 cache_stSegmentInfo;
    public static MultiVersionInfo cache_stMultiVersionInfo;
    /**
     * List sample for tag 81, holding a single SegmentInfoV3 so that each element of vctHarmony
     * decodes as that struct type.
     */
    public static ArrayList<SegmentInfoV3> cache_vctHarmony;
    public static UgcABSegmentInfo cache_abseg;
    public static UgcRelaygameSeginfo cache_ugcRelaygameInfo;
    public static BgTemplateSet cache_stBgTemplateSet;
    /**
     * Map sample for tag 94 with a String key and a byte-array value, used the same way as the
     * other map samples.
     */
    public static Map<String, byte[]> cache_mapKeyByte;
    public static ScorerInfo cache_stScorerInfo;
    /**
     * Runs once at class load and fills every cache_ field before any readFrom can run. Each map
     * and list gets exactly one sample entry, because Java erases generics and an empty container
     * carries no element type at runtime for the stream to copy.
     */
    static
    {
        cache_mapContent = new HashMap<>();
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
        cache_stHcContentPassBack = new byte[1];
        cache_stHcContentPassBack[0] = 0;
        cache_stChallengeInfo = new ChallengeInfo();
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_stRelationInfo = new RelationHalfUgcInfo();
        cache_vctPracticeWords = new ArrayList<>();
        cache_vctPracticeWords.add(new byte[] { 0 });
        cache_stCopyUgcVideoTuneInfo = new byte[1];
        cache_stCopyUgcVideoTuneInfo[0] = 0;
        cache_stSegmentInfo = new SegmentInfoV2();
        cache_stMultiVersionInfo = new MultiVersionInfo();
        cache_vctHarmony = new ArrayList<>();
        SegmentInfoV3 segmentInfoV3 = new SegmentInfoV3();
        cache_vctHarmony.add(segmentInfoV3);
        cache_abseg = new UgcABSegmentInfo();
        cache_ugcRelaygameInfo = new UgcRelaygameSeginfo();
        cache_stBgTemplateSet = new BgTemplateSet();
        cache_mapKeyByte = new HashMap<>();
        cache_mapKeyByte.put("", new byte[] { 0 });
        cache_stScorerInfo = new ScorerInfo();
    }
    /**
     * Decoded at tag 0 using cache_mapContent as the sample. It is null by default, and while it
     * stays null writeTo omits tag 0 entirely.
     */
    public Map<Integer, Content> mapContent;
    public String strFileMid;
    public int iAdjust;
    public String strPriviNixMid;
    public int iStatus;
    public int iHasCp;
    /**
     * Declared boolean, so tag 6 goes through the boolean overloads of read and write; giving it
     * another type would change which overloads are picked and so the bytes on the wire.
     */
    public boolean iHasSegment;
    public int iSegmentStartMs;
    public int iSegmentEndMs;
    public long lSongMask;
    /**
     * Raw bytes at tag 10. It starts null and is written only when a caller or readFrom has set
     * it.
     */
    public byte[] stHcContentPassBack;
    public String strAccompanyFileMid;
    public String strSongFileMid;
    public long uPriviNixId;
    public String video_url;
    public String video_pic_url;
    public String video_scheme_ios;
    public String video_scheme_andr;
    public String song_url;
    public String song_scheme_ios;
    public String song_scheme_andr;
    public int iChorusVersion;
    public String video_name;
    public String strAccompanyFileMd5;
    public String strSongFileMd5;
    public int iMidiType;
    public int iGetChallenge;
    public ChallengeInfo stChallengeInfo;
    public String strHqAccompanyFileMid;
    public String strHqSongFileMid;
    public String strHqAccompanyFileMd5;
    public String strHqSongFileMd5;
    public int iFileTotalSize;
    public int iHqFileTotalSize;
    public String strMvVid;
    public int i480MvSize;
    public int i720MvSize;
    public int i1080MvSize;
    public int iMvType;
    public int iMvHasLyric;
    public String strSingerBigPicIdx;
    public String strSingerMid;
    public String strPriviNixName;
    public String strAlbumSaleUrl;
    public int iRecNum;
    public Map<String, String> mapExt;
    public String kuwo_url;
    public String kuwo_scheme_ios;
    public String kuwo_scheme_and;
    public int iDuration;
    public String strSingerName;
    public String strReciteOriMid;
    /**
     * This field and uSingingAdActivityId are longs and travel at tags 52 and 53 through the long
     * overloads, the same as lSongMask and uPriviNixId.
     */
    public long uSingingAdResId;
    public long uSingingAdActivityId;
    public String strImgMid;
    public String strSingerImgMid;
    public int iWordCnt;
    public String strMvCoverVid;
    public int i480MvCoverSize;
    public int i720MvCoverSize;
    public int i1080MvCoverSize;
    public int iVipStatus;
    public RelationHalfUgcInfo stRelationInfo;
    public int i480NoAudioMvSize;
    public int i720NoAudioMvSize;
    public int i1080NoAudioMvSize;
    public int i480FhlsSize;
    public int i720FhlsSize;
    public int i1080FhlsSize;
    public int i480NoAudioFhlsSize;
    public int i720NoAudioFhlsSize;
    public int i1080NoAudioFhlsSize;
    public int iTvStatus;
    public int iTvHasCp;
    public int iTvNeedVip;
    public int iTvLimit;
    /**
     * Each list entry is a byte array, matching the one-byte sample in cache_vctPracticeWords used
     * at tag 76.
     */
    public ArrayList<byte[]> vctPracticeWords;
    public String strBpm;
    public byte[] stCopyUgcVideoTuneInfo;
    public SegmentInfoV2 stSegmentInfo;
    public MultiVersionInfo stMultiVersionInfo;
    public ArrayList<SegmentInfoV3> vctHarmony;
    public int iVersion;
    public int iType;
    public UgcABSegmentInfo abseg;
    public String strAlbumMid;
    public String strWebHcContentPassBack;
    public UgcRelaygameSeginfo ugcRelaygameInfo;
    public String strMvImageMid;
    public String strLargeMvMid;
    /**
     * First field after the tag gap. It uses tag 93 because tags 90 to 92 belong to no field in
     * either readFrom or writeTo, so a new field must not reuse a tag that is already taken here.
     */
    public BgTemplateSet stBgTemplateSet;
    public Map<String, byte[]> mapKeyByte;
    public ScorerInfo stScorerInfo;
    public String strPrivinixPureName;
    public int iIsShowRecHcUgc;
    public int iForbiddenShare;
    public String strDifficultyLevelDesc;
    /**
     * Gives every String field an empty string, every number 0 (except iStatus), the boolean
     * false, and every map, list, array and struct null. As a result, a fresh instance written at
     * once emits all string, number and boolean tags but none of the container or struct tags.
     */
    public GetPriviNixInfoRsp() {
        this.mapContent = null;
        this.strFileMid = "";
        this.iAdjust = 0;
        this.strPriviNixMid = "";
        // iStatus starts at 1, unlike the other int fields, so a default instance writes 1 at tag
        // 4 rather than 0.
        this.iStatus = 1;
        this.iHasCp = 0;
        this.iHasSegment = false;
        this.iSegmentStartMs = 0;
        this.iSegmentEndMs = 0;
        this.lSongMask = 0;
        this.stHcContentPassBack = null;
        this.strAccompanyFileMid = "";
        this.strSongFileMid = "";
        this.uPriviNixId = 0;
        this.video_url = "";
        this.video_pic_url = "";
        this.video_scheme_ios = "";
        this.video_scheme_andr = "";
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.iChorusVersion = 0;
        this.video_name = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.iMidiType = 0;
        this.iGetChallenge = 0;
        this.stChallengeInfo = null;
        this.strHqAccompanyFileMid = "";
        this.strHqSongFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.strHqSongFileMd5 = "";
        this.iFileTotalSize = 0;
        this.iHqFileTotalSize = 0;
        this.strMvVid = "";
        this.i480MvSize = 0;
        this.i720MvSize = 0;
        this.i1080MvSize = 0;
        this.iMvType = 0;
        this.iMvHasLyric = 0;
        this.strSingerBigPicIdx = "";
        this.strSingerMid = "";
        this.strPriviNixName = "";
        this.strAlbumSaleUrl = "";
        this.iRecNum = 0;
        this.mapExt = null;
        this.kuwo_url = "";
        this.kuwo_scheme_ios = "";
        this.kuwo_scheme_and = "";
        this.iDuration = 0;
        this.strSingerName = "";
        this.strReciteOriMid = "";
        this.uSingingAdResId = 0;
        this.uSingingAdActivityId = 0;
        this.strImgMid = "";
        this.strSingerImgMid = "";
        this.iWordCnt = 0;
        this.strMvCoverVid = "";
        this.i480MvCoverSize = 0;
        this.i720MvCoverSize = 0;
        this.i1080MvCoverSize = 0;
        this.iVipStatus = 0;
        this.stRelationInfo = null;
        this.i480NoAudioMvSize = 0;
        this.i720NoAudioMvSize = 0;
        this.i1080NoAudioMvSize = 0;
        this.i480FhlsSize = 0;
        this.i720FhlsSize = 0;
        this.i1080FhlsSize = 0;
        this.i480NoAudioFhlsSize = 0;
        this.i720NoAudioFhlsSize = 0;
        this.i1080NoAudioFhlsSize = 0;
        this.iTvStatus = 0;
        this.iTvHasCp = 0;
        this.iTvNeedVip = 0;
        this.iTvLimit = 0;
        this.vctPracticeWords = null;
        this.strBpm = "";
        this.stCopyUgcVideoTuneInfo = null;
        this.stSegmentInfo = null;
        this.stMultiVersionInfo = null;
        this.vctHarmony = null;
        this.iVersion = 0;
        this.iType = 0;
        this.abseg = null;
        this.strAlbumMid = "";
        this.strWebHcContentPassBack = "";
        this.ugcRelaygameInfo = null;
        this.strMvImageMid = "";
        this.strLargeMvMid = "";
        this.stBgTemplateSet = null;
        this.mapKeyByte = null;
        this.stScorerInfo = null;
        this.strPrivinixPureName = "";
        this.iIsShowRecHcUgc = 0;
        this.iForbiddenShare = 0;
        this.strDifficultyLevelDesc = "";
    }
    /**
     * Decodes every field from the stream, one optional read per tag in ascending order from 0 to
     * 89 and then 93 to 99, which is the same order writeTo uses. Each reference result overwrites
     * its field, while the shared cache_ samples themselves are only passed in and never
     * reassigned.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The sample map fixes the key and value types. The result is then cast unchecked to the
        // generic Map type, so the cache entry's runtime types must match the field's declared
        // types or the mismatch only shows up later on use.
        this.mapContent = (Map<Integer, Content>)jceInputStream.read(cache_mapContent, 0, false);
        this.strFileMid = jceInputStream.readString(1, false);
        // For number fields the field's current value goes in as the fallback argument of the
        // optional read; the tag argument must equal the one writeTo uses for the same field.
        this.iAdjust = jceInputStream.read(this.iAdjust, 2, false);
        this.strPriviNixMid = jceInputStream.readString(3, false);
        this.iStatus = jceInputStream.read(this.iStatus, 4, false);
        this.iHasCp = jceInputStream.read(this.iHasCp, 5, false);
        // Uses the boolean overload because the fallback argument is the boolean field itself.
        this.iHasSegment = jceInputStream.read(this.iHasSegment, 6, false);
        this.iSegmentStartMs = jceInputStream.read(this.iSegmentStartMs, 7, false);
        this.iSegmentEndMs = jceInputStream.read(this.iSegmentEndMs, 8, false);
        // lSongMask and uPriviNixId (tag 13) are longs. Narrowing either to int would change which
        // read overload is chosen and how wider values decode.
        this.lSongMask = jceInputStream.read(this.lSongMask, 9, false);
        // Passing the byte-array sample picks the byte-array overload of read, so this result
        // needs no cast, unlike the struct, map and list reads.
        this.stHcContentPassBack = jceInputStream.read(cache_stHcContentPassBack, 10, false);
        this.strAccompanyFileMid = jceInputStream.readString(11, false);
        this.strSongFileMid = jceInputStream.readString(12, false);
        this.uPriviNixId = jceInputStream.read(this.uPriviNixId, 13, false);
        this.video_url = jceInputStream.readString(14, false);
        this.video_pic_url = jceInputStream.readString(15, false);
        this.video_scheme_ios = jceInputStream.readString(16, false);
        this.video_scheme_andr = jceInputStream.readString(17, false);
        this.song_url = jceInputStream.readString(18, false);
        this.song_scheme_ios = jceInputStream.readString(19, false);
        this.song_scheme_andr = jceInputStream.readString(20, false);
        this.iChorusVersion = jceInputStream.read(this.iChorusVersion, 21, false);
        this.video_name = jceInputStream.readString(22, false);
        this.strAccompanyFileMd5 = jceInputStream.readString(23, false);
        this.strSongFileMd5 = jceInputStream.readString(24, false);
        this.iMidiType = jceInputStream.read(this.iMidiType, 25, false);
        this.iGetChallenge = jceInputStream.read(this.iGetChallenge, 26, false);
        // The nested struct is read with cache_stChallengeInfo as the type sample and cast back to
        // the field type; the same pattern repeats for tags 62, 79, 80, 84, 87, 93 and 95.
        this.stChallengeInfo = (ChallengeInfo)jceInputStream.read(cache_stChallengeInfo, 27, false);
        this.strHqAccompanyFileMid = jceInputStream.readString(28, false);
        this.strHqSongFileMid = jceInputStream.readString(29, false);
        this.strHqAccompanyFileMd5 = jceInputStream.readString(30, false);
        this.strHqSongFileMd5 = jceInputStream.readString(31, false);
        this.iFileTotalSize = jceInputStream.read(this.iFileTotalSize, 32, false);
        this.iHqFileTotalSize = jceInputStream.read(this.iHqFileTotalSize, 33, false);
        this.strMvVid = jceInputStream.readString(34, false);
        this.i480MvSize = jceInputStream.read(this.i480MvSize, 35, false);
        this.i720MvSize = jceInputStream.read(this.i720MvSize, 36, false);
        this.i1080MvSize = jceInputStream.read(this.i1080MvSize, 37, false);
        this.iMvType = jceInputStream.read(this.iMvType, 38, false);
        this.iMvHasLyric = jceInputStream.read(this.iMvHasLyric, 39, false);
        this.strSingerBigPicIdx = jceInputStream.readString(40, false);
        this.strSingerMid = jceInputStream.readString(41, false);
        this.strPriviNixName = jceInputStream.readString(42, false);
        this.strAlbumSaleUrl = jceInputStream.readString(43, false);
        this.iRecNum = jceInputStream.read(this.iRecNum, 44, false);
        // Decodes the String-to-String map at tag 45 using the one-entry cache_mapExt sample.
        this.mapExt = (Map<String, String>)jceInputStream.read(cache_mapExt, 45, false);
        this.kuwo_url = jceInputStream.readString(46, false);
        this.kuwo_scheme_ios = jceInputStream.readString(47, false);
        this.kuwo_scheme_and = jceInputStream.readString(48, false);
        this.iDuration = jceInputStream.read(this.iDuration, 49, false);
        this.strSingerName = jceInputStream.readString(50, false);
        this.strReciteOriMid = jceInputStream.readString(51, false);
        this.uSingingAdResId = jceInputStream.read(this.uSingingAdResId, 52, false);
        this.uSingingAdActivityId = jceInputStream.read(this.uSingingAdActivityId, 53, false);
        this.strImgMid = jceInputStream.readString(54, false);
        this.strSingerImgMid = jceInputStream.readString(55, false);
        this.iWordCnt = jceInputStream.read(this.iWordCnt, 56, false);
        this.strMvCoverVid = jceInputStream.readString(57, false);
        this.i480MvCoverSize = jceInputStream.read(this.i480MvCoverSize, 58, false);
        this.i720MvCoverSize = jceInputStream.read(this.i720MvCoverSize, 59, false);
        this.i1080MvCoverSize = jceInputStream.read(this.i1080MvCoverSize, 60, false);
        this.iVipStatus = jceInputStream.read(this.iVipStatus, 61, false);
        this.stRelationInfo = (RelationHalfUgcInfo)jceInputStream.read(cache_stRelationInfo, 62, false);
        this.i480NoAudioMvSize = jceInputStream.read(this.i480NoAudioMvSize, 63, false);
        this.i720NoAudioMvSize = jceInputStream.read(this.i720NoAudioMvSize, 64, false);
        this.i1080NoAudioMvSize = jceInputStream.read(this.i1080NoAudioMvSize, 65, false);
        this.i480FhlsSize = jceInputStream.read(this.i480FhlsSize, 66, false);
        this.i720FhlsSize = jceInputStream.read(this.i720FhlsSize, 67, false);
        this.i1080FhlsSize = jceInputStream.read(this.i1080FhlsSize, 68, false);
        this.i480NoAudioFhlsSize = jceInputStream.read(this.i480NoAudioFhlsSize, 69, false);
        this.i720NoAudioFhlsSize = jceInputStream.read(this.i720NoAudioFhlsSize, 70, false);
        this.i1080NoAudioFhlsSize = jceInputStream.read(this.i1080NoAudioFhlsSize, 71, false);
        this.iTvStatus = jceInputStream.read(this.iTvStatus, 72, false);
        this.iTvHasCp = jceInputStream.read(this.iTvHasCp, 73, false);
        this.iTvNeedVip = jceInputStream.read(this.iTvNeedVip, 74, false);
        this.iTvLimit = jceInputStream.read(this.iTvLimit, 75, false);
        // The list sample's byte-array element decides how each entry decodes; the cast to
        // ArrayList of byte arrays is unchecked.
        this.vctPracticeWords = (ArrayList<byte[]>)jceInputStream.read(cache_vctPracticeWords, 76, false);
        this.strBpm = jceInputStream.readString(77, false);
        this.stCopyUgcVideoTuneInfo = jceInputStream.read(cache_stCopyUgcVideoTuneInfo, 78, false);
        this.stSegmentInfo = (SegmentInfoV2)jceInputStream.read(cache_stSegmentInfo, 79, false);
        this.stMultiVersionInfo = (MultiVersionInfo)jceInputStream.read(cache_stMultiVersionInfo, 80, false);
        // Each element of vctHarmony decodes as a SegmentInfoV3, following the one-element sample
        // list.
        this.vctHarmony = (ArrayList<SegmentInfoV3>)jceInputStream.read(cache_vctHarmony, 81, false);
        this.iVersion = jceInputStream.read(this.iVersion, 82, false);
        this.iType = jceInputStream.read(this.iType, 83, false);
        this.abseg = (UgcABSegmentInfo)jceInputStream.read(cache_abseg, 84, false);
        this.strAlbumMid = jceInputStream.readString(85, false);
        this.strWebHcContentPassBack = jceInputStream.readString(86, false);
        this.ugcRelaygameInfo = (UgcRelaygameSeginfo)jceInputStream.read(cache_ugcRelaygameInfo, 87, false);
        this.strMvImageMid = jceInputStream.readString(88, false);
        this.strLargeMvMid = jceInputStream.readString(89, false);
        // Moves from tag 89 straight to tag 93, matching writeTo, which skips tags 90 to 92 as
        // well.
        this.stBgTemplateSet = (BgTemplateSet)jceInputStream.read(cache_stBgTemplateSet, 93, false);
        this.mapKeyByte = (Map<String, byte[]>)jceInputStream.read(cache_mapKeyByte, 94, false);
        this.stScorerInfo = (ScorerInfo)jceInputStream.read(cache_stScorerInfo, 95, false);
        this.strPrivinixPureName = jceInputStream.readString(96, false);
        this.iIsShowRecHcUgc = jceInputStream.read(this.iIsShowRecHcUgc, 97, false);
        this.iForbiddenShare = jceInputStream.read(this.iForbiddenShare, 98, false);
        // Tag 99 is the highest tag read, and it is also the last one writeTo emits.
        this.strDifficultyLevelDesc = jceInputStream.readString(99, false);
    }
    /**
     * Writes fields in ascending tag order. Reference fields (strings, maps, lists, byte arrays
     * and structs) are written only when non-null, so a null field leaves its tag out of the
     * output. Number and boolean fields have no such check and are written every time.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // For a default instance mapContent is null, so tag 0 is skipped and the output begins
        // with tag 1 holding the empty strFileMid, then tag 2 holding an iAdjust of 0.
        if(this.mapContent != null) {
            jceOutputStream.write(this.mapContent, 0);
        }

        if(this.strFileMid != null) {
            jceOutputStream.write(this.strFileMid, 1);
        }

        // No null check is needed for an int, so tag 2 is always present, even when it holds 0.
        jceOutputStream.write(this.iAdjust, 2);
        if(this.strPriviNixMid != null) {
            jceOutputStream.write(this.strPriviNixMid, 3);
        }

        jceOutputStream.write(this.iStatus, 4);
        jceOutputStream.write(this.iHasCp, 5);
        // Written through the boolean overload, in step with the boolean read at tag 6.
        jceOutputStream.write(this.iHasSegment, 6);
        jceOutputStream.write(this.iSegmentStartMs, 7);
        jceOutputStream.write(this.iSegmentEndMs, 8);
        // Written through the long overload; lSongMask is declared long, as noted in readFrom.
        jceOutputStream.write(this.lSongMask, 9);
        // For a default instance this array is null, so tag 10 is absent and the next tag written
        // is 11.
        if(this.stHcContentPassBack != null) {
            jceOutputStream.write(this.stHcContentPassBack, 10);
        }

        if(this.strAccompanyFileMid != null) {
            jceOutputStream.write(this.strAccompanyFileMid, 11);
        }

        if(this.strSongFileMid != null) {
            jceOutputStream.write(this.strSongFileMid, 12);
        }

        // Always written, as a long, at tag 13; there is no null check because the field is a
        // primitive.
        jceOutputStream.write(this.uPriviNixId, 13);
        if(this.video_url != null) {
            jceOutputStream.write(this.video_url, 14);
        }

        if(this.video_pic_url != null) {
            jceOutputStream.write(this.video_pic_url, 15);
        }

        if(this.video_scheme_ios != null) {
            jceOutputStream.write(this.video_scheme_ios, 16);
        }

        if(this.video_scheme_andr != null) {
            jceOutputStream.write(this.video_scheme_andr, 17);
        }

        if(this.song_url != null) {
            jceOutputStream.write(this.song_url, 18);
        }

        if(this.song_scheme_ios != null) {
            jceOutputStream.write(this.song_scheme_ios, 19);
        }

        if(this.song_scheme_andr != null) {
            jceOutputStream.write(this.song_scheme_andr, 20);
        }

        jceOutputStream.write(this.iChorusVersion, 21);
        if(this.video_name != null) {
            jceOutputStream.write(this.video_name, 22);
        }

        if(this.strAccompanyFileMd5 != null) {
            jceOutputStream.write(this.strAccompanyFileMd5, 23);
        }

        if(this.strSongFileMd5 != null) {
            jceOutputStream.write(this.strSongFileMd5, 24);
        }

        jceOutputStream.write(this.iMidiType, 25);
        jceOutputStream.write(this.iGetChallenge, 26);
        // Written as a nested struct at tag 27 only when set; a default instance has null here and
        // omits the tag.
        if(this.stChallengeInfo != null) {
            jceOutputStream.write(this.stChallengeInfo, 27);
        }

        if(this.strHqAccompanyFileMid != null) {
            jceOutputStream.write(this.strHqAccompanyFileMid, 28);
        }

        if(this.strHqSongFileMid != null) {
            jceOutputStream.write(this.strHqSongFileMid, 29);
        }

        if(this.strHqAccompanyFileMd5 != null) {
            jceOutputStream.write(this.strHqAccompanyFileMd5, 30);
        }

        if(this.strHqSongFileMd5 != null) {
            jceOutputStream.write(this.strHqSongFileMd5, 31);
        }

        jceOutputStream.write(this.iFileTotalSize, 32);
        jceOutputStream.write(this.iHqFileTotalSize, 33);
        if(this.strMvVid != null) {
            jceOutputStream.write(this.strMvVid, 34);
        }

        jceOutputStream.write(this.i480MvSize, 35);
        jceOutputStream.write(this.i720MvSize, 36);
        jceOutputStream.write(this.i1080MvSize, 37);
        jceOutputStream.write(this.iMvType, 38);
        jceOutputStream.write(this.iMvHasLyric, 39);
        if(this.strSingerBigPicIdx != null) {
            jceOutputStream.write(this.strSingerBigPicIdx, 40);
        }

        if(this.strSingerMid != null) {
            jceOutputStream.write(this.strSingerMid, 41);
        }

        if(this.strPriviNixName != null) {
            jceOutputStream.write(this.strPriviNixName, 42);
        }

        if(this.strAlbumSaleUrl != null) {
            jceOutputStream.write(this.strAlbumSaleUrl, 43);
        }

        jceOutputStream.write(this.iRecNum, 44);
        // The String-to-String map at tag 45 goes out only when non-null, mirroring the read that
        // uses cache_mapExt.
        if(this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 45);
        }

        if(this.kuwo_url != null) {
            jceOutputStream.write(this.kuwo_url, 46);
        }

        if(this.kuwo_scheme_ios != null) {
            jceOutputStream.write(this.kuwo_scheme_ios, 47);
        }

        if(this.kuwo_scheme_and != null) {
            jceOutputStream.write(this.kuwo_scheme_and, 48);
        }

        jceOutputStream.write(this.iDuration, 49);
        if(this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 50);
        }

        if(this.strReciteOriMid != null) {
            jceOutputStream.write(this.strReciteOriMid, 51);
        }

        // Both long fields are written unconditionally at tags 52 and 53, matching their reads.
        jceOutputStream.write(this.uSingingAdResId, 52);
        jceOutputStream.write(this.uSingingAdActivityId, 53);
        if(this.strImgMid != null) {
            jceOutputStream.write(this.strImgMid, 54);
        }

        if(this.strSingerImgMid != null) {
            jceOutputStream.write(this.strSingerImgMid, 55);
        }

        jceOutputStream.write(this.iWordCnt, 56);
        if(this.strMvCoverVid != null) {
            jceOutputStream.write(this.strMvCoverVid, 57);
        }

        jceOutputStream.write(this.i480MvCoverSize, 58);
        jceOutputStream.write(this.i720MvCoverSize, 59);
        jceOutputStream.write(this.i1080MvCoverSize, 60);
        jceOutputStream.write(this.iVipStatus, 61);
        // The relation struct is written at tag 62 only when set; number tags 63 to 75 follow it
        // without checks.
        if(this.stRelationInfo != null) {
            jceOutputStream.write(this.stRelationInfo, 62);
        }

        jceOutputStream.write(this.i480NoAudioMvSize, 63);
        jceOutputStream.write(this.i720NoAudioMvSize, 64);
        jceOutputStream.write(this.i1080NoAudioMvSize, 65);
        jceOutputStream.write(this.i480FhlsSize, 66);
        jceOutputStream.write(this.i720FhlsSize, 67);
        jceOutputStream.write(this.i1080FhlsSize, 68);
        jceOutputStream.write(this.i480NoAudioFhlsSize, 69);
        jceOutputStream.write(this.i720NoAudioFhlsSize, 70);
        jceOutputStream.write(this.i1080NoAudioFhlsSize, 71);
        jceOutputStream.write(this.iTvStatus, 72);
        jceOutputStream.write(this.iTvHasCp, 73);
        jceOutputStream.write(this.iTvNeedVip, 74);
        jceOutputStream.write(this.iTvLimit, 75);
        // The list at tag 76 is written only when non-null; an empty but non-null list is still
        // written.
        if(this.vctPracticeWords != null) {
            jceOutputStream.write(this.vctPracticeWords, 76);
        }

        if(this.strBpm != null) {
            jceOutputStream.write(this.strBpm, 77);
        }

        if(this.stCopyUgcVideoTuneInfo != null) {
            jceOutputStream.write(this.stCopyUgcVideoTuneInfo, 78);
        }

        if(this.stSegmentInfo != null) {
            jceOutputStream.write(this.stSegmentInfo, 79);
        }

        if(this.stMultiVersionInfo != null) {
            jceOutputStream.write(this.stMultiVersionInfo, 80);
        }

        // Written at tag 81 only when non-null, in the same form readFrom expects from the
        // cache_vctHarmony sample.
        if(this.vctHarmony != null) {
            jceOutputStream.write(this.vctHarmony, 81);
        }

        jceOutputStream.write(this.iVersion, 82);
        jceOutputStream.write(this.iType, 83);
        if(this.abseg != null) {
            jceOutputStream.write(this.abseg, 84);
        }

        if(this.strAlbumMid != null) {
            jceOutputStream.write(this.strAlbumMid, 85);
        }

        if(this.strWebHcContentPassBack != null) {
            jceOutputStream.write(this.strWebHcContentPassBack, 86);
        }

        if(this.ugcRelaygameInfo != null) {
            jceOutputStream.write(this.ugcRelaygameInfo, 87);
        }

        if(this.strMvImageMid != null) {
            jceOutputStream.write(this.strMvImageMid, 88);
        }

        if(this.strLargeMvMid != null) {
            jceOutputStream.write(this.strLargeMvMid, 89);
        }

        // Jumps from tag 89 to tag 93, the same gap readFrom skips, so both methods keep the same
        // set of tags.
        if(this.stBgTemplateSet != null) {
            jceOutputStream.write(this.stBgTemplateSet, 93);
        }

        // The String-to-byte-array map at tag 94 goes out only when non-null.
        if(this.mapKeyByte != null) {
            jceOutputStream.write(this.mapKeyByte, 94);
        }

        if(this.stScorerInfo != null) {
            jceOutputStream.write(this.stScorerInfo, 95);
        }

        if(this.strPrivinixPureName != null) {
            jceOutputStream.write(this.strPrivinixPureName, 96);
        }

        // The last two number fields are always written at tags 97 and 98.
        jceOutputStream.write(this.iIsShowRecHcUgc, 97);
        jceOutputStream.write(this.iForbiddenShare, 98);
        // Tag 99 is the final tag; for a default instance it still goes out, because the field
        // holds an empty string rather than null.
        if(this.strDifficultyLevelDesc != null) {
            jceOutputStream.write(this.strDifficultyLevelDesc, 99);
        }
    }

    /**
     * Assigns each argument directly, storing the very map, list, array and struct references
     * passed in, so later changes the caller makes to them show up in this object and in what
     * writeTo emits. Arguments follow field order, which is also tag order. Null is accepted for
     * any reference argument and simply drops that tag from writeTo.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iMidiType, int iGetChallenge, ChallengeInfo stChallengeInfo, String strHqAccompanyFileMid, String strHqSongFileMid, String strHqAccompanyFileMd5, String strHqSongFileMd5, int iFileTotalSize, int iHqFileTotalSize, String strMvVid, int i480MvSize, int i720MvSize, int i1080MvSize, int iMvType, int iMvHasLyric, String strSingerBigPicIdx, String strSingerMid, String strPriviNixName, String strAlbumSaleUrl, int iRecNum, Map<String, String> mapExt, String kuwo_url, String kuwo_scheme_ios, String kuwo_scheme_and, int iDuration, String strSingerName, String strReciteOriMid, long uSingingAdResId, long uSingingAdActivityId, String strImgMid, String strSingerImgMid, int iWordCnt, String strMvCoverVid, int i480MvCoverSize, int i720MvCoverSize, int i1080MvCoverSize, int iVipStatus, RelationHalfUgcInfo stRelationInfo, int i480NoAudioMvSize, int i720NoAudioMvSize, int i1080NoAudioMvSize, int i480FhlsSize, int i720FhlsSize, int i1080FhlsSize, int i480NoAudioFhlsSize, int i720NoAudioFhlsSize, int i1080NoAudioFhlsSize, int iTvStatus, int iTvHasCp, int iTvNeedVip, int iTvLimit, ArrayList<byte[]> vctPracticeWords, String strBpm, byte[] stCopyUgcVideoTuneInfo, SegmentInfoV2 stSegmentInfo, MultiVersionInfo stMultiVersionInfo, ArrayList<SegmentInfoV3> vctHarmony, int iVersion, int iType, UgcABSegmentInfo abseg, String strAlbumMid, String strWebHcContentPassBack, UgcRelaygameSeginfo ugcRelaygameInfo, String strMvImageMid, String strLargeMvMid, BgTemplateSet stBgTemplateSet, Map<String, byte[]> mapKeyByte, ScorerInfo stScorerInfo, String strPrivinixPureName, int iIsShowRecHcUgc, int iForbiddenShare, String strDifficultyLevelDesc) {
        // Keeps the caller's map itself, not a copy.
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        // Here iStatus takes whatever the caller passes; the default of 1 applies only to the
        // no-argument constructor.
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        // The caller's array is stored as is, so writing into it afterwards changes the bytes that
        // writeTo sends at tag 10.
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iMidiType = iMidiType;
        this.iGetChallenge = iGetChallenge;
        this.stChallengeInfo = stChallengeInfo;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
        this.strHqSongFileMid = strHqSongFileMid;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
        this.strHqSongFileMd5 = strHqSongFileMd5;
        this.iFileTotalSize = iFileTotalSize;
        this.iHqFileTotalSize = iHqFileTotalSize;
        this.strMvVid = strMvVid;
        this.i480MvSize = i480MvSize;
        this.i720MvSize = i720MvSize;
        this.i1080MvSize = i1080MvSize;
        this.iMvType = iMvType;
        this.iMvHasLyric = iMvHasLyric;
        this.strSingerBigPicIdx = strSingerBigPicIdx;
        this.strSingerMid = strSingerMid;
        this.strPriviNixName = strPriviNixName;
        this.strAlbumSaleUrl = strAlbumSaleUrl;
        this.iRecNum = iRecNum;
        this.mapExt = mapExt;
        this.kuwo_url = kuwo_url;
        this.kuwo_scheme_ios = kuwo_scheme_ios;
        this.kuwo_scheme_and = kuwo_scheme_and;
        this.iDuration = iDuration;
        this.strSingerName = strSingerName;
        this.strReciteOriMid = strReciteOriMid;
        this.uSingingAdResId = uSingingAdResId;
        this.uSingingAdActivityId = uSingingAdActivityId;
        this.strImgMid = strImgMid;
        this.strSingerImgMid = strSingerImgMid;
        this.iWordCnt = iWordCnt;
        this.strMvCoverVid = strMvCoverVid;
        this.i480MvCoverSize = i480MvCoverSize;
        this.i720MvCoverSize = i720MvCoverSize;
        this.i1080MvCoverSize = i1080MvCoverSize;
        this.iVipStatus = iVipStatus;
        this.stRelationInfo = stRelationInfo;
        this.i480NoAudioMvSize = i480NoAudioMvSize;
        this.i720NoAudioMvSize = i720NoAudioMvSize;
        this.i1080NoAudioMvSize = i1080NoAudioMvSize;
        this.i480FhlsSize = i480FhlsSize;
        this.i720FhlsSize = i720FhlsSize;
        this.i1080FhlsSize = i1080FhlsSize;
        this.i480NoAudioFhlsSize = i480NoAudioFhlsSize;
        this.i720NoAudioFhlsSize = i720NoAudioFhlsSize;
        this.i1080NoAudioFhlsSize = i1080NoAudioFhlsSize;
        this.iTvStatus = iTvStatus;
        this.iTvHasCp = iTvHasCp;
        this.iTvNeedVip = iTvNeedVip;
        this.iTvLimit = iTvLimit;
        // The caller's list is kept by reference, so adding to it later changes what writeTo emits
        // at tag 76.
        this.vctPracticeWords = vctPracticeWords;
        this.strBpm = strBpm;
        this.stCopyUgcVideoTuneInfo = stCopyUgcVideoTuneInfo;
        this.stSegmentInfo = stSegmentInfo;
        this.stMultiVersionInfo = stMultiVersionInfo;
        this.vctHarmony = vctHarmony;
        this.iVersion = iVersion;
        this.iType = iType;
        this.abseg = abseg;
        this.strAlbumMid = strAlbumMid;
        this.strWebHcContentPassBack = strWebHcContentPassBack;
        this.ugcRelaygameInfo = ugcRelaygameInfo;
        this.strMvImageMid = strMvImageMid;
        this.strLargeMvMid = strLargeMvMid;
        this.stBgTemplateSet = stBgTemplateSet;
        this.mapKeyByte = mapKeyByte;
        this.stScorerInfo = stScorerInfo;
        this.strPrivinixPureName = strPrivinixPureName;
        this.iIsShowRecHcUgc = iIsShowRecHcUgc;
        this.iForbiddenShare = iForbiddenShare;
        // Last assignment, for tag 99. Every field declared in the class receives an argument
        // here, so none keeps a default value.
        this.strDifficultyLevelDesc = strDifficultyLevelDesc;
    }
}
