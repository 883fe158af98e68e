/*
 * Keeps the certificate screen's panels in step with one status value: status 1 shows the input
 * form, and any other value shows the result panel. Assigning status updates the submit panel and
 * calls refreshUi, but only when the value actually changes. handleQueryResult maps a query
 * response onto status, using the result the HTTP module holds. bindView must run before refreshUi
 * can touch any views.
 */
package app.certificate2

import android.view.View
import certificate.CertificateInputModule
import certificate.PrivacyDialog
import certificate.ResultPanel
import certificate.SubmitPanel
import com.tencent.tmetown.certificate.module.data.CertificateHttpModule
import com.tencent.tmetown.certificate.ui.CertificateFragment
import java.util.concurrent.atomic.AtomicBoolean
import bradeza.SafetyRealInfoQueryRsp

class CertificateController(val fragment: CertificateFragment) {

    private val released = AtomicBoolean(false)
    var status: Int = 1
        set(type) {
            // Skipping an unchanged value avoids re-toggling the submit button and redrawing the
            // same layout.
            if (type == field) {
                return
            }
            // Submit is enabled only for status 2. For example, going from 1 to 2 enables submit,
            // stores 2, then hides the form and shows the result panel.
            statusPanel.setSubmitEnabled(type == 2)
            field = type
            // This runs after the field is stored because refreshUi reads status.
            refreshUi()
        }

    //实名认证信息填写ui
    val certificateView = CertificateInputModule(this)

    //数据请求
    val httpModule = CertificateHttpModule(this)

    //提交认证按钮ui
    val statusPanel = SubmitPanel(this)

    //实名认证结果展示
    val safetyPanel = ResultPanel(this)

    //弹出隐私提示
    private val queryHelper = PrivacyDialog(this)

    fun onFirstStatus(isFirstGetStatus: Boolean) {
        status = 1
        if (isFirstGetStatus) {
            //第一次默认执行
            queryHelper.showPrivacyDialog()
        }
    }

    fun bindView(view: View) {
        statusPanel.bindViews(view)
        safetyPanel.bindViews(view)
        certificateView.bindViews(view)
        //更新ui, 认证界面展示
        refreshUi()
    }

    /**
     * A response of 2 or 0 sends the user back to the form. Any other value shows the result, or
     * falls back to the form if the HTTP module has no result.
     */
    fun handleQueryResult(rsp: SafetyRealInfoQueryRsp?, isFirstGetStatus: Boolean) {
        //认证状态回调
        val rst = rsp?.run {
            when (iStatus) {
                2, 0 -> {
                    onFirstStatus(isFirstGetStatus)
                }
                else -> {
                    status = 2
                    httpModule.safetyInfo?.run {
                        safetyPanel.bindResult(this)
                        certificateView.clearInputs()
                    } ?: run {
                        // Without a stored result there is nothing to show, so the status set just
                        // above is undone.
                        status = 1
                    }
                }
            }
        }

        // rst can only be null when rsp is null, because every branch above yields Unit.
        if (rst == null) {
            onFirstStatus(isFirstGetStatus)
        }
    }

    fun release() {
        httpModule.unregister()
        certificateView.release()
        safetyPanel.release()
        statusPanel.onResume()
    }

    fun releaseOnce() {
        // compareAndSet lets queryCertificate run at most once for each controller, even when
        // callers race.
        if (released.compareAndSet(false, true)) {
            httpModule.queryCertificate()
        }
    }

    fun refreshUi() {
        statusPanel.setSubmitType(status)
        if (status == 1) {
            certificateView.setRootVisible(true)
            safetyPanel.setVisible(false)
        } else {
            certificateView.setRootVisible(false)
            safetyPanel.setVisible(true)
        }
    }
}
