/*
 * Immutable snapshot of the transport reply, built through a fluent Builder that NetworkService
 * fills from the transfer result and then attaches to ByteResponse.extra. Setters that are never
 * called leave 0 or null. The init block copies the builder's fields once, so changing the builder
 * afterwards does not alter a built object.
 */
package app.network3

class WnsResponse(builder: Builder) {
    val wnsCode: Int
    /**
     * appCode is kept only here; ByteResponse has no field for it.
     */
    val appCode: Int

    /**
     * 自定义回包码
     */
    val bizCode: Int

    /**
     * 自定义回包msg
     */
    val bizMsg: String?
    val response: ByteArray?

    class Builder {
        var wnsCode = 0
        var appCode = 0
        var bizCode = 0
        var bizMsg: String? = null
        var response: ByteArray? = null
        fun setWnsCode(wnsCode: Int): Builder {
            this.wnsCode = wnsCode
            return this
        }

        fun setAppCode(appCode: Int): Builder {
            this.appCode = appCode
            return this
        }

        fun setBizCode(bizCode: Int): Builder {
            this.bizCode = bizCode
            return this
        }

        fun setBizMsg(bizMsg: String?): Builder {
            this.bizMsg = bizMsg
            return this
        }

        fun setResponse(response: ByteArray?): Builder {
            this.response = response
            return this
        }

        fun build(): WnsResponse {
            return WnsResponse(this)
        }

    }

    init {
        wnsCode = builder.wnsCode
        appCode = builder.appCode
        bizCode = builder.bizCode
        bizMsg = builder.bizMsg
        response = builder.response
    }

    /**
     * response is appended as an array object, so it prints its identity string rather than its
     * bytes.
     */
    override fun toString(): String {
        return StringBuilder("WnsResponse(")
            .append("wnsCode=").append(wnsCode).append(",")
            .append("appCode=").append(appCode).append(",")
            .append("bizCode=").append(bizCode).append(",")
            .append("bizMsg=").append(bizMsg).append(",")
            .append("response=").append(response).append(")")
            .toString()
    }

}
