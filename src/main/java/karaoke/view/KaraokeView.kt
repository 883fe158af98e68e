/*
 * Contract a karaoke screen implements so its presenter can switch it between loading, error,
 * content, result and download-failure states, and hand it the lyric, MIDI and singer-list views
 * to show.
 */
package karaoke.view

import android.view.View
import mvp.View2
import sing.data.SingerInfo2

import java.util.ArrayList

/**
 * K 歌界面视图接口
 * 定义 K 歌 UI 的所有状态和视图组件
 */
interface KaraokeView: View2 {
    fun reset()
    fun setSide(side: Int)
    fun showLoading()
    fun showMidiView(midiView: View)
    fun setSinger(isSinger: Boolean)
    fun showResult()
    fun showSingerList(singerList: ArrayList<SingerInfo2>?)
    fun hideSingerList()
    fun showError()
    fun setSingerMode(isSinger: Boolean)

    fun hideLoading()
    fun showLyricView(lyriView: View)
    fun showContent()
    fun showDownloadFail(isDownloadFail: Boolean)
}
