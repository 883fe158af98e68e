/*
 * Holds the data for one song entry as a JCE struct: ids, names, file mids and md5s, lyric flags,
 * segment, MV, TV and loudness values. The struct converts to and from a tagged binary stream.
 * readFrom fills each field from its own numeric tag, and every read is optional. writeTo emits
 * the same fields under the same tags in ascending order, and it leaves out any reference field
 * that is null. The static cache_ objects are the templates that readFrom hands to the stream for
 * the two lists and the nested MvInfo, and all instances share them. Neither constructor does any
 * encoding; each only sets fields.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲数据信息
 */
public final class AccompanyItem extends JceStruct {
    /**
     * Tag 0 on the wire. Numeric fields start at 0 so that a fresh object encodes zeros for any
     * value nobody sets.
     */
    public long iPriviNixId = 0;
    public int iSize = 0;
    public int iSingerId = 0;
    public int iGenre = 0;
    public int iType = 0;
    public String strUploadTime = "";
    public String strModifyTime = "";
    public long iOriginalId = 0;
    public int iAdjust = 0;
    public int iPlayinterval = 0;
    public String strPriviNixName = "";
    public String strSingerName = "";
    /**
     * Tag 13. The tag numbers jump from 11 to 13, so tag 12 is not used by this struct in either
     * direction.
     */
    public int iStatus = 0;
    public int iFileStatus = 0;
    public int iLanguage = 0;
    public String strPriviNixMid = "";
    public String strSingerMid = "";
    public int iVersion = 0;
    public int iNoteSize = 0;
    /**
     * Tag 21. Tag 20 is skipped, so iNoteSize (19) and iListenCount are not adjacent on the wire.
     */
    public int iListenCount = 0;

    /**
     * 下载id
     */
    public String strFileMid = "";
    /**
     * Tag 23, a numeric id kept next to strFileMid at tag 22. The two are read and written
     * independently.
     */
    public int iFileId = 0;

    /**
     * Tag 24, an int flag. Like iHasQrc, iHasRoma and iHasLrc after it, it is encoded as a plain
     * int, not a boolean.
     */
    public int iHasCp = 0;
    /**
     * 是否有QRC歌词
     */
    public int iHasQrc = 0;
    /**
     * 1 - 歌词有罗马音
     */
    public int iHasRoma = 0;
    /**
     * 是否有LRC歌词
     */
    public int iHasLrc = 0;
    /**
     * 专辑id
     */
    public String strAlbumMid = "";
    /**
     * 是否有片段
     */
    public boolean iHasSegment = false;

    /**
     * Tags 30 and 31. The shown code never checks that the start is before the end, so it copies
     * whatever pair it is given.
     */
    public int iSegmentStartMs = 0;
    public int iSegmentEndMs = 0;
    public String strSegmentLyric = "";
    /**
     * Tag 33. lSongMask below sits at tag 36, so tags 34 and 35 are unused here.
     */
    public int iSegmentType = 0;

    /**
     * 歌曲属性掩码
     */
    public long lSongMask = 0;

    /**
     * Tags 37 and 38. The string and its int size are separate fields; a null strGuideMid drops
     * tag 37 on write, but tag 38 is still written.
     */
    public String strGuideMid = "";
    public int iGuideSize = 0;

    /**
     * Tags 39 and 40. Both strings are written only when they are non-null.
     */
    public String strSongFileMid = "";
    public String strAccompanyFileMid = "";

    /**
     * 歌曲对应的视频id
     */
    public long iVideoId = 0;
    /**
     * Tag 42, the string counterpart of the numeric iVideoId at tag 41. Each is read and written
     * under its own tag.
     */
    public String strVideoMid = "";

    /**
     * Tag 43, an int that is always written.
     */
    public int iChorusVersion = 0;

    /**
     * 歌曲视频名
     */
    public String strVideoName = "";

    /**
     * Tags 45 and 46. The high-quality md5 pair follows at tags 49 and 50.
     */
    public String strAccompanyFileMd5 = "";
    public String strSongFileMd5 = "";

    /**
     * 授权地区
     */
    public String strWarrantArea = "";

    /**
     * midi类型
     */
    public int iMidiType = 0;

    /**
     * 高音质伴奏包md5
     */
    public String strHqAccompanyFileMd5 = "";
    /**
     * Tag 50. Both high-quality md5 strings are skipped on write when they are null.
     */
    public String strHqSongFileMd5 = "";
    /**
     * 歌曲文件大小
     */
    public int iFileTotalSize = 0;

    /**
     * 高音质文件大小
     */
    public int iHqFileTotalSize = 0;

    /**
     * Tag 53. uFromUid1 at tag 85 is a separate long field, so setting one does not affect the
     * other.
     */
    public long uFromUid = 0;

    /**
     * 歌曲封面url
     */
    public String strCoverUrl = "";

    /**
     * 歌曲tag
     */
    public String strTagList = "";

    /**
     * 歌手照片信息
     */
    public int iSingerPhoto = 0;
    /**
     * Tags 57 to 61: the MV vid string, then int sizes for three resolutions, then the MV type.
     */
    public String strMvVid = "";
    public int i480MvSize = 0;
    public int i720MvSize = 0;
    public int i1080MvSize = 0;
    public int iMvType = 0;

    /**
     * MV是否带歌词
     */
    public int iMvHasLyric = 0;
    /**
     * Tag 63. The TV counterpart, strTvSingerBigPicIdx, is written under tag 88.
     */
    public String strSingerBigPicIdx = "";

    /**
     * 月演唱人数
     */
    public int iMonthSingerCount = 0;
    /**
     * Tag 65, a string that writeTo skips when it is null.
     */
    public String strQcLyric = "";

    /**
     * Tag 66, an int that is always written.
     */
    public int iRecNum = 0;

    /**
     * A string id at tag 67, separate from the numeric iOriginalId (7) and iOriginalPriviNixId (95).
     */
    public String strOriginalUgcId = "";

    /**
     * Tags 68 to 70 hold two image mid strings and a word count.
     */
    public String strImgMid = "";
    public String strSingerImgMid = "";
    public int iWordCnt = 0;
    /**
     * Tags 71 to 74: the MV cover vid, then its sizes for three resolutions.
     */
    public String strMvCoverVid = "";
    public int i480MvCoverSize = 0;
    public int i720MvCoverSize = 0;
    public int i1080MvCoverSize = 0;
    /**
     * Tag 75. The no-audio MV sizes that follow occupy tags 76 to 78.
     */
    public String strMvImageMid = "";
    public int i480NoAudioMvSize = 0;

    /**
     * 无音频mv文件规格大小
     */
    public int i720NoAudioMvSize = 0;
    /**
     * Tag 78, the last of the three no-audio MV sizes.
     */
    public int i1080NoAudioMvSize = 0;

    /**
     * Mv fhls disk download
     */
    public int i480FhlsSize = 0;
    /**
     * Tags 80 and 81 continue the fhls sizes that start with i480FhlsSize at tag 79.
     */
    public int i720FhlsSize = 0;
    /**
     * Tag 81. The no-audio fhls sizes continue at 82.
     */
    public int i1080FhlsSize = 0;

    /**
     * 无音频mv fhls disk download
     */
    public int i480NoAudioFhlsSize = 0;
    /**
     * Tags 83 and 84 close the run of consecutive size tags that begins at 72.
     */
    public int i720NoAudioFhlsSize = 0;
    /**
     * Tag 84. The next tag, 85, belongs to uFromUid1.
     */
    public int i1080NoAudioFhlsSize = 0;

    /**
     * 来源uid
     */
    public long uFromUid1 = 0;

    /**
     * TV播放状态
     */
    public int iTvStatus = 0;

    /**
     * TV版权cp标志
     */
    public int iTvHasCp = 0;

    /**
     * TV歌手大图id
     */
    public String strTvSingerBigPicIdx = "";

    /**
     * TV歌手mid
     */
    public String strTvSingerMid = "";

    /**
     * 歌曲Mv高度
     */
    public int iMvHeight = 0;

    /**
     * 歌曲Mv宽度
     */
    public int iMvWidth = 0;

    /**
     * 禁止区域
     */
    public int iForbidArea = 0;

    /**
     * 歌曲片段信息
     */
    public ArrayList<Segment> vctSegment = null;

    /**
     * 歌曲风格信息
     */
    public ArrayList<StyleSong> vctStyleSong = null;

    /**
     * 原创歌曲原唱ksongid
     */
    public long iOriginalPriviNixId = 0;

    /**
     * 歌手类型
     */
    public int iSingerType = 0;

    /**
     * 原创歌曲偏移量
     */
    public int iOriginalOffset = 0;
    /**
     * Tag 98, a string that is written only when it is non-null.
     */
    public String strMvLargeCoverVid = "";

    /**
     * 纯歌名
     */
    public String strPrivinixPureName = "";

    /* 音效修改时间 */
    public long uAudioEffectModifyTime = 0;

    /* 原唱和伴奏响度值 */
    public double fOriLoudness = 0.0;
    /**
     * Tag 102. It is a double like fOriLoudness at 101, so it uses the double overloads of read
     * and write.
     */
    public double fAccomLoudness = 0.0;

    /* 是否禁止分享 */
    public int iForbiddenShare = 0;

    /* 是否有midi文件 */
    public int iHasMidi = 0;

    /* 难度等级文案 */
    public String strDifficultyLevelDesc = "";

    /* 歌曲难度等级 */
    public long unDifficultyLevel = 0;

    /* 歌曲所属专辑名 */
    public String strAlbumName = "";

    /* MV信息 */
    public MvInfo stMvInfo = null;

    /* 读取时使用的列表与结构体模板 */
    public static ArrayList<Segment> cache_vctSegment = new ArrayList<Segment>();

    static {
        // The single Segment in this list is only a template. readFrom passes the list to the
        // stream so that each element of tag 93 is decoded as a Segment. Emptying or replacing
        // this list changes how every instance reads that tag.
        cache_vctSegment.add(new Segment());
    }

    /**
     * Template list for tag 94. It is static and mutable and shared by all AccompanyItem objects.
     */
    public static ArrayList<StyleSong> cache_vctStyleSong = new ArrayList<StyleSong>();

    static {
        // One StyleSong is enough to tell the stream the element type for tag 94.
        cache_vctStyleSong.add(new StyleSong());
    }

    /**
     * Template for the nested struct at tag 108. Instances get the object that the stream's read
     * returns, not this shared template itself.
     */
    public static MvInfo cache_stMvInfo = new MvInfo();

    /**
     * Decodes every field from its tag in ascending order, matching writeTo tag for tag. Every
     * read passes false for required, so a stream that lacks any tag does not stop the decode. For
     * numeric fields the current value is passed in as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read is given the field itself, so on a fresh object an absent tag keeps 0.
        // On a reused object it keeps the value from before.
        this.iPriviNixId = jceInputStream.read(this.iPriviNixId, 0, false);
        this.iSize = jceInputStream.read(this.iSize, 1, false);
        this.iSingerId = jceInputStream.read(this.iSingerId, 2, false);
        this.iGenre = jceInputStream.read(this.iGenre, 3, false);
        this.iType = jceInputStream.read(this.iType, 4, false);
        // readString takes no fallback value, so a string field is always reassigned from whatever
        // the stream yields for tag 5.
        this.strUploadTime = jceInputStream.readString(5, false);
        this.strModifyTime = jceInputStream.readString(6, false);
        this.iOriginalId = jceInputStream.read(this.iOriginalId, 7, false);
        this.iAdjust = jceInputStream.read(this.iAdjust, 8, false);
        this.iPlayinterval = jceInputStream.read(this.iPlayinterval, 9, false);
        this.strPriviNixName = jceInputStream.readString(10, false);
        this.strSingerName = jceInputStream.readString(11, false);
        // Jumps from tag 11 to 13, because no field uses tag 12.
        this.iStatus = jceInputStream.read(this.iStatus, 13, false);
        this.iFileStatus = jceInputStream.read(this.iFileStatus, 14, false);
        this.iLanguage = jceInputStream.read(this.iLanguage, 15, false);
        this.strPriviNixMid = jceInputStream.readString(16, false);
        this.strSingerMid = jceInputStream.readString(17, false);
        this.iVersion = jceInputStream.read(this.iVersion, 18, false);
        this.iNoteSize = jceInputStream.read(this.iNoteSize, 19, false);
        // Jumps from tag 19 to 21, because no field uses tag 20.
        this.iListenCount = jceInputStream.read(this.iListenCount, 21, false);
        this.strFileMid = jceInputStream.readString(22, false);
        this.iFileId = jceInputStream.read(this.iFileId, 23, false);
        this.iHasCp = jceInputStream.read(this.iHasCp, 24, false);
        this.iHasQrc = jceInputStream.read(this.iHasQrc, 25, false);
        this.iHasRoma = jceInputStream.read(this.iHasRoma, 26, false);
        this.iHasLrc = jceInputStream.read(this.iHasLrc, 27, false);
        this.strAlbumMid = jceInputStream.readString(28, false);
        // This field is a boolean, so the boolean read overload decodes it.
        this.iHasSegment = jceInputStream.read(this.iHasSegment, 29, false);
        this.iSegmentStartMs = jceInputStream.read(this.iSegmentStartMs, 30, false);
        this.iSegmentEndMs = jceInputStream.read(this.iSegmentEndMs, 31, false);
        this.strSegmentLyric = jceInputStream.readString(32, false);
        this.iSegmentType = jceInputStream.read(this.iSegmentType, 33, false);
        // Jumps from tag 33 to 36, because tags 34 and 35 have no field.
        this.lSongMask = jceInputStream.read(this.lSongMask, 36, false);
        this.strGuideMid = jceInputStream.readString(37, false);
        this.iGuideSize = jceInputStream.read(this.iGuideSize, 38, false);
        this.strSongFileMid = jceInputStream.readString(39, false);
        this.strAccompanyFileMid = jceInputStream.readString(40, false);
        this.iVideoId = jceInputStream.read(this.iVideoId, 41, false);
        this.strVideoMid = jceInputStream.readString(42, false);
        this.iChorusVersion = jceInputStream.read(this.iChorusVersion, 43, false);
        this.strVideoName = jceInputStream.readString(44, false);
        this.strAccompanyFileMd5 = jceInputStream.readString(45, false);
        this.strSongFileMd5 = jceInputStream.readString(46, false);
        this.strWarrantArea = jceInputStream.readString(47, false);
        this.iMidiType = jceInputStream.read(this.iMidiType, 48, false);
        this.strHqAccompanyFileMd5 = jceInputStream.readString(49, false);
        this.strHqSongFileMd5 = jceInputStream.readString(50, false);
        this.iFileTotalSize = jceInputStream.read(this.iFileTotalSize, 51, false);
        this.iHqFileTotalSize = jceInputStream.read(this.iHqFileTotalSize, 52, false);
        this.uFromUid = jceInputStream.read(this.uFromUid, 53, false);
        this.strCoverUrl = jceInputStream.readString(54, false);
        this.strTagList = jceInputStream.readString(55, false);
        this.iSingerPhoto = jceInputStream.read(this.iSingerPhoto, 56, false);
        this.strMvVid = jceInputStream.readString(57, false);
        this.i480MvSize = jceInputStream.read(this.i480MvSize, 58, false);
        this.i720MvSize = jceInputStream.read(this.i720MvSize, 59, false);
        this.i1080MvSize = jceInputStream.read(this.i1080MvSize, 60, false);
        this.iMvType = jceInputStream.read(this.iMvType, 61, false);
        this.iMvHasLyric = jceInputStream.read(this.iMvHasLyric, 62, false);
        this.strSingerBigPicIdx = jceInputStream.readString(63, false);
        this.iMonthSingerCount = jceInputStream.read(this.iMonthSingerCount, 64, false);
        this.strQcLyric = jceInputStream.readString(65, false);
        this.iRecNum = jceInputStream.read(this.iRecNum, 66, false);
        this.strOriginalUgcId = jceInputStream.readString(67, false);
        this.strImgMid = jceInputStream.readString(68, false);
        this.strSingerImgMid = jceInputStream.readString(69, false);
        this.iWordCnt = jceInputStream.read(this.iWordCnt, 70, false);
        this.strMvCoverVid = jceInputStream.readString(71, false);
        this.i480MvCoverSize = jceInputStream.read(this.i480MvCoverSize, 72, false);
        this.i720MvCoverSize = jceInputStream.read(this.i720MvCoverSize, 73, false);
        this.i1080MvCoverSize = jceInputStream.read(this.i1080MvCoverSize, 74, false);
        this.strMvImageMid = jceInputStream.readString(75, false);
        this.i480NoAudioMvSize = jceInputStream.read(this.i480NoAudioMvSize, 76, false);
        this.i720NoAudioMvSize = jceInputStream.read(this.i720NoAudioMvSize, 77, false);
        this.i1080NoAudioMvSize = jceInputStream.read(this.i1080NoAudioMvSize, 78, false);
        this.i480FhlsSize = jceInputStream.read(this.i480FhlsSize, 79, false);
        this.i720FhlsSize = jceInputStream.read(this.i720FhlsSize, 80, false);
        this.i1080FhlsSize = jceInputStream.read(this.i1080FhlsSize, 81, false);
        this.i480NoAudioFhlsSize = jceInputStream.read(this.i480NoAudioFhlsSize, 82, false);
        this.i720NoAudioFhlsSize = jceInputStream.read(this.i720NoAudioFhlsSize, 83, false);
        this.i1080NoAudioFhlsSize = jceInputStream.read(this.i1080NoAudioFhlsSize, 84, false);
        this.uFromUid1 = jceInputStream.read(this.uFromUid1, 85, false);
        this.iTvStatus = jceInputStream.read(this.iTvStatus, 86, false);
        this.iTvHasCp = jceInputStream.read(this.iTvHasCp, 87, false);
        this.strTvSingerBigPicIdx = jceInputStream.readString(88, false);
        this.strTvSingerMid = jceInputStream.readString(89, false);
        this.iMvHeight = jceInputStream.read(this.iMvHeight, 90, false);
        this.iMvWidth = jceInputStream.read(this.iMvWidth, 91, false);
        this.iForbidArea = jceInputStream.read(this.iForbidArea, 92, false);
        // read is handed the static template list and returns a general object, which is cast back
        // to the Segment list type.
        this.vctSegment = (ArrayList<Segment>) jceInputStream.read(cache_vctSegment, 93, false);
        this.vctStyleSong = (ArrayList<StyleSong>) jceInputStream.read(cache_vctStyleSong, 94, false);
        this.iOriginalPriviNixId = jceInputStream.read(this.iOriginalPriviNixId, 95, false);
        this.iSingerType = jceInputStream.read(this.iSingerType, 96, false);
        this.iOriginalOffset = jceInputStream.read(this.iOriginalOffset, 97, false);
        this.strMvLargeCoverVid = jceInputStream.readString(98, false);
        this.strPrivinixPureName = jceInputStream.readString(99, false);
        this.uAudioEffectModifyTime = jceInputStream.read(this.uAudioEffectModifyTime, 100, false);
        // The double overload is used here. fOriLoudness and fAccomLoudness are the only double
        // fields.
        this.fOriLoudness = jceInputStream.read(this.fOriLoudness, 101, false);
        this.fAccomLoudness = jceInputStream.read(this.fAccomLoudness, 102, false);
        this.iForbiddenShare = jceInputStream.read(this.iForbiddenShare, 103, false);
        this.iHasMidi = jceInputStream.read(this.iHasMidi, 104, false);
        this.strDifficultyLevelDesc = jceInputStream.readString(105, false);
        this.unDifficultyLevel = jceInputStream.read(this.unDifficultyLevel, 106, false);
        this.strAlbumName = jceInputStream.readString(107, false);
        // Last tag. The nested MvInfo is decoded using cache_stMvInfo as its type template, and
        // the result is cast to MvInfo.
        this.stMvInfo = (MvInfo) jceInputStream.read(cache_stMvInfo, 108, false);
    }

    /**
     * Encodes in the same ascending tag order that readFrom uses, with the same tag gaps. Any new
     * field needs the same tag number in both methods, or it will not survive a round trip.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives are written unconditionally, so a default 0 still appears on the wire under
        // its tag.
        jceOutputStream.write(this.iPriviNixId, 0);
        jceOutputStream.write(this.iSize, 1);
        jceOutputStream.write(this.iSingerId, 2);
        jceOutputStream.write(this.iGenre, 3);
        jceOutputStream.write(this.iType, 4);
        // Null strings are skipped, which leaves tag 5 absent. readFrom tolerates the gap because
        // it reads every tag as optional.
        if (this.strUploadTime != null) {
            jceOutputStream.write(this.strUploadTime, 5);
        }
        if (this.strModifyTime != null) {
            jceOutputStream.write(this.strModifyTime, 6);
        }
        jceOutputStream.write(this.iOriginalId, 7);
        jceOutputStream.write(this.iAdjust, 8);
        jceOutputStream.write(this.iPlayinterval, 9);
        if (this.strPriviNixName != null) {
            jceOutputStream.write(this.strPriviNixName, 10);
        }
        if (this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 11);
        }
        jceOutputStream.write(this.iStatus, 13);
        jceOutputStream.write(this.iFileStatus, 14);
        jceOutputStream.write(this.iLanguage, 15);
        if (this.strPriviNixMid != null) {
            jceOutputStream.write(this.strPriviNixMid, 16);
        }
        if (this.strSingerMid != null) {
            jceOutputStream.write(this.strSingerMid, 17);
        }
        jceOutputStream.write(this.iVersion, 18);
        jceOutputStream.write(this.iNoteSize, 19);
        jceOutputStream.write(this.iListenCount, 21);
        if (this.strFileMid != null) {
            jceOutputStream.write(this.strFileMid, 22);
        }
        jceOutputStream.write(this.iFileId, 23);
        jceOutputStream.write(this.iHasCp, 24);
        jceOutputStream.write(this.iHasQrc, 25);
        jceOutputStream.write(this.iHasRoma, 26);
        jceOutputStream.write(this.iHasLrc, 27);
        if (this.strAlbumMid != null) {
            jceOutputStream.write(this.strAlbumMid, 28);
        }
        // Boolean overload of write, matching the boolean read of tag 29.
        jceOutputStream.write(this.iHasSegment, 29);
        jceOutputStream.write(this.iSegmentStartMs, 30);
        jceOutputStream.write(this.iSegmentEndMs, 31);
        if (this.strSegmentLyric != null) {
            jceOutputStream.write(this.strSegmentLyric, 32);
        }
        jceOutputStream.write(this.iSegmentType, 33);
        // Tag 36 follows tag 33 directly, because no field uses tags 34 and 35.
        jceOutputStream.write(this.lSongMask, 36);
        if (this.strGuideMid != null) {
            jceOutputStream.write(this.strGuideMid, 37);
        }
        jceOutputStream.write(this.iGuideSize, 38);
        if (this.strSongFileMid != null) {
            jceOutputStream.write(this.strSongFileMid, 39);
        }
        if (this.strAccompanyFileMid != null) {
            jceOutputStream.write(this.strAccompanyFileMid, 40);
        }
        jceOutputStream.write(this.iVideoId, 41);
        if (this.strVideoMid != null) {
            jceOutputStream.write(this.strVideoMid, 42);
        }
        jceOutputStream.write(this.iChorusVersion, 43);
        if (this.strVideoName != null) {
            jceOutputStream.write(this.strVideoName, 44);
        }
        if (this.strAccompanyFileMd5 != null) {
            jceOutputStream.write(this.strAccompanyFileMd5, 45);
        }
        if (this.strSongFileMd5 != null) {
            jceOutputStream.write(this.strSongFileMd5, 46);
        }
        if (this.strWarrantArea != null) {
            jceOutputStream.write(this.strWarrantArea, 47);
        }
        jceOutputStream.write(this.iMidiType, 48);
        if (this.strHqAccompanyFileMd5 != null) {
            jceOutputStream.write(this.strHqAccompanyFileMd5, 49);
        }
        if (this.strHqSongFileMd5 != null) {
            jceOutputStream.write(this.strHqSongFileMd5, 50);
        }
        jceOutputStream.write(this.iFileTotalSize, 51);
        jceOutputStream.write(this.iHqFileTotalSize, 52);
        jceOutputStream.write(this.uFromUid, 53);
        if (this.strCoverUrl != null) {
            jceOutputStream.write(this.strCoverUrl, 54);
        }
        if (this.strTagList != null) {
            jceOutputStream.write(this.strTagList, 55);
        }
        jceOutputStream.write(this.iSingerPhoto, 56);
        if (this.strMvVid != null) {
            jceOutputStream.write(this.strMvVid, 57);
        }
        jceOutputStream.write(this.i480MvSize, 58);
        jceOutputStream.write(this.i720MvSize, 59);
        jceOutputStream.write(this.i1080MvSize, 60);
        jceOutputStream.write(this.iMvType, 61);
        jceOutputStream.write(this.iMvHasLyric, 62);
        if (this.strSingerBigPicIdx != null) {
            jceOutputStream.write(this.strSingerBigPicIdx, 63);
        }
        jceOutputStream.write(this.iMonthSingerCount, 64);
        if (this.strQcLyric != null) {
            jceOutputStream.write(this.strQcLyric, 65);
        }
        jceOutputStream.write(this.iRecNum, 66);
        if (this.strOriginalUgcId != null) {
            jceOutputStream.write(this.strOriginalUgcId, 67);
        }
        if (this.strImgMid != null) {
            jceOutputStream.write(this.strImgMid, 68);
        }
        if (this.strSingerImgMid != null) {
            jceOutputStream.write(this.strSingerImgMid, 69);
        }
        jceOutputStream.write(this.iWordCnt, 70);
        if (this.strMvCoverVid != null) {
            jceOutputStream.write(this.strMvCoverVid, 71);
        }
        jceOutputStream.write(this.i480MvCoverSize, 72);
        jceOutputStream.write(this.i720MvCoverSize, 73);
        jceOutputStream.write(this.i1080MvCoverSize, 74);
        if (this.strMvImageMid != null) {
            jceOutputStream.write(this.strMvImageMid, 75);
        }
        jceOutputStream.write(this.i480NoAudioMvSize, 76);
        jceOutputStream.write(this.i720NoAudioMvSize, 77);
        jceOutputStream.write(this.i1080NoAudioMvSize, 78);
        jceOutputStream.write(this.i480FhlsSize, 79);
        jceOutputStream.write(this.i720FhlsSize, 80);
        jceOutputStream.write(this.i1080FhlsSize, 81);
        jceOutputStream.write(this.i480NoAudioFhlsSize, 82);
        jceOutputStream.write(this.i720NoAudioFhlsSize, 83);
        jceOutputStream.write(this.i1080NoAudioFhlsSize, 84);
        jceOutputStream.write(this.uFromUid1, 85);
        jceOutputStream.write(this.iTvStatus, 86);
        jceOutputStream.write(this.iTvHasCp, 87);
        if (this.strTvSingerBigPicIdx != null) {
            jceOutputStream.write(this.strTvSingerBigPicIdx, 88);
        }
        if (this.strTvSingerMid != null) {
            jceOutputStream.write(this.strTvSingerMid, 89);
        }
        jceOutputStream.write(this.iMvHeight, 90);
        jceOutputStream.write(this.iMvWidth, 91);
        jceOutputStream.write(this.iForbidArea, 92);
        // A null list leaves tag 93 out entirely. An empty non-null list is still written under
        // the tag.
        if (this.vctSegment != null) {
            jceOutputStream.write(this.vctSegment, 93);
        }
        // Same rule for tag 94: only a null vctStyleSong is skipped.
        if (this.vctStyleSong != null) {
            jceOutputStream.write(this.vctStyleSong, 94);
        }
        jceOutputStream.write(this.iOriginalPriviNixId, 95);
        jceOutputStream.write(this.iSingerType, 96);
        jceOutputStream.write(this.iOriginalOffset, 97);
        if (this.strMvLargeCoverVid != null) {
            jceOutputStream.write(this.strMvLargeCoverVid, 98);
        }
        if (this.strPrivinixPureName != null) {
            jceOutputStream.write(this.strPrivinixPureName, 99);
        }
        jceOutputStream.write(this.uAudioEffectModifyTime, 100);
        // Both loudness values go out as doubles under tags 101 and 102.
        jceOutputStream.write(this.fOriLoudness, 101);
        jceOutputStream.write(this.fAccomLoudness, 102);
        jceOutputStream.write(this.iForbiddenShare, 103);
        jceOutputStream.write(this.iHasMidi, 104);
        if (this.strDifficultyLevelDesc != null) {
            jceOutputStream.write(this.strDifficultyLevelDesc, 105);
        }
        // Tag 106, a long that is always written, even when it is 0.
        jceOutputStream.write(this.unDifficultyLevel, 106);
        if (this.strAlbumName != null) {
            jceOutputStream.write(this.strAlbumName, 107);
        }
        // The nested struct is written only when it is present. A default-constructed item has
        // stMvInfo null, so tag 108 is absent.
        if (this.stMvInfo != null) {
            jceOutputStream.write(this.stMvInfo, 108);
        }
    }

    /**
     * Leaves every string as "" and the two lists and stMvInfo as null. writeTo therefore emits
     * all string tags, but not tags 93, 94 or 108.
     */
    public AccompanyItem() {
    }

    /**
     * Takes one argument per field, in declaration order, and assigns each as given with no
     * checks. A null string passed here means writeTo will omit that tag.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
            String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
            String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
            int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
            int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
            String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
            String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
            String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
            int iMidiType, String strHqAccompanyFileMd5, String strHqSongFileMd5, int iFileTotalSize,
            int iHqFileTotalSize, long uFromUid, String strCoverUrl, String strTagList, int iSingerPhoto,
            String strMvVid, int i480MvSize, int i720MvSize, int i1080MvSize, int iMvType, int iMvHasLyric,
            String strSingerBigPicIdx, int iMonthSingerCount, String strQcLyric, int iRecNum, String strOriginalUgcId,
            String strImgMid, String strSingerImgMid, int iWordCnt, String strMvCoverVid, int i480MvCoverSize,
            int i720MvCoverSize, int i1080MvCoverSize, String strMvImageMid, int i480NoAudioMvSize,
            int i720NoAudioMvSize, int i1080NoAudioMvSize, int i480FhlsSize, int i720FhlsSize, int i1080FhlsSize,
            int i480NoAudioFhlsSize, int i720NoAudioFhlsSize, int i1080NoAudioFhlsSize, long uFromUid1, int iTvStatus,
            int iTvHasCp, String strTvSingerBigPicIdx, String strTvSingerMid, int iMvHeight, int iMvWidth,
            int iForbidArea, ArrayList<Segment> vctSegment, ArrayList<StyleSong> vctStyleSong, long iOriginalPriviNixId,
            int iSingerType, int iOriginalOffset, String strMvLargeCoverVid, String strPrivinixPureName,
            long uAudioEffectModifyTime, double fOriLoudness, double fAccomLoudness, int iForbiddenShare, int iHasMidi,
            String strDifficultyLevelDesc, long unDifficultyLevel, String strAlbumName, MvInfo stMvInfo) {
        // Plain assignments only. Nothing is validated or converted.
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
        this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.lSongMask = lSongMask;
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.iMidiType = iMidiType;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
        this.strHqSongFileMd5 = strHqSongFileMd5;
        this.iFileTotalSize = iFileTotalSize;
        this.iHqFileTotalSize = iHqFileTotalSize;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
        this.strTagList = strTagList;
        this.iSingerPhoto = iSingerPhoto;
        this.strMvVid = strMvVid;
        this.i480MvSize = i480MvSize;
        this.i720MvSize = i720MvSize;
        this.i1080MvSize = i1080MvSize;
        this.iMvType = iMvType;
        this.iMvHasLyric = iMvHasLyric;
        this.strSingerBigPicIdx = strSingerBigPicIdx;
        this.iMonthSingerCount = iMonthSingerCount;
        this.strQcLyric = strQcLyric;
        this.iRecNum = iRecNum;
        this.strOriginalUgcId = strOriginalUgcId;
        this.strImgMid = strImgMid;
        this.strSingerImgMid = strSingerImgMid;
        this.iWordCnt = iWordCnt;
        this.strMvCoverVid = strMvCoverVid;
        this.i480MvCoverSize = i480MvCoverSize;
        this.i720MvCoverSize = i720MvCoverSize;
        this.i1080MvCoverSize = i1080MvCoverSize;
        this.strMvImageMid = strMvImageMid;
        this.i480NoAudioMvSize = i480NoAudioMvSize;
        this.i720NoAudioMvSize = i720NoAudioMvSize;
        this.i1080NoAudioMvSize = i1080NoAudioMvSize;
        this.i480FhlsSize = i480FhlsSize;
        this.i720FhlsSize = i720FhlsSize;
        this.i1080FhlsSize = i1080FhlsSize;
        this.i480NoAudioFhlsSize = i480NoAudioFhlsSize;
        this.i720NoAudioFhlsSize = i720NoAudioFhlsSize;
        this.i1080NoAudioFhlsSize = i1080NoAudioFhlsSize;
        this.uFromUid1 = uFromUid1;
        this.iTvStatus = iTvStatus;
        this.iTvHasCp = iTvHasCp;
        this.strTvSingerBigPicIdx = strTvSingerBigPicIdx;
        this.strTvSingerMid = strTvSingerMid;
        this.iMvHeight = iMvHeight;
        this.iMvWidth = iMvWidth;
        this.iForbidArea = iForbidArea;
        // The lists are stored by reference, so the caller's list and this object share the same
        // ArrayList.
        this.vctSegment = vctSegment;
        this.vctStyleSong = vctStyleSong;
        this.iOriginalPriviNixId = iOriginalPriviNixId;
        this.iSingerType = iSingerType;
        this.iOriginalOffset = iOriginalOffset;
        this.strMvLargeCoverVid = strMvLargeCoverVid;
        this.strPrivinixPureName = strPrivinixPureName;
        this.uAudioEffectModifyTime = uAudioEffectModifyTime;
        this.fOriLoudness = fOriLoudness;
        this.fAccomLoudness = fAccomLoudness;
        this.iForbiddenShare = iForbiddenShare;
        this.iHasMidi = iHasMidi;
        this.strDifficultyLevelDesc = strDifficultyLevelDesc;
        this.unDifficultyLevel = unDifficultyLevel;
        this.strAlbumName = strAlbumName;
        // The MvInfo argument is also kept by reference, and a null one simply drops tag 108 on
        // write.
        this.stMvInfo = stMvInfo;
    }
}
