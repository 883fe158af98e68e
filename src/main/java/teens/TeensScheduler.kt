/*
 * Polls teen status from the server on a handler-thread timer and pushes each valid reply into the
 * controller. run cancels any queued run, sends one request and re-posts itself after the
 * interval, so start and requestStatus restart the countdown instead of adding a second loop.
 * Waiting LoginFinishListeners are merged and called once on the first reply, error or send
 * failure, then dropped. The interval is reloaded from remote config whenever that config changes.
 */
package teens

import account.AccountManager
import android.os.Handler
import android.os.HandlerThread
import app.storage2.InstallTagChecker
import app.wns.WnsConfigManager
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import loginlistener.LoginFinishListener
import request.Request2
import request.Response2
import request.ResponseListener
import calvorix.WebAppGetStatusRsp

class TeensScheduler(
    private val teensManger: TeensController
) : ResponseListener, Runnable {
    companion object {
        private const val TAG = "TeensDataSchedule"
    }

    /**
     * Milliseconds between polls, so 60000 is one minute; init replaces it with the remote value.
     */
    private var scheduleInterval = 60000L

    private var listener: LoginFinishListener? = null

    private val handler: Handler

    init {
        val thread = HandlerThread("TeensDataScheduleThread")
        thread.start()
        handler = Handler(thread.looper)

        // 初始化拉取配置
        this.loadInterval()
        WnsConfigManager.addListener(object : WnsConfigManager.ConfigListener {
            override fun onConfigChanged() {
                this@TeensScheduler.loadInterval()
            }
        })
    }

    override fun onError2(request: Request2, errCode: Int, errMsg: String?): Boolean {
        LogUtil.e(TAG, "onError,errCode:$errCode,ErrMsg:$errMsg")
        clearListener()
        return true
    }

    override fun onData(request: Request2, rsp: Response2?): Boolean {
        if (rsp == null) {
            LogUtil.e(TAG, "onReply response null!")
            clearListener()
            return false
        }

        LogUtil.i(TAG, "onReply response code:${rsp.errorCode}")

        // 验证回包是否正确
        val body = rsp.payload as? WebAppGetStatusRsp
        // Only a payload of the expected type with iRet 0 updates state. setTeensMode gets
        // changeActivity true, so a server-side mode flip also navigates the UI.
        if (body != null && body.iRet == 0) {
            LogUtil.i(TAG, "bInTeenMode:${body.bInTeenMode},bForbidStop:${body.bForbidStop}")

            // 更新青少年状态
            teensManger.setTeensMode(body.bInTeenMode, true)
            teensManger.setForbidden(body.bForbidStop)
            teensManger.setForbidMsg(body.strForbidStopMsg ?: "")

            clearListener()
            return true
        }

        LogUtil.e(TAG, "rsp parse error!")
        clearListener()
        return false
    }

    fun clearListener() {
        listener?.onLoginFinish()
        listener = null
    }

    /**
     * A listener still waiting is kept and notified together with the new one; both are stored
     * before run() fires, so any reply reaches them.
     */
    fun requestStatus(listener: LoginFinishListener?) {
        val pending = this.listener
        // If either listener is null the other is kept; if both exist, a wrapper calls the pending
        // one first, then the new one.
        this.listener = if (pending == null || listener == null) listener ?: pending
            else LoginFinishListener { pending.onLoginFinish(); listener.onLoginFinish() }

        // 发送请求
        run()
    }

    private fun loadInterval() {
        scheduleInterval = WnsConfigManager.getLong(
            "SwitchConfig", "TeensScheduleInterval",
            60000L
        )

        LogUtil.i(TAG, "mScheduleInterval:$scheduleInterval")
    }

    private fun fetchStatus() {
        try {
            // On first install nothing is sent, and any waiting listener stays stored until a
            // later reply or error.
            if (InstallTagChecker.isFirstInstall) {
                LogUtil.i(TAG, "getTeensStatusFromJce but isFirstInstallOrNewDevice")
                return
            }

            val uid = AccountManager.getInstance().loginUid
            WnsManager.getSenderManager().sendRequest(
                TeensStatusRequest("town.calvorix.webapp.get_status", uid), this
            )

        } catch (e: Exception) {
            clearListener()
            LogUtil.e(TAG, "getTeensStatusFromJce error:", e)
        }
    }

    fun start() {
        LogUtil.i(TAG, "start")
        run()
    }

    override fun run() {
        handler.removeCallbacks(this)
        fetchStatus()
        // scheduleInterval is read on every run, so a config change takes effect from the next
        // scheduling.
        handler.postDelayed(this, scheduleInterval)
    }
}
