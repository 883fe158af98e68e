/*
 * Connects the certificate screen's controller to CertificateManager. Request methods show a
 * loading dialog and send a request, and the listener callbacks (registered at construction) close
 * it and pass results back to the controller on the main thread. For a phone number the order is
 * sendSmsCode, then verifySmsCode; a verified code starts a three-element certification. A
 * successful certification, or any result during a phone change, re-queries the real-name info,
 * which lands in onRealInfoResult and is kept in safetyInfo.
 */
package com.tencent.tmetown.certificate.module.data

import app.certificate.CertificateManager
import app.certificate.CertificateManager.CertificateListener
import app.certificate2.CertificateController
import helper.CertificateHelper
import app.ui.progress.ProgressDialogHelper
import com.lordaren.modular.common.base.util.MainThreadUtils
import bradeza.SafetyRealInfoQueryRsp

class CertificateHttpModule(private val dispatcher: CertificateController) : CertificateListener {
    /**
     * Last real-name response, kept even when null; only onRealInfoResult sets it.
     */
    var safetyInfo: SafetyRealInfoQueryRsp? = null
        private set
    /**
     * Stays true until the first real-name result is handled on the main thread, so only that
     * first result reaches handleQueryResult with true.
     */
    private var autoRefresh = true
    /**
     * Set by verifySmsCode and read in onVerifyCodeResult; if no code was verified first, the
     * empty initial value is what gets encoded.
     */
    private var phoneNumber = ""

    private val loadingHelper = ProgressDialogHelper()

    /**
     * 查询实名信息结果
     */
    override fun onRealInfoResult(rsp: SafetyRealInfoQueryRsp?) {
        this.safetyInfo = rsp
        loadingHelper.dismissDialog()
        MainThreadUtils.runOnMainThread {
            dispatcher.handleQueryResult(rsp, autoRefresh)
            autoRefresh = false
        }
    }

    /**
     * 认证结果
     */
    override fun onCertificateResult(suc: Boolean, errMsg: String?) {
        loadingHelper.dismissDialog()
        // While the phone of a known identity is being changed, even a failed certification
        // re-queries the real-name info instead of showing the error.
        if (suc || dispatcher.safetyPanel.isPhoneChanged()) {
            // 重新刷新实名信息
            CertificateManager.requestRealInfo()
        } else {
            MainThreadUtils.runOnMainThread {
                // On failure the controller status and the panel's error message change on the
                // main thread, and real-name info is not re-queried.
                dispatcher.status = 2
                dispatcher.safetyPanel.showFailureMessage(errMsg)
            }
        }
    }

    /**
     * 发送验证码回调
     */
    override fun onSendCodeResult(suc: Boolean) {
        // Only the loading dialog is closed; success and failure are treated alike here.
        loadingHelper.dismissDialog()
    }

    /**
     * 校验验证码回调
     */
    override fun onVerifyCodeResult(suc: Boolean) {
        // On success the dialog opened by verifySmsCode stays up until onCertificateResult closes
        // it.
        if (suc) {
            // When the phone of a known identity is being changed, name and ID card are the
            // server's encoded ones from the panel; only fresh input from the certificate view is
            // encoded here.
            if (dispatcher.safetyPanel.isPhoneChanged()) {
                verifyIdentity(
                    dispatcher.safetyPanel.getEnName(),
                    dispatcher.safetyPanel.getEnIdNum(),
                    CertificateHelper.encode(phoneNumber)
                )
            } else {
                verifyIdentity(
                    CertificateHelper.encode(dispatcher.certificateView.getNameText()),
                    CertificateHelper.encode(dispatcher.certificateView.getIdCardText()),
                    CertificateHelper.encode(phoneNumber)
                )
            }
        } else {
            loadingHelper.dismissDialog()
        }
    }

    init {
        // Registered at construction, so callbacks keep arriving until unregister removes this
        // listener.
        CertificateManager.addListener(this)
    }

    fun submitIdentity(name: String, idCard: String) {
        loadingHelper.showDialog(dispatcher.fragment.requireContext(), null)
        // The result comes to onCertificateResult, which closes the dialog and, on success,
        // re-queries the real-name info without a new dialog.
        CertificateManager.requestTwoElementCertificate(name, idCard)
    }

    fun queryCertificate() {
        loadingHelper.showDialog(dispatcher.fragment.requireContext(), null)
        CertificateManager.requestRealInfo()
    }

    fun unregister() {
        loadingHelper.dismissDialog()
        CertificateManager.removeListener(this)
    }

    fun sendSmsCode(phoneNumber: String) {
        loadingHelper.showDialog(dispatcher.fragment.requireContext(), null)
        CertificateManager.sendSmsCode(phoneNumber)
    }

    fun verifySmsCode(code: String, phoneNumber: String) {
        this.phoneNumber = phoneNumber
        loadingHelper.showDialog(dispatcher.fragment.requireContext(), null)
        CertificateManager.verifySmsCode(code, phoneNumber)
    }

    fun verifyIdentity(name: String?, idCard: String?, phoneNumber: String?) {
        // Null arguments are sent as empty strings; no dialog is shown here, so the one already
        // open stays up until the certification result.
        CertificateManager.requestThreeElementCertificate(name.orEmpty(), idCard.orEmpty(), phoneNumber.orEmpty())
    }
}
