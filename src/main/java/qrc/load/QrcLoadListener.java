/*
 * Receives the outcome of parsing lyrics: a LyricPack on success, or an error code and message on
 * failure. DEFAULT logs either outcome at info level and leaves the error code out of its message.
 */
package qrc.load;

import com.tencent.component.utils.LogUtil;

import app.songdata.LyricPack;

public interface QrcLoadListener {
    // Listener that only logs the parse result.
    public static final QrcLoadListener DEFAULT = new QrcLoadListener() {
        @Override
        public void onSuccess(LyricPack lp) {
            LogUtil.i("IQrcLoadListener", "parse success：" + lp);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            LogUtil.i("IQrcLoadListener", "parse error：" + errorMsg);
        }
    };

    void onError(int errorCode, String errorMsg);

    void onSuccess(LyricPack lyricPack);
}
