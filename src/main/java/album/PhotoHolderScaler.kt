/*
 * Scales a selected-photo holder's item size in place, but only when its layout params are
 * AbsListView.LayoutParams.
 */
package album

import android.widget.AbsListView
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter

fun PreviewPhotoSelectedAdapter.PhotoSelectedHolder.scaleLayout(ratio: Float) {
    val params = itemLayout?.layoutParams
    if (params is AbsListView.LayoutParams) {
        // toInt truncates, so a 101 px width at ratio 0.5 becomes 50.
        params.width = (params.width * ratio).toInt()
        params.height = (params.height * ratio).toInt()
        itemLayout?.layoutParams = params
        itemLayout?.requestLayout()
    }
}
