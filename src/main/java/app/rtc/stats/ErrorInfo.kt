/*
 * Describes an error by code and subcode, with an optional message and a Bundle of extra details;
 * generated equality covers all four fields.
 */
package app.rtc.stats

import android.os.Bundle

data class ErrorInfo(
    val code: Int, // 出错码
    val subCode: Int, // 子错误码
    val message: String? = null, // 错误信息描述
    val extraInfo: Bundle? = null // 扩展信息字段
)
{
    override fun toString(): String {
        return "TMERTCErrorInfo(" +
            "code=" + code + ", " +
            "subCode=" + subCode + ", " +
            "message=" + message + ", " +
            "extraInfo=" + extraInfo + ")"
    }
}
