/*
 * Produces bitmaps for GL textures. One is a 16x16 fully transparent placeholder. The other draws
 * a Src's text centred in a bitmap sized from that Src. The text size starts at 80% of the bitmap
 * height and shrinks until the measured text fits the width.
 */
package quavivio.gl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import com.tencent.qgame.animplayer.mix.Src

object TextBitmaps {

    fun createTransparentBitmap(): Bitmap {
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT)
        }
    }

    fun renderTextBitmap(mix: Src): Bitmap {
        val width = mix.l()
        val height = mix.d()
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val rect = Rect(0, 0, width, height)
        val textRect = Rect()

        val textPaint = TextPaint().apply {
            textSize = height * 0.8f
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isAntiAlias = true
            if (mix.j() == Src.Style.BOLD) {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            color = mix.b()
        }

        var scaleFactor = 0.8f
        val text = mix.k()

        // Shrinks in steps of 0.1 of the height. For height 50 it tries 40, 35, 30 px and so on.
        // The loop stops once the factor reaches about 0.1, and text still too wide at that size
        // is drawn as it is.
        while (scaleFactor > 0.1f) {
            textPaint.getTextBounds(text, 0, text.length, textRect)
            if (textRect.width() > rect.width()) {
                scaleFactor -= 0.1f
                textPaint.textSize = height * scaleFactor
            } else {
                break
            }
        }

        val metrics = textPaint.fontMetricsInt
        // top is negative and bottom positive, so this is the baseline offset of the text's
        // vertical middle. Example: top -40 and bottom 10 give -15, so the baseline lands 15 px
        // below the centre.
        val halfLineHeight = metrics.top / 2 + metrics.bottom / 2
        val baseline = rect.centerY() - halfLineHeight
        // With centre alignment, x is the horizontal middle of the drawn text.
        val xPos = rect.centerX()
        canvas.drawText(text, xPos.toFloat(), baseline.toFloat(), textPaint)
        return result
    }
}
