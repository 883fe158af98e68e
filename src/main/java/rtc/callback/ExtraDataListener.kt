/*
 * Delivers possibly null extra data bytes sent by a given user.
 */
package rtc.callback

interface ExtraDataListener {
    /**
     * 通知接收额外信息
     */
    fun onRecvExtraData(userId: String, extraData: ByteArray?)
}
