/*
 * Controls the bottom submit button, the assistant link and the back button of the certificate
 * screen. The field type switches the button between submitting (1) and resetting the form (2),
 * and setSubmitType keeps the label in step with it. Clicks go through a ThrottleTimer, and a
 * click that comes too soon only shows a toast. A submit validates the inputs, sends either an
 * SMS-code check or the masked identity data depending on CertificateConfig, and then calls
 * refreshUi. bindViews must run before setSubmitVisible or setSubmitType.
 */
package certificate

import android.view.View
import android.widget.TextView
import app.certificate2.CertificateController
import app.certificate3.StringIds
import app.certificate3.ViewIds
import app.context.AppContext
import app.toast.ToastUtils
import com.lordaren.modular.common.base.util.ThrottleTimer
import feedback2.FeedbackRouter

class SubmitPanel(private val dispatcher: CertificateController) {

    private lateinit var submitView : TextView
    private lateinit var assistantView: View

    /**
     * Built with 5000L; any click for which isIntervalElapsed() is false does nothing but show a
     * toast.
     */
    private val timeGuard = ThrottleTimer(5000L)

    //按钮类型：1 提交，2 重新认证
    private var type: Int = 1

    fun setSubmitVisible(visible: Boolean) {
        submitView.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun setSubmitEnabled(enable: Boolean) {

    }

    /**
     * Any value other than 1 or 2 throws before the label or the stored type changes. For example,
     * 3 leaves type as it was.
     */
    fun setSubmitType(type: Int) {
        val submit: String = when (type) {
            1 -> {
                AppContext.getAppContext().getString(StringIds.certificate_btn_submit)
            }
            2 -> {
                AppContext.getAppContext().getString(StringIds.certificate_btn_re_submit)
            }
            else -> {
                throw RuntimeException("wrong style:$type")
            }
        }
        submitView.text = submit
        this.type = type
    }



    fun onResume() {}


    fun bindViews(root: View) {
        submitView = root.findViewById(ViewIds.submit)
        assistantView = root.findViewById(ViewIds.assistant)
        submitView.setOnClickListener { v ->
            if (timeGuard.isIntervalElapsed()) {
                if (type == 1) {
                    //提交
                    dispatcher.certificateView.hideErrors()
                    // Old errors are hidden first so that checkAll can show only the current ones;
                    // if any check fails, nothing is sent.
                    if (!dispatcher.certificateView.checkAll()) {
                        return@setOnClickListener
                    }
                    // Phone verification takes precedence. If neither phone nor ID card is
                    // required, no request is sent, but refreshUi still runs.
                    if (CertificateConfig.isPhoneRequired()) {
                        dispatcher.httpModule.verifySmsCode(
                            dispatcher.certificateView.getCodeText(),
                            dispatcher.certificateView.getPhoneText()
                        )
                    } else if (CertificateConfig.isIdCardRequired()) {
                        // Name and ID number both pass through CertificateConfig.mask before they
                        // are sent.
                        dispatcher.httpModule.submitIdentity(
                            CertificateConfig.mask(dispatcher.certificateView.getNameText()),
                            CertificateConfig.mask(
                                dispatcher.certificateView.getIdCardText()
                            )
                        )
                    }
                    dispatcher.refreshUi()
                } else {
                    // 重置
                    dispatcher.certificateView.stopCountDown()
                    dispatcher.certificateView.clearInputs()
                    dispatcher.status = 1
                }
            } else {
                ToastUtils.showResId(StringIds.certificate_click_too_quickly)
            }
        }

        /** 联系客服  */
        assistantView.setOnClickListener({ v -> FeedbackRouter.getFeedbackService().openFeedbackPage() })
        // Back closes the whole fragment, just as the privacy dialog's reconsider option does.
        root.findViewById<View>(ViewIds.back).setOnClickListener { v -> dispatcher.fragment.finishFragment() }
    }


}
