/*
 * Interface for driving a karaoke lyric view. Callers supply the lyric pack, chorus role lyric and
 * header details, follow playback with seekTo, and control visibility, line highlighting and
 * highlight color. The underlying TmeLyricView is exposed directly, and reset is also part of the
 * contract.
 */
package room.karaoke

import app.songdata.LyricPack
import com.lordaren.town.bean.recording.ChorusScore
import com.lordaren.town.room.sing.view.TmeLyricView

/**
 * 歌词管控器
 */
interface LyricController {
    val lyricView: TmeLyricView

    fun setHeaders(headerAUrl: String, aHeadDesc: String, headerBUrl: String, bHeadDesc: String, aIsRed: Boolean)

    /**
     *  歌曲的所有歌词pack
     */
    fun setLyricPack(pack: LyricPack?)

    fun seekTo(time: Long)

    /**
     *  合唱角色歌词
     */
    fun setChorusRoleLyric(chorusRoleLyric: ChorusScore)

    /**
     * 歌词显示隐藏
     */
    fun setVisible(isShow: Boolean)

    /**
     *  根据行数高亮歌词
     */
    fun highlightLine(lineNum: Int)

    /**
     *  设置头像信息及颜色
     */
    fun setHeadInfo(headUrl: String, headDesc: String, color: Int)

    /**
     * 清除歌词高亮
     */
    fun clearHighlight()

    /**
     * 设置歌词高亮颜色
     */
    fun setHighlightColor(color: Int)

    /**
     * 重置
     */
    fun reset()
}
