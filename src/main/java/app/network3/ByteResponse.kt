/*
 * Holds the raw outcome of one request: a transport code, a custom reply code, a message and the
 * undecoded payload, with extra able to carry a richer reply object. isSuccess needs both codes to
 * be zero, and toString prints only the codes and the message.
 */
package app.network3

import kotlin.jvm.JvmField

class ByteResponse(
    /**
     * 返回码
     */
    val wnsCode: Int,
    /**
     * 自定义回包码
     */
    val bizCode: Int,
    /**
     * 回包msg
     */
    val msg: String?,
    val data: ByteArray?) {

    /**
     * 额外信息
     * 比如wns 未返回或者未传bizBuffer 则可通过该字段取额外信息
     *
     * 可根据extra判断wnsCode, bizCode: wnsResponse.wnsCode, wnsResponse.bizCode
     */
    @JvmField
    var extra: Any? = null

    val isSuccess: Boolean
        get() = wnsCode == 0 && bizCode == 0

    override fun toString(): String {
        return StringBuilder("ByteResponse(")
            .append("wnsCode=").append(wnsCode).append(",")
            .append("bizCode=").append(bizCode).append(",")
            .append("msg=").append(msg).append(")")
            .toString()
    }
}
