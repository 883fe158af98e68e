package room.karaoke

import android.view.View

interface GroveDisplay {

    /**
     * @param grove           grove
     * @param isHit           isHit
     * @param groveStartTime  groveStartTime
     * @param groveEndTime    groveEndTime
     */
    fun showGrove(grove: Int, isHit: Boolean, groveStartTime: Long, groveEndTime: Long)

    /**
     * 清理当前显示中的树林
     */
    fun clearGroves()

    // 调整演唱时间
    fun updateTime(time: Long)

    /**
     *  开始显示
     */
    fun start()

    /**
     * Ends display started by start; release frees resources separately.
     */
    fun stop()

    /**
     * The view that hosts the groves, for adding to a layout.
     */
    fun getView(): View

    // 释放相关资源
    fun release()
}
