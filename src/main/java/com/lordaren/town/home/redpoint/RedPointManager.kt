/*
 * Holds the latest room-tab red-dot count and new-friends unread count, fetched on demand through
 * InterceptorChain with a TabRedDotRequest built from the current request mask. A successful
 * response updates both counts and possibly the refresh interval, then pushes the counts to every
 * registered HomeListener; errors are only logged. Callers share the single lazily created
 * instance, so all of them see the same counts.
 */
package com.lordaren.town.home.redpoint

import com.tencent.component.utils.LogUtil
import app.reddot.TabRedDotRequest
import app.home.HomeListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import torvivan.GetTabRedDotRsp
import request.Request2 as Request
import request.Response2 as Response
import request.ResponseListener
import wns.callback.InterceptorChain

class RedPointManager {
    companion object {
        val instance: RedPointManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RedPointManager() }
    }

    /**
     * Copy-on-write, so listeners may be added or removed while a notification is iterating.
     */
    private val listeners = CopyOnWriteArrayList<HomeListener>()

    /**
     * Starts at 10 seconds; a response with a positive uRefreshTabSec replaces it, e.g. 30 becomes
     * 30000.
     */
    var refreshIntervalMillis = 10000L
    var roomTabRedDotCount = 0L //房间tab红点
    var newFriendsUnreadCount = 0L


    /**
     * Sent with each fetch; setRequestMask turns null into "0", so it is never null.
     */
    private var requestMask: String = "0"

    private fun notifyRedPointListeners() {
        listeners.forEach {
            it.onRedPointChanged(roomTabRedDotCount.toInt(),newFriendsUnreadCount.toInt())
        }
    }

    fun fetchRedPointCount() {
        val request = TabRedDotRequest(requestMask)
        InterceptorChain.execute(request, object : ResponseListener {
            override fun onError2(request: Request?, errCode: Int, ErrMsg: String?): Boolean {
                LogUtil.e(
                    "RedPointManager",
                    "updateRedPointCount, request param=$requestMask, request=$request,errCod=$errCode,ErrMsg=$ErrMsg"
                )
                return false
            }

            override fun onData(request: Request?, response: Response?): Boolean {
                // A null response or a payload of another type changes nothing and notifies no
                // listener, yet true is still returned.
                val rsp = response?.payload as? GetTabRedDotRsp
                if (rsp != null) {
                    newFriendsUnreadCount = rsp.UNewFriendsUnReadCount
                    // A missing room-tab block resets that count to 0 instead of keeping the old
                    // value.
                    roomTabRedDotCount = rsp.stRoomTabRedDot?.uRoomTabRedDot ?: 0L
                    if (rsp.uRefreshTabSec > 0) {
                        refreshIntervalMillis = rsp.uRefreshTabSec * 1000L
                    }
                    LogUtil.i(
                        "RedPointManager",
                        "updateRedPointCount," +
                            "request param=$requestMask, newFriendsUnReadCount=$newFriendsUnreadCount,roomTabRedDot=${roomTabRedDotCount}," +
                            "response.uRefreshTabSec=${rsp.uRefreshTabSec} refreshSec=$refreshIntervalMillis"
                    )
                    notifyRedPointListeners()
                }
                return true
            }
        })
    }

    fun getRequestMask(): String {
        return requestMask
    }

    fun setRequestMask(weight: String?) {
        requestMask = weight ?: "0"
    }

    fun addListener(listener: HomeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: HomeListener) {
        listeners.remove(listener)
    }
}
