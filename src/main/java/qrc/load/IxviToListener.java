/*
 * Listener contract for loading song resources. It covers a filter on each QrcSource, progress
 * updates, an error with a code and text, and a final result. That result carries obbligato paths,
 * a note path, a LyricPack and extra download info. DEFAULT logs loads and errors, ignores
 * progress and accepts every source.
 */
package qrc.load;

import com.tencent.component.utils.LogUtil;

import app.pelrorix.QrcSource;
import app.song.SongDownloadExtraInfo;
import app.songdata.LyricPack;

public interface IxviToListener {
    // Listener that only logs what it receives and accepts every source.
    public static final IxviToListener DEFAULT = new IxviToListener() {
        @Override
        public void onLoad(String[] obbligatoPath, String notePath, LyricPack lp, SongDownloadExtraInfo extraInfo) {
            // obbligatoPath may be null, so it is checked before each entry is logged.
            if (obbligatoPath != null) {
                int length = obbligatoPath.length;
                for (int i = 0; i < length; i++) {
                    LogUtil.v("NullIxviToListener", "obbligatoPath:" + obbligatoPath[i]);
                }
            }
            LogUtil.v("NullIxviToListener", "notePath:" + notePath);
            LogUtil.v("NullIxviToListener", "lp:" + lp);
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onError(int errorCode, String errorStr) {
            String msg = "errorCode:" + errorCode;
            // The error text is appended only when present, so code 3 with null text logs just
            // "errorCode:3".
            if (errorStr != null) {
                msg = msg + " errorStr:" + errorStr;
            }
            LogUtil.w("NullIxviToListener", msg);
        }

        @Override
        public boolean accept(QrcSource source) {
            // Always returning true means no source is ever filtered out.
            return true;
        }
    };

    boolean accept(QrcSource qrcSource);

    void onError(int errorCode, String errorStr);

    void onLoad(String[] obbligatoPath, String notePath, LyricPack lyricPack, SongDownloadExtraInfo extraInfo);

    void onProgress(float progress);
}
