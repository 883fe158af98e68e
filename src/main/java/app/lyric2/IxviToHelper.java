/*
 * Keeps a song's locally cached accompaniment and lyric data in step with a server reply, and
 * checks those cached files. onReply compares each content block's iTime with the timestamp stored
 * in the song's database record; when they differ it stores the new value and sets a refresh flag
 * on the returned pack. The deal methods then either decode that block and rewrite its file, or
 * fall back to the memory cache and the file already on disk. Info JSON files and stored hash
 * files let checkLocalShare and getPossibleObbligatoAddress find and verify earlier downloads,
 * while databaseProxy and qrcCache are shared static state.
 */
package app.lyric2;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.ixvito.data.IxviToType;
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData;
import com.lordaren.rif.PROTO_KG_API.Content;
import com.lordaren.rif.proto_sing_song.GetPriviNixInfoRsp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.proxy.ChorusConfig2;
import app.proxy.HttpDnsService;
import app.proxy.ProxyRegistry;
import app.ixvito.SingDownloadStrings;
import app.pelrorix.ObbHostInfo;
import app.pelrorix.IxviToState;
import app.song.SongDownloadExtraInfo;
import app.songdata.LyricPack;
import app.songdata.IxviToPack;
import cache.QrcMemoryCache;
import parser.LyricParser;
import qrc.load.IxviToListener;
import request.Response2;
import wns.codec.WnsUncompressor;

/**
 * Every member is static, so all callers share the two static fields below and the class monitor.
 * onDownloadSuccess and generateInfoFile both lock that monitor, so their record and info-file
 * updates never interleave with each other.
 */
public class IxviToHelper {
    private static final String TAG = "IxviToHelper";
    /**
     * Database record store. onReply, checkLocalMusicFile, onDownloadSuccess, dealSingerConfig and
     * getIxviToExtra read and write through it. Only checkLocalMusicFile and getIxviToExtra check
     * it for null before use.
     */
    public static ChorusConfig2 databaseProxy;
    /**
     * Lyric memory cache consulted by key in the non-refresh branches of dealLrcFile, dealQrcFile
     * and dealQrcPronounceFile. It comes from the same ObjectPools.obtainLyricEntry() call that
     * dealLyric uses to store a finished pack.
     */
    public static QrcMemoryCache qrcCache;

    static {
        // This value is captured once, when the class loads. checkFiles and onReply instead ask
        // ProxyRegistry for the database proxy on every call, so they can see a different instance
        // from this field.
        databaseProxy = ProxyRegistry.INSTANCE.getDatabaseProxy();
        qrcCache = ObjectPools.obtainLyricEntry();
    }

    /**
     * Returns true only when a hash file exists with non-empty content and every named file in
     * filePaths matches it. Slot 0 holds the accompaniment path and slot 1 the song path, matching
     * the two slots of isValid. An empty string in a slot means "not requested" and counts as
     * valid. For example, {file, ""} checks only the accompaniment.
     */
    public static boolean checkObbligatoFiles(String obbligatoId, boolean hqType, String[] filePaths) {
        String hqObbHashPath;
        if (TextUtils.isEmpty(obbligatoId) || filePaths == null) {
            return false;
        }
        // Both slots start as valid, so a slot is only marked invalid by a failed comparison or by
        // a missing file whose path is not empty.
        boolean[] isValid = new boolean[]{true, true};
        String obbHashPath = LyricPaths.getMd5Path(obbligatoId);
        // In the HQ case the HQ hash file is read. Otherwise the normal one is read, and
        // obbHashPath then doubles as hqObbHashPath.
        if (hqType) {
            hqObbHashPath = LyricPaths.getHqMd5Path(obbligatoId);
        } else {
            hqObbHashPath = obbHashPath;
        }
        File input = new File(hqObbHashPath);
        String hashCode = "";
        // If the hash file is absent, hashCode stays empty and the method returns false at the
        // emptiness check below, whatever the data files contain.
        if (input.exists()) {
            LogUtil.i(TAG, "hash file exist for obb:" + obbligatoId);
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(input)));
                // Lines are joined with no separator. A file holding digest A on one line and
                // digest B on the next therefore becomes the single string AB, which the prefix
                // and suffix matching below depends on.
                while (true) {
                    String tempString = reader.readLine();
                    if (tempString == null) {
                        break;
                    }
                    hashCode = hashCode + tempString;
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "hash file read error" + e.toString());
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "BufferedReader close():" + e.toString());
                    }
                }
            }
        } else {
            LogUtil.i(TAG, "isObbligatoValid -> hash file not exist");
        }
        // A read error leaves hashCode empty or partial. Only the fully empty case is rejected
        // here, and a partial string usually fails the digest comparison later.
        if (TextUtils.isEmpty(hashCode)) {
            return false;
        }
        int i = 0;
        while (i < filePaths.length) {
            File file = new File(filePaths[i]);
            if (file.exists()) {
                LogUtil.i(TAG, "isObbligatoValid -> file exist:" + filePaths[i]);
                // The digest is compared as a string with equals, so its letter case and format
                // must match the text stored in the hash file exactly.
                String md5Code = FileUtils2.computeDigest(file).getDigest();
                try {
                    // the first file's hash starts the hash file, the second one ends it
                    String fileHashCode;
                    // Worked example: with a 64-character hashCode and 32-character digests, slot
                    // 0 compares characters 0 to 31. Slot 1 searches for the digest with
                    // lastIndexOf; a match at 32 makes substring(32) equal the digest. If the
                    // digest is absent, lastIndexOf gives -1 and substring throws, which the catch
                    // turns into invalid.
                    if (i == 0) {
                        fileHashCode = hashCode.substring(0, md5Code.length());
                    } else {
                        fileHashCode = hashCode.substring(hashCode.lastIndexOf(md5Code));
                    }
                    if (!fileHashCode.equals(md5Code)) {
                        LogUtil.i(TAG, "isObbligatoValid -> hash code not match:" + filePaths[i]);
                        isValid[i] = false;
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    isValid[i] = false;
                    LogUtil.e(TAG, e.toString());
                }
            } else if (!TextUtils.isEmpty(filePaths[i])) {
                isValid[i] = false;
            }
            i++;
        }
        // This loop combines the slots with a logical AND. One false slot makes the whole result
        // false; for example {true, false} gives false.
        boolean isOriginalValid = true;
        for (boolean valid : isValid) {
            if (isOriginalValid && valid) {
                isOriginalValid = true;
            } else {
                isOriginalValid = false;
            }
        }
        return isOriginalValid;
    }

    /**
     * Only logs; nothing is returned or stored. It exits early on a null response or an empty
     * content map. Otherwise it builds a throwaway IxviToPack just to print four of its fields.
     */
    public static void logDetail(GetPriviNixInfoRsp jceResponse, String reqId) {
        LogUtil.i(TAG, "obbligato id：" + reqId);
        if (jceResponse == null) {
            LogUtil.e(TAG, "logDetail -> jce rsp is null");
            return;
        }
        Map<Integer, Content> map = jceResponse.mapContent;
        if (map == null || map.size() == 0) {
            LogUtil.e(TAG, "map == null || map.size() == 0");
            return;
        }
        IxviToPack pack = new IxviToPack(reqId, jceResponse);
        LogUtil.i(TAG, "obb file:   " + pack.accompanyFileMid);
        LogUtil.i(TAG, "song file:   " + pack.songFileMid);
        LogUtil.i(TAG, "hq obb file:   " + pack.coverUrl);
        LogUtil.i(TAG, "hq song file:   " + pack.lyricUrl);
    }

    /**
     * Merges download-state bits into the stored record. obbType 0 sets bit 1 and any other type
     * sets bit 2; obbQuality 1 adds bit 4. Existing bits are kept. For example, state 1 with type
     * 1 and quality 1 becomes 1|2 = 3, then 3|4 = 7. An unknown quality adds no bit, so it is
     * treated like normal quality.
     */
    public static synchronized void onDownloadSuccess(String obbligatoId, byte[] songFileData, int obbType, int obbQuality) {
        LocalMusicInfoCacheData webData = databaseProxy.getLocalMusicInfo(obbligatoId);
        if (webData == null) {
            // If the record is missing, the download state is not written anywhere, so the success
            // is lost for this id.
            LogUtil.e(TAG, "onDownloadSucess -> can not find record on database");
            return;
        }
        webData.setFileDownloadState((obbType == 0 ? 1 : 2) | webData.getFileDownloadState());
        webData.setFileDownloadState(webData.getFileDownloadState() | (1 == obbQuality ? 4 : 0));
        if (obbQuality == 0) {
            LogUtil.i(TAG, "onDownloadSucess() >>> write normal obb song upload key suc");
        } else if (1 == obbQuality) {
            LogUtil.i(TAG, "onDownloadSucess() >>> write hq obb song upload key suc");
        } else {
            LogUtil.i(TAG, String.format("onDownloadSucess() >>> unknown obbQuality:%d, set normal", new Object[]{Integer.valueOf(obbQuality)}));
        }
        databaseProxy.updateLocalMusicInfo(webData);
    }

    /**
     * Gives back the payload bytes. Compress type 0 returns the same array held by content, type 1
     * inflates it with WnsUncompressor, and any other type returns null. Callers treat null as a
     * failed unzip. An empty type-0 payload comes back empty, which is why callers run
     * isContentEmpty first.
     */
    public static byte[] unzipContent(Content content) {
        if (content.strContent == null) {
            LogUtil.w(TAG, "unzip data is null");
            return null;
        }
        switch (content.iCompressType) {
            case 0:
                return content.strContent;
            case 1:
                return new WnsUncompressor().uncompress(content.strContent);
            default:
                return null;
        }
    }

    /**
     * Same decoding as unzipContent, for the Content type of the proto_privinix_info package.
     */
    public static byte[] unzipContent2(com.lordaren.rif.proto_privinix_info.Content content) {
        if (content.strContent == null) {
            LogUtil.w(TAG, "unzip data is null");
            return null;
        }
        switch (content.iCompressType) {
            case 0:
                return content.strContent;
            case 1:
                return new WnsUncompressor().uncompress(content.strContent);
            default:
                return null;
        }
    }

    /**
     * For each lyric kind whose stored timestamp is non-zero but whose file is gone, the timestamp
     * is reset to 0. The next onReply then sees a mismatch with any non-zero server iTime and sets
     * the refresh flag, so the file is rewritten. Drumbeat files have no timestamp, so a missing
     * one only triggers the database write.
     */
    public static void checkFiles(LocalMusicInfoCacheData Music, String songId) {
        if (Music == null) {
            LogUtil.i(TAG, "checkFile -> mLocalMusic is null");
            return;
        }
        boolean update = false;
        // A timestamp of 0 means "nothing cached". Only kinds that claim a cached file are
        // checked, so a song without LRC never triggers a write here.
        if (Music.getTimestampLrc() != 0) {
            if (!new File(LyricPaths.getLrcPath(songId)).exists()) {
                Music.setTimestampLrc(0);
                LogUtil.i(TAG, "checkFile -> lrc is missing");
                update = true;
            }
        }
        if (Music.getTimestampQrc() != 0) {
            if (!new File(LyricPaths.getQrcPath(songId)).exists()) {
                Music.setTimestampQrc(0);
                LogUtil.i(TAG, "checkFile -> qrc is missing");
                update = true;
            }
        }
        if (Music.getTimestampQrcPronounce() != 0) {
            if (!new File(LyricPaths.getRomaPath(songId)).exists()) {
                Music.setTimestampQrcPronounce(0);
                LogUtil.i(TAG, "checkFile -> QrcPronounce is missing");
                update = true;
            }
        }
        if (Music.getTimestampText() != 0) {
            String textPath = LyricPaths.getTxtPath(songId);
            if (TextUtils.isEmpty(textPath) || !new File(textPath).exists()) {
                Music.setTimestampText(0);
                LogUtil.i(TAG, "checkFile -> qrc is missing");
                update = true;
            }
        }
        if (!new File(LyricPaths.getDrumbeatAccPath(songId)).exists()) {
            LogUtil.i(TAG, "checkFile -> drumbeat acc is missing");
            update = true;
        }
        if (!new File(LyricPaths.getDrumbeatOriPath(songId)).exists()) {
            LogUtil.i(TAG, "checkFile -> drumbeat ori is missing");
            update = true;
        }
        // One database write covers every change above. It also happens when only a drumbeat file
        // is missing, even though no field changed in that case.
        if (update) {
            LogUtil.i(TAG, "checkFile -> some file is lost");
            ProxyRegistry.INSTANCE.getDatabaseProxy().updateLocalMusicInfo(Music);
        }
    }

    /**
     * Checks only the QRC and text files. A zero timestamp counts as valid because no file is
     * expected. Returns false when the proxy or record is missing or either expected file is gone.
     * In the file-missing case the zeroed timestamps are persisted, so the next onReply refreshes
     * them.
     */
    public static boolean checkLocalMusicFile(String songId, int jceVersionId, IxviToType type) {
        boolean isAllFileValid = false;
        if (databaseProxy != null) {
            LocalMusicInfoCacheData Music = databaseProxy.getLocalMusicInfo(songId);
            if (Music != null) {
                boolean isQrcValid;
                if (Music.getTimestampQrc() != 0) {
                    String qrcPath = LyricPaths.getQrcPath(songId);
                    if (TextUtils.isEmpty(qrcPath) || !new File(qrcPath).exists()) {
                        Music.setTimestampQrc(0);
                        LogUtil.i(TAG, "checkFile -> qrc is missing");
                        isQrcValid = false;
                    } else {
                        isQrcValid = true;
                    }
                } else {
                    isQrcValid = true;
                }
                // isAllFileValid stays false unless this text check also passes. For example, a
                // valid QRC with a missing text file still gives false.
                if (Music.getTimestampText() != 0) {
                    String textPath = LyricPaths.getTxtPath(songId);
                    if (TextUtils.isEmpty(textPath) || !new File(textPath).exists()) {
                        Music.setTimestampText(0);
                        LogUtil.i(TAG, "checkFile -> qrc is missing");
                    } else {
                        isAllFileValid = isQrcValid;
                    }
                } else {
                    isAllFileValid = isQrcValid;
                }
                // The record is written back whenever the result is false. This includes a failure
                // that changed no timestamp, such as when both were already 0 and isQrcValid was
                // true.
                if (!isAllFileValid) {
                    LogUtil.i(TAG, "checkFile -> some file is lost， so update database");
                    databaseProxy.updateLocalMusicInfo(Music);
                }
            } else {
                LogUtil.i(TAG, "checkFile -> no record in database for : " + songId);
            }
        } else {
            LogUtil.i(TAG, "checkFile -> database service missing");
        }
        LogUtil.i(TAG, "checkLocalMusicFile -> isAllFileOk : " + isAllFileValid);
        return isAllFileValid;
    }

    /**
     * Looks up an earlier download in the info JSON: fileType 0 reads the accompaniment keys and
     * any other value reads the song keys. The stored id must end with obbligatoId and the stored
     * file id must equal fileId. Then the file's digest is verified against the hash file. Returns
     * the stored path on success, otherwise null.
     */
    public static String checkLocalShare(String fileId, String obbligatoId, int fileType, boolean hqType) {
        LogUtil.i(TAG, String.format("Check local share, obbligatoId:%s, type:%d, isHq:%b", new Object[]{obbligatoId, Integer.valueOf(fileType), Boolean.valueOf(hqType)}));
        String infoPath = hqType ? LyricPaths.getHqInfoPath(obbligatoId) : LyricPaths.getInfoPath(obbligatoId);
        JSONObject infoObject = readInfoFile(infoPath);
        if (infoObject == null) {
            LogUtil.i(TAG, "checkLocalShare -> has no info");
            return null;
        }
        String file = null;
        try {
            // getString throws when a key is absent. The empty catch then leaves file as null, and
            // the method returns null on the next check.
            file = fileType == 0 ? infoObject.getString("FileAddress") : infoObject.getString("SongFileAddress");
        } catch (JSONException e) {
        }
        if (file == null) {
            return null;
        }
        LogUtil.i(TAG, String.format("checkLocalShare -> file from info file:%s", new Object[]{file}));
        boolean ret = false;
        try {
            String readId = infoObject.getString("ObbligatoId");
            String readFileId = fileType == 0 ? infoObject.getString("FileId") : infoObject.getString("SongFileId");
            // endsWith rather than equals, so a stored id of x123 still matches a requested 123.
            // The file id must match exactly.
            if (TextUtils.isEmpty(readId) || TextUtils.isEmpty(readFileId) || !readId.endsWith(obbligatoId) || !readFileId.equals(fileId)) {
                LogUtil.i(TAG, "checkLocalShare -> not exist");
            } else {
                // The path goes in the slot that checkObbligatoFiles expects for its type. The
                // other slot is empty, so only this file's digest decides the result.
                if (fileType == 0) {
                    ret = checkObbligatoFiles(obbligatoId, hqType, new String[]{file, ""});
                } else {
                    ret = checkObbligatoFiles(obbligatoId, hqType, new String[]{"", file});
                }
            }
        } catch (JSONException e2) {
        }
        if (ret) {
            return file;
        }
        return null;
    }

    /**
     * Writes one drumbeat block to savePath without checking any refresh flag. isAcc selects
     * scoreContent, and otherwise subtitleContent is used. Returns false for missing content, an
     * empty path, empty bytes or a failed unzip, and true once the decoded text has been handed to
     * the writer.
     */
    public static boolean dealDrumBeat(IxviToPack response, String savePath, boolean isAcc) {
        LogUtil.i(TAG, "dealNote begin -> path:" + savePath);
        Content content;
        if (isAcc) {
            content = response.scoreContent;
        } else {
            content = response.subtitleContent;
        }
        if (response == null || content == null) {
            LogUtil.e(TAG, "dealDrumBeat -> pack is null or empty");
            return false;
        } else if (TextUtils.isEmpty(savePath)) {
            LogUtil.e(TAG, "dealDrumBeat -> path is null or empty");
            return false;
        } else if (isContentEmpty(content.strContent)) {
            LogUtil.w(TAG, "dealNote -> note strCotent is null or empty");
            return false;
        } else {
            LogUtil.v(TAG, "dealNote：pack.note.strContent != null");
            // new String(data) decodes the bytes with the platform default charset. Every writer
            // in this class follows the same pattern.
            byte[] data = unzipContent(content);
            if (data == null) {
                LogUtil.w(TAG, "dealNote -> unzip failed");
                return false;
            }
            // Calling run() directly, rather than starting a thread, writes the file on the
            // calling thread before this method returns.
            new SaveLyricToFileRunnable(savePath, new String(data), null).run();
            return true;
        }
    }

    /**
     * Validates the pack and songId, then writes scoreContent to the accompaniment drumbeat path
     * for that songId.
     */
    public static boolean dealDrumBeatAcc(IxviToPack pack) {
        if (pack == null || pack.scoreContent == null || TextUtils.isEmpty(pack.songId)) {
            LogUtil.e(TAG, "dealNote -> jce pack is null or empty");
            return false;
        }
        return dealDrumBeat(pack, LyricPaths.getDrumbeatAccPath(pack.songId), true);
    }

    /**
     * Same as the accompaniment variant, but it writes subtitleContent to the original-vocal
     * drumbeat path.
     */
    public static boolean dealDrumBeatOri(IxviToPack pack) {
        if (pack == null || pack.subtitleContent == null || TextUtils.isEmpty(pack.songId)) {
            LogUtil.e(TAG, "dealNote -> jce pack is null or empty");
            return false;
        }
        return dealDrumBeat(pack, LyricPaths.getDrumbeatOriPath(pack.songId), false);
    }

    /**
     * The LRC path is keyed by lyricPack.mid. The drumbeat and note writers key theirs by
     * pack.songId.
     */
    public static boolean dealLrc(IxviToPack jcePack, LyricPack lyricPack) {
        if (lyricPack == null || TextUtils.isEmpty(lyricPack.mid)) {
            return false;
        }
        String path2 = LyricPaths.getLrcPath(lyricPack.mid);
        return dealLrcFile(jcePack, lyricPack, path2);
    }

    /**
     * songType 1, set by onReply when the LRC timestamp changed, rewrites the file from the server
     * bytes. Any other value reuses the memory cache, then the existing file. The file holds the
     * text before decode(), so reading it back passes through the same decode() before parsing.
     * The false argument to LyricParser.parse differs from the true used for QRC and
     * pronunciation.
     */
    public static boolean dealLrcFile(IxviToPack jcePack, LyricPack lyricPack, String lrcPath) {
        LogUtil.i(TAG, "dealLrc begin");
        byte[] data;
        String lyric;
        // A null lyricContent fails even in the reuse branch, so an existing file cannot be used
        // without the block being present in the reply.
        if (jcePack.lyricContent == null) {
            LogUtil.e(TAG, "dealLrc -> jcePack.lrc is null");
            return false;
        } else if (lyricPack == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(lrcPath)) {
                LogUtil.e(TAG, "dealLrc -> path is null or empty");
                return false;
            } else if (jcePack.songType == 1) {
                File lrcFile = new File(lrcPath);
                if (lrcFile.exists()) {
                    // A failed delete is only logged, and the new text is still written to the
                    // same path.
                    if (lrcFile.delete()) {
                        LogUtil.v(TAG, "dealLrc -> delete file success");
                    } else {
                        LogUtil.e(TAG, "dealLrc -> delete file failed");
                    }
                } else {
                    LogUtil.v(TAG, "dealLrc -> file not existed");
                }
                // The old file is deleted before emptiness is checked, so an empty server block
                // leaves no LRC file. This matches onReply storing timestamp 0 for that case.
                if (isContentEmpty(jcePack.lyricContent.strContent)) {
                    LogUtil.w(TAG, "dealLrc -> lrc strContent is null or empty");
                    return false;
                }
                data = unzipContent(jcePack.lyricContent);
                if (data == null) {
                    LogUtil.e(TAG, "dealLrc -> unzip failed");
                    return false;
                }
                lyric = new String(data);
                new SaveLyricToFileRunnable(lrcPath, lyric, null).run();
                lyricPack.lyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyric), false);
                if (lyricPack.lyric == null) {
                    LogUtil.i(TAG, "dealLrc -> parse failed");
                    return false;
                }
                return true;
            } else {
                LogUtil.i(TAG, "dealLrc -> check cache");
                // A cache hit copies only the lyric field, and the file is not read at all.
                LyricPack cacheLyric = qrcCache.find(lyricPack.getCacheKey());
                if (cacheLyric != null) {
                    lyricPack.lyric = cacheLyric.lyric;
                    return true;
                }
                lyric = FileUtils2.readString(new File(lrcPath));
                if (lyric == null) {
                    LogUtil.e(TAG, "dealLrc -> read lrc failed");
                    return false;
                }
                lyricPack.lyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyric), false);
                if (lyricPack.lyric == null) {
                    LogUtil.i(TAG, "dealLrc -> parse failed");
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Fills a fresh LyricPack by running the LRC, QRC, pronunciation and text steps in that order,
     * and ignores their individual results. The response is marked verified and the pack is stored
     * when at least one of lyric, transLyric or songName came out non-null.
     */
    public static LyricPack dealLyric(IxviToPack response, String qrcVersion) {
        LogUtil.i(TAG, "dealLyric begin");
        LyricPack pack = new LyricPack(qrcVersion);
        dealLrc(response, pack);
        dealQrc(response, pack);
        dealQrcPronounce(response, pack);
        dealTextLyric(response, pack);
        pack.startTime = response.duration;
        pack.lyricData = response.rawData;
        pack.lyricId = response.songTitle;
        // romaLyric is not part of this test, so a pack holding only pronunciation data counts as
        // unverified and is not stored.
        if (pack.transLyric == null && pack.lyric == null && pack.songName == null) {
            response.isVerified = false;
        } else {
            // The pack is stored through the same ObjectPools.obtainLyricEntry() call that
            // produced qrcCache.
            ObjectPools.obtainLyricEntry().put(pack);
            LogUtil.i(TAG, "dealLyric -> lyric load success");
            response.isVerified = true;
        }
        LogUtil.i(TAG, "dealLyric end");
        return pack;
    }

    /**
     * Validates the pack, then writes accompanyContent to the oke path for pack.songId.
     */
    public static boolean dealNote(IxviToPack pack) {
        if (pack == null || pack.accompanyContent == null || TextUtils.isEmpty(pack.songId)) {
            LogUtil.e(TAG, "dealNote -> jce pack is null or empty");
            return false;
        }
        return dealNoteFile(pack, LyricPaths.getOkePath(pack.songId));
    }

    /**
     * pitchVersion 1, set by onReply when the note timestamp changed, replaces the file with the
     * decoded block. Any other value only checks that a non-empty file is already there. Unlike
     * the lyric writers, a failed delete returns false, so nothing is written over a file that
     * could not be removed.
     */
    public static boolean dealNoteFile(IxviToPack pack, String savePath) {
        LogUtil.i(TAG, "dealNote begin -> path:" + savePath);
        if (pack == null || pack.accompanyContent == null) {
            LogUtil.e(TAG, "dealNote -> pack is null or empty");
            return false;
        } else if (TextUtils.isEmpty(savePath)) {
            LogUtil.e(TAG, "dealNote -> path is null or empty");
            return false;
        } else if (pack.pitchVersion == 1) {
            File noteFile = new File(savePath);
            if (noteFile.exists()) {
                if (noteFile.delete()) {
                    LogUtil.v(TAG, "dealNote -> delete file success");
                } else {
                    LogUtil.e(TAG, "dealNote -> delete file failed");
                    return false;
                }
            } else {
                LogUtil.i(TAG, "dealNote -> file not existed");
            }
            if (isContentEmpty(pack.accompanyContent.strContent)) {
                LogUtil.w(TAG, "dealNote -> note strCotent is null or empty");
                return false;
            }
            LogUtil.v(TAG, "dealNote：pack.note.strContent != null");
            byte[] noteData = unzipContent(pack.accompanyContent);
            if (noteData == null) {
                LogUtil.w(TAG, "dealNote -> unzip failed");
                return false;
            }
            new SaveLyricToFileRunnable(savePath, new String(noteData), null).run();
            return true;
        } else {
            LogUtil.i(TAG, "dealNote -> pack.noteState:" + pack.pitchVersion);
            File noteFile = new File(savePath);
            // File.length() is 0 for an empty file, so a zero-byte leftover counts as absent here.
            if (!noteFile.exists() || noteFile.length() <= 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * The QRC path is keyed by lyricPack.mid, the same key dealLrc uses.
     */
    public static boolean dealQrc(IxviToPack jcePack, LyricPack lyricPack) {
        if (lyricPack == null || TextUtils.isEmpty(lyricPack.mid)) {
            return false;
        }
        String path2 = LyricPaths.getQrcPath(lyricPack.mid);
        return dealQrcFile(jcePack, lyricPack, path2);
    }

    /**
     * Reads noteContent into transLyric. lyricVersion 1 means onReply saw a new timestamp, so the
     * file is rewritten and parsed. lyricVersion 2 (server error) or an unset value falls through
     * to the cache and the existing file. Parsing uses the true flag, unlike dealLrcFile.
     */
    public static boolean dealQrcFile(IxviToPack jcePack, LyricPack lyricPack, String qrcPath) {
        LogUtil.i(TAG, "dealQrc begin : " + qrcPath);
        byte[] data;
        String lyric;
        if (jcePack.noteContent == null) {
            LogUtil.e(TAG, "dealQrc -> jcePack.qrc is null");
            return false;
        } else if (lyricPack == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(qrcPath)) {
                LogUtil.e(TAG, "dealQrc -> path is null or empty");
                return false;
            } else if (jcePack.lyricVersion == 1) {
                File qrcFile = new File(qrcPath);
                if (qrcFile.exists()) {
                    if (qrcFile.delete()) {
                        LogUtil.v(TAG, "dealQrc -> delete file success");
                    } else {
                        LogUtil.e(TAG, "dealQrc -> delete file failed");
                    }
                } else {
                    LogUtil.v(TAG, "dealQrc -> file not existed");
                }
                if (isContentEmpty(jcePack.noteContent.strContent)) {
                    LogUtil.w(TAG, "dealQrc -> Qrc strContent is null or empty");
                    return false;
                }
                LogUtil.i(TAG, "dealQrc -> deal response data from service");
                data = unzipContent(jcePack.noteContent);
                if (data == null) {
                    LogUtil.e(TAG, "dealQrc -> unzip failed");
                    return false;
                }
                lyric = new String(data);
                new SaveLyricToFileRunnable(qrcPath, lyric, null).run();
                LogUtil.i(TAG, "dealQrc -> save file success");
                lyricPack.transLyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyric), true);
                if (lyricPack.transLyric == null) {
                    LogUtil.e(TAG, "dealQrc -> parse failed");
                    return false;
                }
                return true;
            } else {
                LogUtil.i(TAG, "dealQrc -> check cache");
                // A cache hit copies only transLyric. The other lyric fields of the pack come from
                // their own steps.
                LyricPack cacheLry = qrcCache.find(lyricPack.getCacheKey());
                if (cacheLry != null) {
                    lyricPack.transLyric = cacheLry.transLyric;
                    return true;
                }
                LogUtil.i(TAG, "dealQrc ->  read file");
                lyric = FileUtils2.readString(new File(qrcPath));
                if (lyric == null) {
                    LogUtil.e(TAG, "dealQrc -> read failed");
                    return false;
                }
                lyricPack.transLyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyric), true);
                if (lyricPack.transLyric == null) {
                    LogUtil.w(TAG, "dealQrc -> parse failed");
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * The pronunciation path is keyed by lyricPack.mid, like the LRC and QRC paths.
     */
    public static boolean dealQrcPronounce(IxviToPack response, LyricPack lyricPack) {
        if (lyricPack == null || TextUtils.isEmpty(lyricPack.mid)) {
            return false;
        }
        String path2 = LyricPaths.getRomaPath(lyricPack.mid);
        return dealQrcPronounceFile(response, lyricPack, path2);
    }

    /**
     * Reads pitchContent into romaLyric, with noteVersion 1 as the refresh flag set by onReply. On
     * the reuse path, an empty file string fails through TextUtils.isEmpty, whereas the LRC and
     * QRC reuse paths reject only a null read.
     */
    public static boolean dealQrcPronounceFile(IxviToPack jcePack, LyricPack lyricPack, String qrcPronouncePath) {
        LogUtil.i(TAG, "dealQrcPronounce begin");
        if (jcePack.pitchContent == null) {
            LogUtil.e(TAG, "dealQrcPronounce -> jcePack.qrcronounce is null");
            return false;
        } else if (lyricPack == null) {
            LogUtil.e(TAG, "dealQrcPronounce -> LyricPack is null");
            return false;
        } else if (TextUtils.isEmpty(qrcPronouncePath)) {
            LogUtil.e(TAG, "dealQrcPronounce -> path is null");
            return false;
        } else if (jcePack.noteVersion == 1) {
            File qrcPronounceFile = new File(qrcPronouncePath);
            if (qrcPronounceFile.exists()) {
                if (!qrcPronounceFile.delete()) {
                    LogUtil.e(TAG, "dealQrcPronounce -> delete file failed");
                }
            } else {
                LogUtil.v(TAG, "dealQrcPronounce -> file is not existed");
            }
            // An empty block returns false here without a log line, after any old file was already
            // deleted above.
            if (isContentEmpty(jcePack.pitchContent.strContent)) {
                return false;
            }
            byte[] data = unzipContent(jcePack.pitchContent);
            if (data == null) {
                LogUtil.e(TAG, "dealQrcPronounce -> unzip failed");
                return false;
            }
            String stringData = new String(data);
            new SaveLyricToFileRunnable(qrcPronouncePath, stringData, null).run();
            lyricPack.romaLyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(stringData), true);
            if (lyricPack.romaLyric == null) {
                LogUtil.i(TAG, "dealQrcPronounce -> parse failed");
                return false;
            }
            return true;
        } else {
            LogUtil.i(TAG, "dealQrcPronounce -> check cache");
            LyricPack cacheLry = qrcCache.find(lyricPack.getCacheKey());
            if (cacheLry != null) {
                lyricPack.romaLyric = cacheLry.romaLyric;
                return true;
            }
            String stringData = FileUtils2.readString(new File(qrcPronouncePath));
            // An empty file fails here before parsing, so parse is never given an empty string on
            // this path.
            if (TextUtils.isEmpty(stringData)) {
                LogUtil.e(TAG, "file read error");
                return false;
            }
            lyricPack.romaLyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(stringData), true);
            if (lyricPack.romaLyric == null) {
                LogUtil.i(TAG, "dealQrcPronounce -> parse failed");
                return false;
            }
            return true;
        }
    }

    /**
     * Turns a server reply into an IxviToPack and updates the song's record. Errors go to the
     * listener and return null: -300 for a null response, the server code when non-zero, -301 for
     * a null payload, -302 for an id mismatch. The state's local cache record is required, because
     * it is used without a null check.
     */
    public static IxviToPack onReply(Response2 jceResponse, IxviToState state) {
        LogUtil.i(TAG, "SenderListener -> onReply begin");
        IxviToListener listener = state.getListener();
        String reqId = state.getLabel();
        state.getOffset();
        String url = state.getServerUrl();
        LocalMusicInfoCacheData webData = state.getLocalCache();
        IxviToType type = state.getLoadType();
        if (jceResponse == null) {
            LogUtil.e(TAG, "SenderListener -> onReply -> response is null");
            // The message comes from an app string resource through the application context.
            listener.onError(-300, AppContextHolder.INSTANCE.getContext().getString(SingDownloadStrings.sing_download_response_failed));
            return null;
        }
        int resultCode = jceResponse.getErrorCode();
        LogUtil.i(TAG, "SenderListener -> onReply -> ResultCode:" + resultCode);
        String msg = jceResponse.getMessage();
        if (resultCode != 0) {
            // A server-supplied message is forwarded as is, and the resource text is used only
            // when that message is empty.
            listener.onError(resultCode, TextUtils.isEmpty(msg) ? AppContextHolder.INSTANCE.getContext().getString(SingDownloadStrings.sing_download_response_error) : msg);
            return null;
        }
        GetPriviNixInfoRsp data = (GetPriviNixInfoRsp) jceResponse.getPayload();
        // logDetail runs before the null check below. It handles a null payload itself by logging
        // and returning.
        logDetail(data, reqId);
        if (data == null) {
            LogUtil.i(TAG, "SenderListener -> onReply -> response data is null");
            listener.onError(-301, TextUtils.isEmpty(msg) ? AppContextHolder.INSTANCE.getContext().getString(SingDownloadStrings.sing_download_response_error) : msg);
            return null;
        }
        LogUtil.i(TAG, "SenderListener -> onReply -> receive jce response");
        // this id is accepted without matching the song id of the response
        if (!"000awWxe1alcnh".equals(reqId) && !reqId.equals("" + data.strPriviNixMid)) {
            // "" + data.strPriviNixMid turns a null mid into the text null, so the comparison
            // above fails instead of throwing.
            LogUtil.e(TAG, "SenderListener -> onReply -> obbligato id of response is incorrect :" + data.strPriviNixMid);
            listener.onError(-302, AppContextHolder.INSTANCE.getContext().getString(SingDownloadStrings.sing_download_response_abnormal));
            return null;
        }
        if (TextUtils.isEmpty(data.strAccompanyFileMid)) {
            LogUtil.i(TAG, "onReply: strAccompanyFileMid is null");
        }
        // The third argument is 1 when the state carries a server URL and 0 otherwise.
        IxviToPack pack = new IxviToPack(reqId, data, !TextUtils.isEmpty(url) ? 1 : 0);
        // LRC timestamp sync. Example: stored 100, server 120 with content, so songType becomes 1
        // and 120 is stored. A later reply with 120 reuses the file. If 120 arrives with an empty
        // block, 0 is stored instead, so each later 120 reply refreshes again. The version string
        // is stored even when the timestamp is unchanged.
        if (pack.lyricContent != null) {
            if (pack.lyricContent.iCode == 0) {
                if (webData.getTimestampLrc() != pack.lyricContent.iTime) {
                    pack.songType = 1;
                    if (isContentEmpty(pack.lyricContent.strContent)) {
                        webData.setTimestampLrc(0);
                    } else {
                        webData.setTimestampLrc(pack.lyricContent.iTime);
                    }
                    LogUtil.i(TAG, "mLocalMusic.TimestampLrc:" + webData.getTimestampLrc());
                }
                webData.setLrcVersion(pack.lyricContent.strVersion);
            } else {
                LogUtil.w(TAG, "lrc失败");
            }
        }
        boolean isQrcExist;
        // hasQrc ends true when the block is present, has code 0, and is unchanged or changed to
        // non-empty. A missing block, an error code, or a change to empty content all make it
        // false. An unchanged timestamp of 0 still counts as present, with only a warning logged.
        if (pack.noteContent != null) {
            if (pack.noteContent.iCode == 0) {
                if (pack.noteContent.iTime == 0) {
                    LogUtil.w(TAG, "SenderListener -> onReply -> qrc时间戳为0");
                }
                isQrcExist = true;
                if (webData.getTimestampQrc() != pack.noteContent.iTime) {
                    pack.lyricVersion = 1;
                    if (isContentEmpty(pack.noteContent.strContent)) {
                        webData.setTimestampQrc(0);
                        isQrcExist = false;
                    } else {
                        webData.setTimestampQrc(pack.noteContent.iTime);
                    }
                    LogUtil.i(TAG, "mLocalMusic.TimestampQrc:" + webData.getTimestampQrc());
                }
                webData.setQrcVersion(pack.noteContent.strVersion);
            } else {
                LogUtil.w(TAG, "SenderListener -> onReply -> qrc failed");
                // The value 2 sends dealQrcFile down its reuse branch. The error is reported as
                // kind 1 together with the server's code.
                pack.lyricVersion = 2;
                ProxyRegistry registry = ProxyRegistry.INSTANCE;
                if (registry.getClickReporter() != null) {
                    registry.getClickReporter().reportError(1, pack.noteContent.iCode, data.strPriviNixMid, "");
                }
                isQrcExist = false;
            }
        } else {
            LogUtil.e(TAG, "SenderListener -> onReply -> qrc is null");
            isQrcExist = false;
        }
        webData.setHasQrc(isQrcExist);
        // Pronunciation uses the same timestamp rule as LRC, with noteVersion as its flag. No
        // version string is stored for this kind.
        if (pack.pitchContent != null) {
            if (pack.pitchContent.iCode == 0) {
                if (webData.getTimestampQrcPronounce() != pack.pitchContent.iTime) {
                    pack.noteVersion = 1;
                    if (isContentEmpty(pack.pitchContent.strContent)) {
                        webData.setTimestampQrcPronounce(0);
                    } else {
                        webData.setTimestampQrcPronounce(pack.pitchContent.iTime);
                    }
                }
            } else {
                LogUtil.w(TAG, "qrcPronounce失败");
            }
        }
        // Text follows the same rule, with tempo as its flag. An error code sets tempo 2 and
        // reports kind 9, and dealTextLyricFile then reads the existing file.
        if (pack.extraContent != null) {
            if (pack.extraContent.iCode == 0) {
                if (pack.extraContent.iTime == 0) {
                    LogUtil.w(TAG, "SenderListener -> onReply -> text content timestamp is 0");
                }
                if (webData.getTimestampText() != pack.extraContent.iTime) {
                    pack.tempo = 1;
                    if (isContentEmpty(pack.extraContent.strContent)) {
                        webData.setTimestampText(0);
                    } else {
                        webData.setTimestampText(pack.extraContent.iTime);
                    }
                    LogUtil.i(TAG, "mLocalMusic.TimestampText:" + webData.getTimestampText());
                }
                webData.setTextVersion(pack.extraContent.strVersion);
            } else {
                LogUtil.w(TAG, "SenderListener -> onReply -> qrc failed");
                pack.tempo = 2;
                ProxyRegistry.INSTANCE.getClickReporter().reportError(9, pack.extraContent.iCode, "" + data.strPriviNixMid, "");
            }
        } else {
            LogUtil.e(TAG, "SenderListener -> onReply -> text content is null");
        }
        webData.setSingerName(data.strSingerName);
        // Note data uses the same rule, with pitchVersion as its flag. An error code sets 2, which
        // makes dealNoteFile only check the existing file.
        if (pack.accompanyContent == null) {
            Log.w(TAG, "SenderListener -> note is null");
        } else if (pack.accompanyContent.iCode == 0) {
            LogUtil.i(TAG, "begin process note: mLocalMusic.TimestampNote:" + webData.getTimestampNote() + "\n" + " pack.note.iTime:" + pack.accompanyContent.iTime);
            if (webData.getTimestampNote() == pack.accompanyContent.iTime) {
                LogUtil.i(TAG, "pack.note is exist");
            } else {
                pack.pitchVersion = 1;
                if (isContentEmpty(pack.accompanyContent.strContent)) {
                    webData.setTimestampNote(0);
                    LogUtil.i(TAG, "pack.note is not exist");
                } else {
                    webData.setTimestampNote(pack.accompanyContent.iTime);
                    LogUtil.i(TAG, "pack.note is exist");
                }
            }
        } else {
            LogUtil.w(TAG, "SenderListener -> note failed");
            pack.pitchVersion = 2;
        }
        // Each load type keeps its own singer-config timestamp, so a change for one mode does not
        // refresh another mode's file. Any mismatch sets beatCount 1, which dealSingerConfigFile
        // treats as "rewrite". A non-zero code leaves beatCount unchanged.
        if (pack.bonusContent == null) {
            LogUtil.w(TAG, "SenderListener -> singerConfig is null");
        } else if (pack.bonusContent.iCode == 0) {
            if (type == IxviToType.HeartChorus) {
                LogUtil.i(TAG, "mLocalMusic.heartChorusSingerConfigTimeStamp:" + webData.getHeartChorusSingerConfigTimeStamp() + "\n" + " pack.singerConfig.iTime:" + pack.bonusContent.iTime);
                if (webData.getHeartChorusSingerConfigTimeStamp() == pack.bonusContent.iTime) {
                    LogUtil.v(TAG, "SenderListener -> timestamp of local and backend is same");
                } else {
                    pack.beatCount = 1;
                    if (isContentEmpty(pack.bonusContent.strContent)) {
                        webData.setHeartChorusSingerConfigTimeStamp(0);
                        LogUtil.i(TAG, "SenderListener ->singer config ：set to null");
                    } else {
                        webData.setHeartChorusSingerConfigTimeStamp(pack.bonusContent.iTime);
                        LogUtil.i(TAG, "SenderListener ->singer config ：backend has new data");
                    }
                }
            } else if (type == IxviToType.SocialKtv) {
                LogUtil.i(TAG, "mLocalMusic.socialKtvSingerConfigTimeStamp:" + webData.getSocialKtvSingerConfigTimeStamp() + "\n" + " pack.singerConfig.iTime:" + pack.bonusContent.iTime);
                if (webData.getSocialKtvSingerConfigTimeStamp() == pack.bonusContent.iTime) {
                    LogUtil.v(TAG, "SenderListener -> timestamp of local and backend is same");
                } else {
                    pack.beatCount = 1;
                    if (isContentEmpty(pack.bonusContent.strContent)) {
                        webData.setSocialKtvSingerConfigTimeStamp(0);
                        LogUtil.i(TAG, "SenderListener ->singer config ：set to null");
                    } else {
                        webData.setSocialKtvSingerConfigTimeStamp(pack.bonusContent.iTime);
                        LogUtil.i(TAG, "SenderListener ->singer config ：backend has new data");
                    }
                }
            } else {
                LogUtil.i(TAG, "mLocalMusic.TimestampSingerConfig:" + webData.getTimestampSingerConfig() + "\n" + " pack.singerConfig.iTime:" + pack.bonusContent.iTime);
                if (webData.getTimestampSingerConfig() == pack.bonusContent.iTime) {
                    LogUtil.v(TAG, "SenderListener -> timestamp of local and backend is same");
                } else {
                    pack.beatCount = 1;
                    if (isContentEmpty(pack.bonusContent.strContent)) {
                        webData.setTimestampSingerConfig(0);
                        LogUtil.i(TAG, "SenderListener ->singer config ：set to null");
                    } else {
                        webData.setTimestampSingerConfig(pack.bonusContent.iTime);
                        LogUtil.i(TAG, "SenderListener ->singer config ：backend has new data");
                    }
                }
            }
        } else {
            LogUtil.w(TAG, "SenderListener ->singerConfig.iCode is not 0");
        }
        LogUtil.i(TAG, "SenderListener -> CopyRight:" + webData.getCopyRight());
        webData.setFileMid(data.strAccompanyFileMid);
        // stSegmentInfo is used without a null check, so the payload must carry segment info. Its
        // begin and end points, in milliseconds, become the climax range.
        webData.setClimaxStart(data.stSegmentInfo.iBeginPointMs);
        webData.setClimaxEnd(data.stSegmentInfo.iEndPointMs);
        webData.setIVersion(data.iVersion);
        pack.duration = data.uPriviNixId;
        webData.setObbligatoFileMd5(data.strAccompanyFileMd5);
        webData.setSongFileMd5(data.strSongFileMd5);
        LogUtil.i(TAG, "server file md5: " + data.strAccompanyFileMd5 + ", " + data.strSongFileMd5);
        // The same lSongMask value goes to the pack's fileSize and to the record's song mask.
        pack.fileSize = data.lSongMask;
        webData.setSongMask(pack.fileSize);
        webData.setMusicFileSize(data.iFileTotalSize);
        // An empty local name takes the server's name. A different, non-empty server name
        // overwrites the local one. An empty server name keeps the local name.
        if (TextUtils.isEmpty(webData.getSongName())) {
            webData.setSongName(data.strPriviNixName);
        } else if (!(TextUtils.isEmpty(data.strPriviNixName) || webData.getSongName().equals(data.strPriviNixName))) {
            LogUtil.w(TAG, "SenderListener -> strPriviNixName:" + data.strPriviNixName + ", mLocalMusic.SongName:" + webData.getSongName());
            webData.setSongName(data.strPriviNixName);
        }
        // The new timestamps are saved before any file is written by the deal methods. If a later
        // write fails, the stored timestamp already matches the server, so the next reply sets no
        // refresh flag; for lyric files, checkFiles can reset it to 0 and force a refresh.
        ProxyRegistry.INSTANCE.getDatabaseProxy().saveLocalMusicInfo(webData);
        return pack;
    }

    /**
     * beatCount 1 rewrites the file: a failed delete returns false, and an empty block returns
     * true with no file left, matching the 0 timestamp onReply stores. Otherwise the result is
     * true only if a non-empty file already exists.
     */
    public static boolean dealSingerConfigFile(IxviToPack pack, String path) {
        LogUtil.i(TAG, "dealSingerConfig begin");
        if (pack == null || pack.bonusContent == null || TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealSingerConfig -> params error");
            return false;
        } else if (pack.beatCount == 1) {
            File singerConfigFIle = new File(path);
            if (singerConfigFIle.exists()) {
                if (singerConfigFIle.delete()) {
                    LogUtil.v(TAG, "dealSingerConfig -> delete file success");
                } else {
                    LogUtil.e(TAG, "dealSingerConfig -> delete file failed");
                    return false;
                }
            } else {
                LogUtil.v(TAG, "dealSingerConfig -> file not existed");
            }
            if (isContentEmpty(pack.bonusContent.strContent)) {
                LogUtil.w(TAG, "dealSingerConfig -> singerConfig strContent is null or empty");
                return true;
            }
            LogUtil.v(TAG, "dealsingerConfig：pack.singerConfig.strContent != null");
            byte[] data = unzipContent(pack.bonusContent);
            if (data == null) {
                LogUtil.w(TAG, "dealSingerConfig -> unzip failed");
                return false;
            }
            String unzipData = new String(data);
            // The decoded config text is written to the log in full before it is saved.
            LogUtil.i(TAG, "dealSingerConfig -> unzip failed data: " + unzipData);
            new SaveLyricToFileRunnable(path, unzipData, null).run();
            return true;
        } else {
            LogUtil.i(TAG, "dealSingerConfig -> not need refresh");
            File singerConfigFIle = new File(path);
            if (!singerConfigFIle.exists() || singerConfigFIle.length() <= 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Picks the singer-config path stored on the record for the load type. When none is stored, a
     * default from ChorusPathUtils is used, and it is persisted only if processing succeeds. On
     * failure the in-memory record changes but the database keeps an empty path. databaseProxy
     * must be set, because it is used unchecked.
     */
    public static boolean dealSingerConfig(String songId, IxviToType type, IxviToPack jceResponse) {
        LocalMusicInfoCacheData music = databaseProxy.getLocalMusicInfo(songId);
        if (music == null) {
            LogUtil.e(TAG, "dealSingerConfig:music == null");
            return false;
        }
        boolean ret;
        if (type == IxviToType.HeartChorus) {
            if (TextUtils.isEmpty(music.getHeartChorusSingerConfigPath())) {
                music.setHeartChorusSingerConfigPath(ChorusPathUtils.getHeartChorusPath(songId));
                ret = dealSingerConfigFile(jceResponse, music.getHeartChorusSingerConfigPath());
                if (ret) {
                    databaseProxy.updateLocalMusicInfo(music);
                }
                return ret;
            }
            return dealSingerConfigFile(jceResponse, music.getHeartChorusSingerConfigPath());
        } else if (type == IxviToType.SocialKtv) {
            if (TextUtils.isEmpty(music.getSocialKtvSingerConfigPath())) {
                music.setSocialKtvSingerConfigPath(ChorusPathUtils.getSocialKtvPath(songId));
                ret = dealSingerConfigFile(jceResponse, music.getSocialKtvSingerConfigPath());
                if (ret) {
                    databaseProxy.updateLocalMusicInfo(music);
                }
                return ret;
            }
            return dealSingerConfigFile(jceResponse, music.getSocialKtvSingerConfigPath());
        } else if (TextUtils.isEmpty(music.getSingerConfigPath())) {
            music.setSingerConfigPath(ChorusPathUtils.getObbPath(songId));
            ret = dealSingerConfigFile(jceResponse, music.getSingerConfigPath());
            if (ret) {
                databaseProxy.updateLocalMusicInfo(music);
            }
            return ret;
        } else {
            return dealSingerConfigFile(jceResponse, music.getSingerConfigPath());
        }
    }

    /**
     * lyricPack.mid must be non-empty here, yet the text path is built from pack.songId, unlike
     * the LRC, QRC and pronunciation paths.
     */
    public static boolean dealTextLyric(IxviToPack pack, LyricPack lyricPack) {
        if (lyricPack == null || TextUtils.isEmpty(lyricPack.mid)) {
            return false;
        }
        if (pack != null && pack.extraContent != null && !TextUtils.isEmpty(pack.songId)) {
            return dealTextLyricFile(pack, lyricPack, LyricPaths.getTxtPath(pack.songId));
        }
        LogUtil.e(TAG, "dealTextLyric -> jce pack is null or empty");
        return false;
    }

    /**
     * tempo 1 rewrites the text file from extraContent. Any other value reads the existing file
     * with no memory-cache lookup. The text is stored raw in lyricPack.songName without going
     * through LyricParser or decode(), unlike the other lyric kinds.
     */
    public static boolean dealTextLyricFile(IxviToPack pack, LyricPack lyricPack, String savePath) {
        LogUtil.i(TAG, "dealTextLyric begin -> path:" + savePath);
        if (pack == null) {
            LogUtil.e(TAG, "dealTextLyric -> pack is null or empty");
            return false;
        } else if (TextUtils.isEmpty(savePath)) {
            LogUtil.e(TAG, "dealTextLyric -> path is null or empty");
            return false;
        } else {
            Content textContent = pack.extraContent;
            if (pack.tempo == 1) {
                File textFile = new File(savePath);
                if (textFile.exists()) {
                    if (textFile.delete()) {
                        LogUtil.v(TAG, "dealTextLyric -> delete file success");
                    } else {
                        LogUtil.e(TAG, "dealTextLyric -> delete file failed");
                    }
                } else {
                    LogUtil.v(TAG, "dealTextLyric -> file not existed");
                }
                if (isContentEmpty(textContent.strContent)) {
                    LogUtil.w(TAG, "dealTextLyric -> text strContent is null or empty");
                    return false;
                }
                LogUtil.v(TAG, "dealTextLyric ：pack.note.strContent != null");
                byte[] noteData = unzipContent(textContent);
                if (noteData == null) {
                    LogUtil.w(TAG, "dealTextLyric -> unzip failed");
                    return false;
                }
                String text = new String(noteData);
                new SaveLyricToFileRunnable(savePath, text, null).run();
                // The text that was just written is also set on the pack, so dealLyric counts it
                // toward isVerified.
                lyricPack.songName = text;
                return true;
            }
            LogUtil.i(TAG, "dealTextLyric ->  read file");
            String text = FileUtils2.readString(new File(savePath));
            if (text == null) {
                LogUtil.e(TAG, "dealTextLyric -> read failed");
                return false;
            }
            lyricPack.songName = text;
            return true;
        }
    }

    /**
     * Read-modify-write of the info JSON, done under the class lock. fileType 0 sets the
     * accompaniment keys and any other value sets the song keys. Keys of the other type read from
     * the existing file are kept, so both entries can coexist. ObbligatoId is overwritten on every
     * call.
     */
    public static void generateInfoFile(String fileId, String obbligatoId, String address, int fileType, boolean hqType) {
        LogUtil.i(TAG, String.format("generateInfoFile -> fileId:%s, obbligatoId:%s, type:%d, isHqType:%b", new Object[]{fileId, obbligatoId, Integer.valueOf(fileType), Boolean.valueOf(hqType)}));
        synchronized (IxviToHelper.class) {
            JSONObject infoObject = readInfoFile(hqType ? LyricPaths.getHqInfoPath(obbligatoId) : LyricPaths.getInfoPath(obbligatoId));
            // A missing or unparsable file gives null, and the method then starts from an empty
            // object. Any earlier entries in such a file are dropped when it is rewritten.
            if (infoObject == null) {
                LogUtil.i(TAG, "generateInfoFile -> has no info before");
                infoObject = new JSONObject();
            }
            try {
                infoObject.put("ObbligatoId", obbligatoId);
                if (fileType == 0) {
                    infoObject.put("FileId", fileId);
                    infoObject.put("FileAddress", address);
                } else {
                    infoObject.put("SongFileId", fileId);
                    infoObject.put("SongFileAddress", address);
                }
            } catch (JSONException e3) {
                LogUtil.e(TAG, "Generate obbligato info JSONObject failed!", e3);
                return;
            }
            FileWriter infoWriter = null;
            try {
                String infoPath = hqType ? LyricPaths.getHqInfoPath(obbligatoId) : LyricPaths.getInfoPath(obbligatoId);
                // Passing false truncates the file, so the whole merged object replaces the
                // previous content.
                infoWriter = new FileWriter(infoPath, false);
                infoWriter.write(infoObject.toString());
                infoWriter.flush();
                LogUtil.i(TAG, "generateInfoFile -> write info to file:" + infoPath);
            } catch (IOException e) {
                LogUtil.e(TAG, "generate obbligato info file failed!", e);
            } finally {
                if (infoWriter != null) {
                    try {
                        infoWriter.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "FileWriter close() failed", e);
                    }
                }
            }
        }
    }

    /**
     * Returns null for an empty path, a missing file, a read error or invalid JSON. Lines are
     * concatenated without newlines before parsing.
     */
    public static JSONObject readInfoFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File infoFile = new File(path);
        if (!infoFile.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(infoFile)));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String tempString = reader.readLine();
                if (tempString == null) {
                    break;
                }
                stringBuilder.append(tempString);
            }
            return new JSONObject(stringBuilder.toString());
        } catch (IOException e) {
            LogUtil.e(TAG, "Read obbligato info file failed!", e);
            return null;
        } catch (JSONException e) {
            LogUtil.e(TAG, "File to JSON Failed!", e);
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
        }
    }

    /**
     * Returns null for an empty id, otherwise a two-element array of accompaniment path and song
     * path. obbQuality 1 reads the HQ info file and any other value reads the normal one. With no
     * info file, or an empty FileAddress, the result is {m4a path, ""}. optString returns "" for
     * absent keys, so the song entry may be empty.
     */
    public static String[] getPossibleObbligatoAddress(String obbligatoId, int obbQuality) {
        if (TextUtils.isEmpty(obbligatoId)) {
            return null;
        }
        String infoPath = LyricPaths.getInfoPath(obbligatoId);
        if (obbQuality == 1) {
            infoPath = LyricPaths.getHqInfoPath(obbligatoId);
        }
        LogUtil.i(TAG, "getPossibleObbligatoAddress -> infoPath:" + infoPath);
        JSONObject infoObject = readInfoFile(infoPath);
        if (infoObject == null) {
            LogUtil.i(TAG, "getPossibleObbligatoAddress -> has no info");
            return new String[]{LyricPaths.getM4aPath(obbligatoId), ""};
        }
        String[] address = new String[]{infoObject.optString("FileAddress"), infoObject.optString("SongFileAddress")};
        if (!TextUtils.isEmpty(address[0])) {
            return address;
        }
        LogUtil.i(TAG, "getPossibleObbligatoAddress -> obbligato file path in info is empty");
        return new String[]{LyricPaths.getM4aPath(obbligatoId), ""};
    }

    /**
     * Copies record fields into a new SongDownloadExtraInfo, which stays at its defaults when the
     * proxy or record is missing. For each of three singer-config paths: a stored path whose file
     * exists is copied; an empty path is replaced by the default and persisted only if that
     * default file exists; a stored but missing file is only logged.
     */
    public static SongDownloadExtraInfo getIxviToExtra(String songId, boolean isHq) {
        LogUtil.i(TAG, "getIxviToExtra begin");
        SongDownloadExtraInfo extraInfo = new SongDownloadExtraInfo();
        if (databaseProxy != null) {
            LocalMusicInfoCacheData stickerInfo = databaseProxy.getLocalMusicInfo(songId);
            if (stickerInfo == null) {
                LogUtil.e(TAG, "getIxviToExtra -> can not find record on database");
            } else {
                extraInfo.copyrightType = stickerInfo.getCopyRight();
                extraInfo.songMask = stickerInfo.getSongMask();
                extraInfo.songName = stickerInfo.getSongName();
                // The singer name from the record goes into the songAlbum field.
                extraInfo.songAlbum = stickerInfo.getSingerName();
                extraInfo.downloadPolicy = stickerInfo.getDownloadPolicy();
                extraInfo.version = stickerInfo.getIVersion();
                extraInfo.obbligatoFileMd5 = stickerInfo.getObbligatoFileMd5();
                extraInfo.songFileMd5 = stickerInfo.getSongFileMd5();
                if (TextUtils.isEmpty(stickerInfo.getSingerConfigPath()) || !new File(stickerInfo.getSingerConfigPath()).exists()) {
                    if (TextUtils.isEmpty(stickerInfo.getSingerConfigPath())) {
                        stickerInfo.setSingerConfigPath(ChorusPathUtils.getObbPath(songId));
                        if (new File(stickerInfo.getSingerConfigPath()).exists()) {
                            databaseProxy.updateLocalMusicInfo(stickerInfo);
                            extraInfo.singerConfigPath = stickerInfo.getSingerConfigPath();
                        }
                    } else {
                        LogUtil.w(TAG, "getIxviToExtra -> SingerConfig is missing");
                    }
                } else {
                    extraInfo.singerConfigPath = stickerInfo.getSingerConfigPath();
                }
                // The heart-chorus config path is returned in extraInfo.coverUrl.
                if (TextUtils.isEmpty(stickerInfo.getHeartChorusSingerConfigPath()) || !new File(stickerInfo.getHeartChorusSingerConfigPath()).exists()) {
                    if (TextUtils.isEmpty(stickerInfo.getHeartChorusSingerConfigPath())) {
                        stickerInfo.setHeartChorusSingerConfigPath(ChorusPathUtils.getHeartChorusPath(songId));
                        if (new File(stickerInfo.getHeartChorusSingerConfigPath()).exists()) {
                            databaseProxy.updateLocalMusicInfo(stickerInfo);
                            extraInfo.coverUrl = stickerInfo.getHeartChorusSingerConfigPath();
                        }
                    } else {
                        LogUtil.w(TAG, "getIxviToExtra -> heartChorusSingerConfig is missing");
                    }
                } else {
                    extraInfo.coverUrl = stickerInfo.getHeartChorusSingerConfigPath();
                }
                // The social-KTV config path is returned in extraInfo.lyricsUrl.
                if (TextUtils.isEmpty(stickerInfo.getSocialKtvSingerConfigPath()) || !new File(stickerInfo.getSocialKtvSingerConfigPath()).exists()) {
                    if (TextUtils.isEmpty(stickerInfo.getSocialKtvSingerConfigPath())) {
                        LogUtil.w(TAG, "getIxviToExtra -> 2");
                        stickerInfo.setSocialKtvSingerConfigPath(ChorusPathUtils.getSocialKtvPath(songId));
                        if (new File(stickerInfo.getSocialKtvSingerConfigPath()).exists()) {
                            LogUtil.w(TAG, "getIxviToExtra -> 3");
                            databaseProxy.updateLocalMusicInfo(stickerInfo);
                            extraInfo.lyricsUrl = stickerInfo.getSocialKtvSingerConfigPath();
                        }
                    } else {
                        LogUtil.w(TAG, "getIxviToExtra -> socialKtvSingerConfig is missing");
                    }
                } else {
                    LogUtil.w(TAG, "getIxviToExtra -> 1");
                    extraInfo.lyricsUrl = stickerInfo.getSocialKtvSingerConfigPath();
                }
            }
        }
        return extraInfo;
    }

    /**
     * Rebuilds the host list so that an http host name with a resolved IP gets an IP-based entry,
     * flagged true with addInfo "&host=" plus the name, placed just before its original. Entries
     * that are https or already an IP pass through. For example, [A http, B https] becomes [A-ip,
     * A, B]. A null or empty list is left untouched.
     */
    public static void initHttpDnsUrl(IxviToState request) {
        if (request.getHosts() != null && !request.getHosts().isEmpty()) {
            HttpDnsService dns = ProxyRegistry.INSTANCE.getIvKeyProxy();
            ArrayList<ObbHostInfo> arrayList = new ArrayList<>();
            for (ObbHostInfo info : request.getHosts()) {
                String url = info.getUrl();
                String addInfo = info.getAddInfo();
                if (url.startsWith("http://")) {
                    String host = HostUtil.getHost(url);
                    if (!(HostUtil.isIp(host) || dns == null)) {
                        // a resolved address is tried before the original url
                        String ipUrl = dns.convertUrl(url);
                        String ip = HostUtil.getHost(ipUrl);
                        if (HostUtil.isIp(ip)) {
                            LogUtil.i(TAG, "initHttpDnsUrl: host is " + host + " ip is " + ip);
                            // addInfo is reassigned rather than copied, so the original-URL entry
                            // added below also carries the "&host=" suffix whenever an IP entry
                            // was added.
                            addInfo = "&host=" + host;
                            arrayList.add(new ObbHostInfo(ipUrl, true, addInfo, ip, host));
                        }
                    }
                }
                // The original URL is added for every host, so even when no IP entry was added the
                // list keeps one entry per input host.
                arrayList.add(new ObbHostInfo(url, false, addInfo, "", ""));
            }
            request.setHosts(arrayList);
        }
    }

    /**
     * True for a null array or a zero-length array. Callers use it before unzipping so that empty
     * server blocks are handled before decoding.
     */
    public static boolean isContentEmpty(byte[] data) {
        if (data == null) {
            return true;
        }
        return data.length == 0;
    }

    /**
     * Quality 0 selects the normal, non-HQ info file, so the result follows the same fallback
     * rules as getPossibleObbligatoAddress.
     */
    public static String[] getDefaultObbligatoAddress(String obbligatoId) {
        return getPossibleObbligatoAddress(obbligatoId, 0);
    }
}
