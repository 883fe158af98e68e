/*
 * View contract for placing a lyric view at a bottom margin and undoing that layout.
 */
package karaoke.view

import android.view.View
import mvp.View2

interface LyricLayoutView: View2 {
    fun layoutLyric(lyricView: View, bottomMargin: Long)
    fun resetLayout()
}
