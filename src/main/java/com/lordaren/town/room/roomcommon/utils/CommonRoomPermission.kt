/*
 * Checks for the microphone (RECORD_AUDIO) permission for a room screen and reports the outcome
 * through a Boolean callback. If the permission is already held, checkRecordPermission answers at
 * once. Otherwise it stores one pending request and a weak reference to the fragment. The result
 * then arrives through processRecordPermission and handlePermissionResult, which either complete
 * the request or show the missing-permission dialog. Each completing path clears pendingRequest,
 * so whichever runs first, the result path or the time-out block, decides the outcome and the
 * other does nothing.
 */
package com.lordaren.town.room.roomcommon.utils

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import java.lang.ref.WeakReference
import app.permission.PermissionUtil
import res.StringRes2 as StringRes
import roomutil.PermissionRequest

object CommonRoomPermission {
    private const val TAG = "DatingRoomPermission"
    private const val REQUEST_CODE_RECORD_PERMISSION_DATING_ROOM = 3
    /**
     * Held weakly so the stored request does not keep the fragment alive; if it has been
     * collected, finishFragment receives null and returns.
     */
    private var fragmentRef: WeakReference<BaseFragment>? = null
    private var micPermissionGranted:Boolean?=null

    /**
     * Only one request is held at a time: a new call to checkRecordPermission replaces an earlier
     * pending one.
     */
    private var pendingRequest: PermissionRequest? = null

    /**
     * 是否获取录音权限，如果有直接回调 true，如果没有弹窗去申请，在 action 回调申请结果
     * @param timeLeft 调用申请权限的接口，超时时间
     * @param mustPermission true表示必须要求给权限，false,申请权限不做强制性
     */
    fun checkRecordPermission(
        fragment: BaseFragment?,
        mustPermission: Boolean = false,
        timeLeft: Long = -1L,
        action: (Boolean) -> Unit
    ): Boolean {
        // A null fragment returns false without ever invoking action.
        fragment ?: return false
        // The trailing block hands processRecordPermission one RECORD_AUDIO entry marked DENIED.
        // When it runs with a request pending and PermissionUtil.isEnabled() true,
        // handlePermissionResult therefore takes the dialog path, not onSuccess.
        if (PermissionUtil.checkRecordAudioPermission(fragment, REQUEST_CODE_RECORD_PERMISSION_DATING_ROOM) {
                processRecordPermission(
                    fragment,
                    REQUEST_CODE_RECORD_PERMISSION_DATING_ROOM,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    intArrayOf(PackageManager.PERMISSION_DENIED)
                )
            }) {
            // Already granted: action gets true synchronously and no request is stored.
            action.invoke(true)
            return true
        } else {
            fragmentRef = WeakReference(fragment)
            pendingRequest = PermissionRequest(
                action,
                mustPermission,
                REQUEST_CODE_RECORD_PERMISSION_DATING_ROOM,
                timeLeft
            ) {
                // Treated by its log as the time-out path. With mustPermission the host activity
                // is finished and the request is not completed; otherwise it completes with false.
                // Clearing pendingRequest afterwards makes later results a no-op.
                val request = pendingRequest
                if (request != null) {
                    LogUtil.e(
                        TAG,
                        "[DatingRoomPermissionCheck] 超过处理时限 [timeLeft = ${pendingRequest?.timeLeft}]，授权失败，mustPermission: ${request.mustPermission}"
                    )
                    if (request.mustPermission) {
                        finishFragment(fragmentRef?.get())
                    } else {
                        request.complete(false)
                    }
                    pendingRequest = null
                }
            }
            // false means the answer comes later through the stored request, not that permission
            // was refused.
            return false
        }
    }

    private fun processRecordPermission(
        fragment: BaseFragment,
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        handlePermissionResult(
            fragment, requestCode, permissions, grantResults, pendingRequest?.mustPermission == true,
            StringRes.permission_micphone_setting_desciption,
            {
                if (pendingRequest == null) {
                    // 超过了时间，走了超时回调，这时，不做任何事
                    return@handlePermissionResult
                }

                LogUtil.i(TAG, "[DatingRoomPermissionCheck] 申请 record 权限 成功")
                pendingRequest?.complete(true)
                pendingRequest = null
            }, {
                if (pendingRequest == null) {
                    // 超过了时间，走了超时回调，这时，不做任何事
                    return@handlePermissionResult
                }

                LogUtil.e(TAG, "[DatingRoomPermissionCheck] 申请 record 权限 失败")
                pendingRequest?.complete(false)
                pendingRequest = null
            })
    }

    private fun handlePermissionResult(
        fragment: BaseFragment,
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?,
        finish: Boolean,
        tipMsgId: Int,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        if (pendingRequest == null) {
            return
        }

        try {
            if (PermissionUtil.isEnabled()) {
                var granted = true
                // Null, empty or size-mismatched arrays leave granted true, so such results count
                // as success; otherwise any entry other than PERMISSION_GRANTED fails the check.
                if (grantResults != null && grantResults.isNotEmpty() && permissions != null && permissions.size == grantResults.size) {
                    grantResults.forEach {
                        if (it != PackageManager.PERMISSION_GRANTED) {
                            granted = false
                        }
                    }
                }

                if (granted) {
                    onSuccess()
                } else {
                    // finish passes mustPermission on to the dialog. Only cancelling fails the
                    // request here; confirming just sets micPermissionGranted and leaves the
                    // request pending.
                    PermissionUtil.showMissingPermissionDialog(fragment.getActivity(), tipMsgId,
                        finish, { dialog, which ->
                            onRationaleConfirmed(dialog, which)
                        }) { dialog, which ->
                        onRationaleCancelled(onFail, dialog, which)
                    }
                }
            } else {
                // With PermissionUtil disabled the request succeeds without looking at the
                // results.
                onSuccess()
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while showing the dialog, is logged and turned
            // into a failed request.
            LogUtil.e(TAG, "[DatingRoomPermissionCheck] 处理权限出现异常：${e.message}")
            onFail()
        }
    }

    /**
     * 权限弹窗提示确认的回调
     */
    private fun onRationaleConfirmed(dialog: DialogInterface, which: Int) {
        micPermissionGranted=true

    }

    /**
     * 权限弹窗提示取消的回调
     */
    private fun onRationaleCancelled(onFail: () -> Unit, dialog: DialogInterface, which: Int) {
        onFail()
    }

    private fun finishFragment(fragment: BaseFragment?) {
        fragment ?: return
        try {
            // Finishes the hosting activity, not just the fragment; a fragment with no activity is
            // skipped.
            fragment.activity?.finish()
        } catch (e: Exception) {
            LogUtil.e(TAG, "[DatingRoomPermissionCheck] finish fragment error: ${e.message}")
        }
    }
}
