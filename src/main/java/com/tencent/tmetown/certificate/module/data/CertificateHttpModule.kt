package com.tencent.tmetown.certificate.module.data

import app.certificate.CertificateManager
import app.certificate.CertificateManager.CertificateListener
import app.certificate2.CertificateController
import helper.CertificateHelper
import app.ui.progress.ProgressDialogHelper
import com.lordaren.modular.common.base.util.MainThreadUtils
import bradeza.SafetyRealInfoQueryRsp

/**
 * Bridges CertificateManager callbacks to the controller; it registers itself as a listener on
 * construction, so unregister() must be called or the listener stays attached.
 */
class CertificateHttpModule(private val dispatcher: CertificateController) : CertificateListener {
    var safetyInfo: SafetyRealInfoQueryRsp? = null
        private set
    private var autoRefresh = true
    private var phoneNumber = ""

    private val loadingHelper = ProgressDialogHelper()

    /**
     * 查询实名信息结果
     */
    override fun onCertificateStatus(rsp: SafetyRealInfoQueryRsp?) {
        this.safetyInfo = rsp
        loadingHelper.dismissDialog()
        // The result is handed to the controller on the main thread because the callback thread is
        // not assumed to be the UI thread.
        MainThreadUtils.runOnMainThread {
            dispatcher.handleQueryResult(rsp, autoRefresh)
            // Only the first query result after construction is delivered with autoRefresh true;
            // every later result gets false.
            autoRefresh = false
        }
    }

    /**
     * 认证结果
     */
    override fun onCertificate(suc: Boolean, errMsg: String?) {
        loadingHelper.dismissDialog()
        // While the safety panel is showing, even a failed certification re-queries the real-name
        // info instead of showing the error.
        if (suc || dispatcher.getSafetyPanel().isShowing()) {
            // 重新刷新实名信息
            CertificateManager.requestRealInfo()
        } else {
            MainThreadUtils.runOnMainThread {
                // The error path sets status 2 before showing the message on the panel.
                dispatcher.setStatus(2)
                dispatcher.getSafetyPanel().showError(errMsg)
            }
        }
    }

    /**
     * 发送验证码回调
     */
    override fun onSendCodeResult(suc: Boolean) {
        loadingHelper.dismissDialog()
    }

    /**
     * 校验验证码回调
     */
    override fun onVerifyCodeResult(suc: Boolean) {
        if (suc) {
            // With existing safety info, name and ID card are taken from the panel without
            // encoding; only fresh input from the certificate view is encoded here.
            if (dispatcher.getSafetyPanel().hasSafetyInfo()) {
                verifyIdentity(
                    dispatcher.getSafetyPanel().getRealName(),
                    dispatcher.getSafetyPanel().getIdCardNumber(),
                    CertificateHelper.encode(phoneNumber)
                )
            } else {
                verifyIdentity(
                    CertificateHelper.encode(dispatcher.getCertificateView().getName()),
                    CertificateHelper.encode(dispatcher.getCertificateView().getIdCard()),
                    CertificateHelper.encode(phoneNumber)
                )
            }
        } else {
            // On success the loading dialog stays up through the three-element request and is
            // dismissed by onCertificate.
            loadingHelper.dismissDialog()
        }
    }

    init {
        CertificateManager.addListener(this)
    }

    fun submitIdentity(name: String, idCard: String) {
        loadingHelper.showDialog(dispatcher.getFragment().context, null)
        CertificateManager.requestTwoElementCertificate(name, idCard)
    }

    fun queryCertificate() {
        loadingHelper.showDialog(dispatcher.getFragment().context, null)
        CertificateManager.requestRealInfo()
    }

    fun unregister() {
        loadingHelper.dismissDialog()
        CertificateManager.removeListener(this)
    }

    fun sendSmsCode(phoneNumber: String) {
        loadingHelper.showDialog(dispatcher.getFragment().context, null)
        CertificateManager.sendSmsCode(phoneNumber)
    }

    fun verifySmsCode(code: String, phoneNumber: String) {
        // Stored so the verification callback can reuse the same number for the three-element
        // request.
        this.phoneNumber = phoneNumber
        loadingHelper.showDialog(dispatcher.getFragment().context, null)
        CertificateManager.verifySmsCode(code, phoneNumber)
    }

    fun verifyIdentity(name: String, idCard: String, phoneNumber: String) {
        CertificateManager.requestThreeElementCertificate(name, idCard, phoneNumber)
    }
}
