package app.song;

import java.util.ArrayList;

import playlist.model.OpusCacheInfo;

public class SongDownloadExtraInfo {
    public String albumSaleUrl;
    public long activityId;
    public String cdnIp;
    public long chorusAvatarTimestamp;
    public int copyrightType = 0;
    public int chorusSegmentEndTime;
    public int chorusSegmentStartTime;
    public String chorusSponsorName;
    public String chorusTitle;
    public long chorusUid;
    public int downloadPolicy;
    public int fileTotalSize;
    public int hqFileTotalSize;
    public String joinId;
    public String lyricsUrl;
    public String coverUrl;
    public String obbligatoFileMd5;
    public String obbligatoId;
    public String oriSongFileId;
    public String mvUrl;
    public String mvVid;
    public boolean mvHasLyricFlag = false;
    public OpusCacheInfo opusCacheInfo;
    public String singerConfigPath;
    public String songAlbum;
    public String songFileId;
    public long songMask;
    public String songFileMd5;
    public String songName;
    public int starChorusVersion;
    public long ugcMask;
    public long ugcMaskExt;
    public int midiType;
    public int version;
    public ArrayList<String> vctPracticeWords;
    public int type;


    @Override // java.lang.Object
    public String toString() {
        // Prints the fields under m-prefixed labels that differ from the field names, such as
        // mObbligatoFileMD5 for obbligatoFileMd5 and AlbumSaleUrl for albumSaleUrl, so log
        // searches must use these labels. String fields and the practice word list are wrapped in
        // single quotes, giving mVctPracticeWords='[a, b]' for two words or 'null'. lyricsUrl and
        // coverUrl are not printed.
        return "SongDownloadExtraInfo{mCopyrightType=" + this.copyrightType + ", mSingerConfigPath='" + this.singerConfigPath + "', mChorusUid=" + this.chorusUid + ", mChorusSponsorName='" + this.chorusSponsorName + "', mChorusAvatarTimestamp=" + this.chorusAvatarTimestamp + ", mChorusTitle='" + this.chorusTitle + "', mVctPracticeWords='" + this.vctPracticeWords + "', mSongMask=" + this.songMask + ", mObbligatoId='" + this.obbligatoId + "', mActivityId=" + this.activityId + ", mSongFileId='" + this.songFileId + "', mOriSongFileId='" + this.oriSongFileId + "', mStarChorusVersion=" + this.starChorusVersion + ", mObbligatoFileMD5='" + this.obbligatoFileMd5 + "', mSongFileMD5='" + this.songFileMd5 + "', mCdnIp='" + this.cdnIp + "', mJoinId='" + this.joinId + "', mMidiType=" + this.midiType + ", mFileTotalSize=" + this.fileTotalSize + ", mHqFileTotalSize=" + this.hqFileTotalSize + ", mOpusCacheInfo=" + this.opusCacheInfo + ", mSongName='" + this.songName + "', mUgcMask=" + this.ugcMask + ", mUgcMaskExt=" + this.ugcMaskExt + ", AlbumSaleUrl='" + this.albumSaleUrl + "', mMvUrl='" + this.mvUrl + "', mMvVid='" + this.mvVid + "', mMvHasLyric=" + this.mvHasLyricFlag + ", downloadPolicy=" + this.downloadPolicy + ", mChorusSegmentStartTime=" + this.chorusSegmentStartTime + ", mChorusSegmentEndTime=" + this.chorusSegmentEndTime + ", mVersion=" + this.version + ", mType=" + this.type + '}';
    }
}
