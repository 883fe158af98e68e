/*
 * Builds a new ARGB_8888 bitmap the size of the head background dimensions. The background is
 * stretched over the whole bitmap and the head image is drawn into an inset rectangle.
 */
package record

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import app.context.AppContext
import res.DimenRes

class RecordHeadLayout {

    companion object {
        /**
         * Both sizes are read from resources once, when the companion object is first loaded.
         */
        private val HEAD_WIDTH =
            AppContext.getResources().getDimensionPixelSize(DimenRes.qrc_record_head_background_width)
        private val HEAD_HEIGHT =
            AppContext.getResources().getDimensionPixelSize(DimenRes.qrc_record_head_background_height)

        fun composeHead(bitmapBg: Bitmap?, bitmapHead: Bitmap?): Bitmap? {
            // A missing background yields null. A missing head yields the background alone.
            if (null == bitmapBg) {
                return null
            }
            val conf: Bitmap.Config = Bitmap.Config.ARGB_8888
            val newbmp: Bitmap = Bitmap.createBitmap(HEAD_WIDTH, HEAD_HEIGHT, conf)
            val cv = Canvas(newbmp)
            // Enables anti-aliasing and bitmap filtering for both scaled draws.
            cv.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val src = Rect(0, 0, HEAD_WIDTH, HEAD_HEIGHT)
            // Insets are 3 left, 4 top, 13 right and 4 bottom. For a 100x80 size the head fills
            // (3,4)-(87,76), which is 84x72.
            val head = Rect(3, 4, HEAD_WIDTH - 13, HEAD_HEIGHT - 4)
            cv.drawBitmap(bitmapBg, null, src, null)
            if (null != bitmapHead) {
                cv.drawBitmap(bitmapHead, null, head, null)
            }
            return newbmp
        }
    }

}
