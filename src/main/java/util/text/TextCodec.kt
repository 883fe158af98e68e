/*
 * Encodes text by Base64-encoding its UTF-8 bytes, then shifting the characters by an amount taken
 * from the encoded length. The mode is separate state that setMode limits to 1 or 2.
 */
package util.text

import android.util.Base64
import com.lordaren.modular.common.base.util.StringShifter

/**
 * 文本编码：Base64 后再按长度移位字符
 */
object TextCodec {
    private var mode = 1

    fun String.encodeText(): String {
        return try {
            // Base64 编码
            val base64 =
                Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            StringShifter.getInstance()
                .shiftChars(base64, computeShift(base64.toByteArray().size))
        } catch (e: Exception) {
            e.printStackTrace()
            "解析失败"
        }
    }

    fun setMode(mode: Int) {
        if (mode != 1 && mode != 2) {
            throw RuntimeException("element mode error!!!")
        }

        this.mode = mode
    }

    // 根据长度计算
    private fun computeShift(len: Int): Int {
        // Example: 13 bytes gives 13 % 7 + 3 = 9, and shifts always fall in the range 3 to 9.
        return len % 7 + 3
    }

    fun isSecondMode(): Boolean {
        return mode == 2
    }

    fun isFirstMode(): Boolean {
        return mode == 1
    }
}
