/*
 * Implements LyricController by forwarding every call to one TmeLyricView, built from the given
 * context and exposed as lyricView. Only seekTo changes threads: it posts its update to the main
 * thread.
 */
package com.lordaren.town.room.sing.manager

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.town.bean.recording.ChorusScore
import com.lordaren.town.room.sing.view.TmeLyricView
import room.karaoke.LyricController
import app.songdata.LyricPack

class KaraSingLyricManager(context: Context): LyricController {

    override val lyricView: TmeLyricView = TmeLyricView(context)

    override fun setHeaders(
        headerAUrl: String,
        aHeadDesc: String,
        headerBUrl: String,
        bHeadDesc: String,
        aIsRed: Boolean
    ) {
        lyricView.setChorusSingerHead(headerAUrl, aHeadDesc, headerBUrl, bHeadDesc, aIsRed)
    }

    override fun setHeadInfo(headUrl: String, headDesc: String, color: Int) {
        lyricView.setSoloSingerHead(headUrl, headDesc, color)
    }

    override fun setLyricPack(pack: LyricPack?) {
        LogUtil.i("KaraSingLyricManager", "initLyric")
        lyricView.setLyric(pack)
        // Chorus info display is switched on after every pack, a null pack included.
        lyricView.setShowChorusInfo(true)
    }

    override fun clearHighlight() {
        // This drops the whole lyric and then clears the view's record, not only the highlight.
        lyricView.setLyric(null)
        lyricView.resetLyricRecord()
    }

    override fun seekTo(time: Long) {
        // The Long time is narrowed with toInt(), so values past Int range wrap. The update is
        // posted to the main thread, so callers may seek from any thread.
        MainThreadUtils.runOnMainThread { lyricView.updateByTime(time.toInt()) }
    }

    override fun reset() {
        lyricView.reset()
    }

    override fun setHighlightColor(color: Int) {
        lyricView.setHilightTextColor(color)
    }

    override fun highlightLine(lineNum: Int) {
        lyricView.setLineNumber(lineNum)
    }

    /**
     * 操唱谱面
     *
     * @param chorusRoleLyric 合唱
     */
    override fun setChorusRoleLyric(chorusRoleLyric: ChorusScore) {
        lyricView.setSingerConfig(chorusRoleLyric)
    }

    override fun setVisible(isShow: Boolean) {
        // Only the countdown display is toggled; the view's own visibility is not changed here.
        lyricView.setShowCountDown(isShow)
    }

    companion object
}
