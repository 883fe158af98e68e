/*
 * Looks up a lyric pack by id and reports the result to a listener. execute first checks an
 * in-memory cache taken from ObjectPools, then tries local storage. A pack loaded from local
 * storage is cached, stored in lyricInfo and passed to onSuccess; if neither source has it,
 * onError is called. Constructing with a null or empty id logs and returns early, which leaves
 * every field except lyricCache unset.
 */
package app.lyric;

import com.tencent.component.utils.LogUtil;

import app.lyric2.AppContextHolder;
import app.lyric2.ObjectPools;
import app.lyric2.QrcLoadHelper;
import app.ixvito.SingDownloadStrings;
import app.songdata.LyricPack;
import cache.QrcMemoryCache;
import qrc.load.QrcLoadListener;

public class QrcLoadCommand {

    public String lyricId;
    public QrcLoadListener callback;
    /**
     * The field initializer runs before the constructor body, so this cache is obtained even when
     * the id check returns early.
     */
    public QrcMemoryCache lyricCache = ObjectPools.obtainLyricEntry();

    public LyricPack lyricInfo;

    public QrcLoadCommand(String lyricId, QrcLoadListener callback) {
        if (lyricId == null || lyricId.length() == 0) {
            LogUtil.e("QrcLoadCommand", "QrcLoadNoNetCommand -> obbligato id is empty");
            return;
        }
        this.lyricId = lyricId;
        this.callback = callback;
        if (this.callback == null) {
            // A null callback is replaced by DEFAULT, so execute can call it without null checks.
            this.callback = QrcLoadListener.DEFAULT;
        }
        lyricInfo = new LyricPack(lyricId);
    }

    public void execute() {
        LyricPack lyricPack = new LyricPack(lyricId);
        QrcMemoryCache qrcMemoryCache = lyricCache;
        // The cache is searched with the key of a fresh pack built from the same id.
        LyricPack lyricCacheEntry = qrcMemoryCache.find(lyricPack.getCacheKey());
        if (lyricCacheEntry != null) {
            callback.onSuccess(lyricCacheEntry);
        } else if (QrcLoadHelper.loadFromLocal(lyricId, lyricPack)) {
            // The pack goes into a cache obtained anew from the pool, not into the lyricCache
            // field.
            QrcMemoryCache lyricCache = ObjectPools.obtainLyricEntry();
            lyricCache.put(lyricPack);
            this.lyricInfo = lyricPack;
            this.callback.onSuccess(lyricPack);
            LogUtil.i("QrcLoadCommand", "execute -> load lyric from local success");
        } else {
            // Failure is reported with code -1 and a localized message.
            callback.onError(-1, AppContextHolder.INSTANCE.getContext().getString(SingDownloadStrings.lyric_local_load_fail));
            LogUtil.i("QrcLoadCommand", "execute -> load lyric from local failed");
        }
    }

}
