/*
 * Runs an identity check flow: sending an SMS code, verifying it, submitting a two-element or
 * three-element certificate check, and querying real-info status. Each request is sent with this
 * object as its response listener. Replies come back through onData or onError2, which pick the
 * outcome by the request's type and pass it to every registered CertificateListener. The listener
 * list is the only shared state, and it is used only inside @Synchronized methods. Results are not
 * tied to the caller that started a request, so a listener must be added before the request to
 * hear its result.
 */
package app.certificate

import com.tencent.component.utils.LogUtil
import bradeza.CapValidateSmsSendRsp
import bradeza.GetThreeElementRsp
import bradeza.GetTwoElementRsp
import bradeza.SafetyRealInfoQueryRsp
import bradeza.SmsCodeVerifyRsp
import request.Request2
import request.ResponseListener
import request.Response2
import app.toast.ToastUtils
import app.certificate3.StringIds
import app.context.AppContext
import app.wns.WnsManager
import account.AccountManager

object CertificateManager : ResponseListener {
    private const val TAG = "CertificateManager"
    /**
     * A plain ArrayList, so a listener added twice is called twice for each result.
     */
    private val certificateListeners = ArrayList<CertificateListener>()

    /**
     * Transport failure: shows errMsg as a toast, reports failure to the callback that matches the
     * request type, and always returns true.
     */
    override fun onError2(request: Request2?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.e(TAG, "onError ,errCode:$errCode,ErrMsg:$errMsg")

        ToastUtils.showText(errMsg)
        // There is no else branch, so a null or unknown request only gets the log and toast.
        when (request) {
            is SendSmsCodeRequest -> notifySendCodeResult(false)
            is VerifySmsCodeRequest -> notifyVerifyCodeResult(false)
            is ThreeElementCertificateRequest, is TwoElementCertificateRequest -> notifyCertificateResult(false, null)
            is SafetyRealInfoRequest -> notifyRealInfoResult(null)
        }

        return true
    }


    /**
     * Returns false for each failed reply and true otherwise, including request types it does not
     * handle.
     */
    override fun onData(request: Request2?, response: Response2?): Boolean {
        // A null response returns with no listener callback, so listeners get no result for that
        // request.
        if (response == null) {
            return false
        }

        when (request) {
            is SendSmsCodeRequest -> {
                // as? gives null both for a missing payload and for a payload of another type, and
                // both cases are handled as an error.
                val smsCodeSendRsp = response.payload as? CapValidateSmsSendRsp
                if (smsCodeSendRsp == null || smsCodeSendRsp.iRet != 0) {
                    LogUtil.e(TAG, "SendMessageGetCode error:${smsCodeSendRsp?.iRet}")
                    ToastUtils.showResId(StringIds.certificate_send_msg_error)
                    notifySendCodeResult(false)
                    return false
                }
                notifySendCodeResult(true)
            }
            is VerifySmsCodeRequest -> {
                val smsVerifyRsp = response.payload as? SmsCodeVerifyRsp
                if (smsVerifyRsp == null || smsVerifyRsp.iRet != 0) {
                    // This case skips the error log and toast that other nonzero codes get.
                    if(smsVerifyRsp!=null&&smsVerifyRsp.iRet==-24442){
                        //错误码-24442当做验证成功处理
                        notifyVerifyCodeResult(true)
                        return true
                    }
                    LogUtil.e(TAG, "VerifyCode error:${smsVerifyRsp?.iRet}")
                    // The elvis fallback covers both a missing response and a response whose
                    // strErrMsg is null.
                    ToastUtils.showText(
                        smsVerifyRsp?.strErrMsg ?: AppContext.getContext().getString(StringIds.certificate_verfiy_code_error)
                    )
                    notifyVerifyCodeResult(false)
                    return false
                }
                notifyVerifyCodeResult(true)
            }
            is ThreeElementCertificateRequest -> {
                val rsp = response.payload as? GetThreeElementRsp
                if (rsp == null || rsp.retCode != 0) {
                    LogUtil.e(TAG, "CertificateReq error:${rsp?.retCode}")
                    // Listeners get the raw retMsg, which is null when the payload is missing,
                    // while the toast falls back to a local string.
                    notifyCertificateResult(false, rsp?.retMsg)
                    ToastUtils.showText(
                        rsp?.retMsg ?: AppContext.getContext().getString(StringIds.certificate_verfiy_code_error)
                    )
                    return false
                }

                notifyCertificateResult(true, null)
            }

            is TwoElementCertificateRequest -> {
                // Handled the same way as the three-element case, and it uses the same
                // onCertificateResult, so listeners cannot tell which check produced a result.
                val rsp = response.payload as? GetTwoElementRsp
                if (rsp == null || rsp.retCode != 0) {
                    LogUtil.e(TAG, "CertificateReq error:${rsp?.retCode}")
                    notifyCertificateResult(false, rsp?.retMsg)
                    ToastUtils.showText(
                        rsp?.retMsg ?: AppContext.getContext().getString(StringIds.certificate_verfiy_code_error)
                    )
                    return false
                }
                notifyCertificateResult(true, null)
            }

            is SafetyRealInfoRequest -> {
                val rsp = response.payload as? SafetyRealInfoQueryRsp
                // No toast here, and listeners get null, the same value onError2 sends.
                if (rsp == null || rsp.iRet != 0) {
                    LogUtil.e(TAG, "CertificateStatusReq error:${rsp?.iRet}")
                    notifyRealInfoResult(null)
                    return false
                }
                notifyRealInfoResult(rsp)
            }
        }

        return true
    }

    /**
     * Each notify method runs the callbacks while holding this object's lock. A callback should
     * not add or remove listeners, because the list is being iterated at that moment.
     */
    @Synchronized
    fun notifyCertificateResult(result: Boolean, errMsg: String?) {
        certificateListeners.forEach {
            it.onCertificateResult(result, errMsg)
        }
    }

    @Synchronized
    fun notifyRealInfoResult(result: SafetyRealInfoQueryRsp?) {
        certificateListeners.forEach {
            it.onRealInfoResult(result)
        }
    }

    @Synchronized
    fun notifySendCodeResult(result: Boolean) {
        certificateListeners.forEach {
            it.onSendCodeResult(result)
        }
    }

    @Synchronized
    fun notifyVerifyCodeResult(result: Boolean) {
        certificateListeners.forEach {
            it.onVerifyCodeResult(result)
        }
    }

    /**
     * Each callback matches one kind of request. false or null means failure.
     */
    interface CertificateListener {
        fun onSendCodeResult(result: Boolean)

        fun onVerifyCodeResult(result: Boolean)

        fun onCertificateResult(result: Boolean, errMsg: String?)

        fun onRealInfoResult(result: SafetyRealInfoQueryRsp?)
    }

    /**
     * If no user is logged in, the uid becomes an empty string and the request is still sent.
     */
    fun requestThreeElementCertificate(name: String, idCard: String, phoneNumber: String) {
        LogUtil.i(TAG, "certificateThreeElement")
        WnsManager.getSenderManager().sendRequest(
            ThreeElementCertificateRequest(
                AccountManager.getInstance().getLoginUid() ?: "",
                name,
                idCard,
                phoneNumber
            ), this
        )
    }

    fun requestTwoElementCertificate(name: String, idCard: String) {
        LogUtil.i(TAG, "certificateTwoElement")
        WnsManager.getSenderManager().sendRequest(
            TwoElementCertificateRequest(
                AccountManager.getInstance().getLoginUid() ?: "",
                name,
                idCard,
            ), this
        )
    }

    fun requestRealInfo() {
        WnsManager.getSenderManager().sendRequest(
            SafetyRealInfoRequest(
                AccountManager.getInstance().getLoginUid() ?: ""
            ), this
        )
    }

    @Synchronized
    fun addListener(sendMessageGetCodeListener: CertificateListener) {
        certificateListeners.add(sendMessageGetCodeListener)
    }

    fun sendSmsCode(phoneNumber: String) {
        LogUtil.i(TAG, "sendMessageGetCode")
        WnsManager.getSenderManager().sendRequest(
            SendSmsCodeRequest(
                AccountManager.getInstance().getLoginUid() ?: "",
                phoneNumber
            ), this
        )
    }

    /**
     * Removes only the first matching entry.
     */
    @Synchronized
    fun removeListener(sendMessageGetCodeListener: CertificateListener) {
        certificateListeners.remove(sendMessageGetCodeListener)
    }

    fun verifySmsCode(code: String, phoneNumber: String) {
        LogUtil.i(TAG, "verifyCode")
        WnsManager.getSenderManager().sendRequest(
            VerifySmsCodeRequest(
                AccountManager.getInstance().getLoginUid() ?: "",
                code, phoneNumber
            ), this
        )
    }
}
