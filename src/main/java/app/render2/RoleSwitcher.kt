/*
 * Serializes role switches through TRTCCloud on the main thread so that at most one switch is in
 * flight and at most one waits. switchRole wraps a request as a RoleSwitchTask. runSwitchTask
 * either starts it with trtcCloud.switchRole or, while a switch runs, stores it as pendingTask,
 * replacing any earlier pending task. onSwitchRole moves itself to the main thread, records the
 * role on success, notifies the current task, and then executeNextTask starts the pending one.
 * init must come before switching, and release drops tasks and references.
 */
package app.render2

import android.os.Looper
import androidx.annotation.MainThread
import app.rtc.stats.ErrorInfo
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lordaren.rtc.trtc.config.TrtcConfigMgrImpl
import rtc.callback.RoleSwitchListener
import rtc.engine.RtcEngine
import trtclog.TrtcLogger

class RoleSwitcher {

    private var trtcCloud: TRTCCloud? = null
    private var trtcConfig: TrtcConfigMgrImpl? = null

    //当前正在切换角色
    private var roleSwitching = false

    //当前正在处理的task
    private var currentTask: RoleSwitchTask? = null

    //缓存任务，只会执行最后一个
    private var pendingTask: RoleSwitchTask? = null

    /**
     * Role of the last successful switch or updateRole call; -1 means none is known. A task asking
     * for this same role skips the SDK call.
     */
    private var currentSuccessRole = -1

    fun init(trtcCloud: TRTCCloud?, trtcConfig: TrtcConfigMgrImpl?) {
        this.trtcCloud = trtcCloud
        this.trtcConfig = trtcConfig
    }

    /**
     * Clearing the current task's callback means a result arriving later reaches no listener, and
     * onSwitchRole then returns early on a null currentTask; the pending task is dropped without
     * any notification.
     */
    fun release() {
        currentTask?.clearCallback()
        currentTask = null
        pendingTask = null
        roleSwitching = false
        trtcCloud = null
        trtcConfig = null
    }

    fun updateControlRole(controlRole: String?) {
        if (trtcConfig == null) {
            TrtcLogger.logKeyError(
                "RoleSwitcher",
                "TRTC",
                "updateControlRole",
                "trtcConfig is null."
            )
            return
        }
        trtcConfig?.changeControlRole(controlRole)
    }

    /**
     * Writes currentSuccessRole only on the main thread, posting there if needed, so it stays
     * consistent with runSwitchTask and onSwitchRole, which also run on main.
     */
    fun updateRole(role: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TrtcLogger.logDebug(
                "RoleSwitcher",
                "TRTC",
                "updateRole",
                "role: $role, currentSuccessRole: $currentSuccessRole"
            )
            currentSuccessRole = role
        } else {
            RtcEngine.wrapper.mainHandler.post {
                TrtcLogger.logDebug(
                    "RoleSwitcher",
                    "TRTC",
                    "updateRole",
                    "role: $role, currentSuccessRole: $currentSuccessRole"
                )
                currentSuccessRole = role
            }
        }
    }

    @MainThread
    private fun executeNextTask() {
        TrtcLogger.logDebug(
            "RoleSwitcher",
            "TRTC",
            "executeNextTask",
            "currentTask: ${currentTask}, execute next task: ${pendingTask}"
        )
        // roleSwitching must be reset before running the pending task; otherwise runSwitchTask
        // would cache it as pending again and it would never start.
        roleSwitching = false
        currentTask?.clearCallback()
        currentTask = null
        pendingTask?.let {
            // pendingTask is cleared first so runSwitchTask does not see this same task as a
            // superseded pending task and send it onSwitch.
            pendingTask = null
            runSwitchTask(it)
        }
    }

    @MainThread
    fun switchRole(role: Int, controlRole: String?, callback: RoleSwitchListener?) {
        // A null controlRole becomes an empty string.
        runSwitchTask(RoleSwitchTask(role, controlRole ?: "", callback))
    }

    @MainThread
    private fun runSwitchTask(task: RoleSwitchTask) {
        TrtcLogger.logDebug(
            "RoleSwitcher",
            "TRTC",
            "switchRole",
            "switchRole start, task: $task, roleSwitching: $roleSwitching, pendingTask: $pendingTask"
        )
        if (trtcCloud == null) {
            TrtcLogger.logKeyError(
                "RoleSwitcher",
                "TRTC",
                "switchRole",
                "trtcCloud is null"
            )
            // The task fails immediately with code -1, and no switching state is changed.
            task.notifyFailure(-1, "trtcCloud is null")
            return
        }

        //已有一个未执行的角色切换
        pendingTask?.apply {
            TrtcLogger.logDebug(
                "RoleSwitcher",
                "TRTC",
                "switchRole",
                "New role(${task.role} - ${task.controlRole}) coming, cancel previous pendingTask: $this"
            )
            // A superseded task gets onSwitch, not success or failure, and is never run. Example:
            // requests for roles 1, 2 and 3 in a row: 1 starts, 2 is cached, 3 replaces 2 (2 gets
            // onSwitch), and 3 starts after 1's result.
            notifyStart()
            pendingTask = null
        }

        if (roleSwitching) {
            //当前正在切换角色，并且正在执行一个任务，缓存当前任务
            pendingTask = task
            return
        }

        // The flag and currentTask are set before the same-role shortcut, because onSwitchRole
        // needs currentTask to report to.
        roleSwitching = true
        currentTask = task
        //重复切换
        if (task.role == currentSuccessRole) {
            TrtcLogger.logDebug(
                "RoleSwitcher",
                "TRTC",
                "switchRole",
                "task($task) has in this role($currentSuccessRole)"
            )
            // A repeated role completes synchronously as a success: the control role is reapplied,
            // the listener is notified, and the next task runs, all without calling the SDK.
            onSwitchRole(0, null)
            return
        }

        // Role 1 maps to anchor; every other value maps to audience.
        val trtcRole = if (task.role == 1) {
            TRTCCloudDef.TRTCRoleAnchor
        } else {
            TRTCCloudDef.TRTCRoleAudience
        }
        trtcCloud?.switchRole(trtcRole)
    }

    /**
     * errCode 0 means success. Both branches run the same steps, with the off-main case posted to
     * the main handler so that task state is only touched on main.
     */
    fun onSwitchRole(errCode: Int, errMsg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // A null currentTask means release ran or no switch is in flight, so the result is
            // ignored.
            if (currentTask == null) {
                TrtcLogger.logKeyError(
                    "RoleSwitcher",
                    "TRTC",
                    "onSwitchRole",
                    "currentTask is null, maybe has release."
                )
                return
            }
            if (errCode == 0) {
                TrtcLogger.logDebug(
                    "RoleSwitcher",
                    "TRTC",
                    "onSwitchRole",
                    "switchRole SUCCESS, task: $currentTask"
                )
                currentSuccessRole = currentTask?.role ?: -1
                updateControlRole(currentTask?.controlRole ?: "")
                currentTask?.notifySuccess()
            } else {
                TrtcLogger.logError(
                    "RoleSwitcher",
                    "TRTC",
                    "onSwitchRole",
                    "switchRole FAIL, task: $currentTask, errCode: $errCode, errMsg: $errMsg"
                )
                // On failure currentSuccessRole is left unchanged, so a retry of the same role
                // still calls the SDK.
                currentTask?.notifyFailure(errCode, errMsg)
            }
            // The next task runs whether this switch succeeded or failed.
            executeNextTask()
        } else {
            // The posted block reads currentTask when it runs, not when it was posted, so a
            // release in between makes it return early.
            RtcEngine.wrapper.mainHandler.post {
                if (currentTask == null) {
                    TrtcLogger.logKeyError(
                        "RoleSwitcher",
                        "TRTC",
                        "onSwitchRole",
                        "currentTask is null, maybe has release."
                    )
                    return@post
                }
                if (errCode == 0) {
                    TrtcLogger.logDebug(
                        "RoleSwitcher",
                        "TRTC",
                        "onSwitchRole",
                        "switchRole SUCCESS, task: $currentTask"
                    )
                    currentSuccessRole = currentTask?.role ?: -1
                    updateControlRole(currentTask?.controlRole ?: "")
                    currentTask?.notifySuccess()
                } else {
                    TrtcLogger.logError(
                        "RoleSwitcher",
                        "TRTC",
                        "onSwitchRole",
                        "switchRole FAIL, task: $currentTask, errCode: $errCode, errMsg: $errMsg"
                    )
                    currentTask?.notifyFailure(errCode, errMsg)
                }
                executeNextTask()
            }
        }
    }

    class RoleSwitchTask constructor(
        val role: Int,
        val controlRole: String,
        var callback: RoleSwitchListener?
    ) {

        fun notifySuccess() {
            callback?.onSuccess(role, controlRole)
        }

        fun notifyFailure(errCode: Int, errMsg: String?) {
            // Wraps the SDK code and message in ErrorInfo together with the fixed code -60021001,
            // which is shared by every role switch failure.
            callback?.onFailure(
                role, controlRole, ErrorInfo(
                    -60021001,
                    errCode,
                    errMsg
                )
            )
        }

        /**
         * In this class, onSwitch is sent only to pending tasks replaced by a newer request.
         */
        fun notifyStart() {
            callback?.onSwitch(role, controlRole)
        }

        /**
         * After this call every notify method does nothing, because callback is null.
         */
        fun clearCallback() {
            this.callback = null
        }

        override fun toString(): String {
            return "RoleSwitchTask(role=$role, controlRole=$controlRole)"
        }
    }

    companion object

}
