/*
 * Declares suspendable room lifecycle callbacks. They cover reading the state, entering, exiting,
 * and the end of entry and exit, which can carry an optional exception. The companion turns
 * integer state codes into readable names.
 */
package rtc.room

import com.lordaren.rtc.exception.TMERTCException

/**
 * 房间事件回调接口
 */
interface RoomCallbacks {
    companion object {
        val stateNames get() = state.RoomMachineState

        fun stateName(state: Int): String = state.roomStateName()

        /**
         * Codes 0 to 5 map to names; any other value, such as -1 or 6, yields UNKNOWN.
         */
        fun Int.roomStateName(): String {
            return when (this) {
                0 -> "INIT"
                1 -> "ENTERING"
                2 -> "ENTERED"
                3 -> "EXITING"
                4 -> "SWITCHING"
                5 -> "WAITING"
                else -> "UNKNOWN"
            }
        }
    }

    /**
     * 获取房间状态
     *
     * @return 当前状态
     */
     suspend fun getState(): Int

    /**
     * 加入房间
     */
    suspend fun entering()

    /**
     * 退出房间
     */
    suspend fun exiting()

    /**
     * 监听错误事件
     *
     * @param e 异常
     */
     suspend fun entered(e: TMERTCException?)

    /**
     * 重试时抛出错误信息
     *
     * @param e 异常
     */
     suspend fun exited(e: TMERTCException?)
}
