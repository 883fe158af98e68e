/*
 * Displays the result of a real-name query on the certificate screen, and lets the user go back
 * and change the phone number. bindViews must run before any other call that touches a view,
 * because every view field is lateinit. bindResult stores the response, fills the name, ID and
 * phone rows, and then picks the success or failure layout. The stored response also backs the
 * getters, which other parts of the controller can read. The panel shares the submit button's
 * visibility with dispatcher.statusPanel: success hides it, while setVisible and the change-phone
 * link show it.
 */
package certificate

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.certificate2.CertificateController
import app.certificate3.DrawableIds
import app.certificate3.StringIds
import app.certificate3.ViewIds
import app.context.AppContext
import com.lordaren.modular.common.base.util.StatusBarUtil
import bradeza.SafetyRealInfoQueryRsp

class ResultPanel(private val dispatcher: CertificateController) {

    private lateinit var rootView : View

    private lateinit var nameView: TextView
    private lateinit var idCardView: TextView
    private lateinit var phoneView: TextView
    private lateinit var changePhoneView: View
    private lateinit var certificateImageView: ImageView
    private lateinit var certificateTextView: TextView
    private lateinit var infoContainer: View
    private lateinit var failDescView: TextView
    /**
     * Stays null until bindResult runs; while it is null, every getter returns "" and isSuccess is
     * false.
     */
    var queryResult : SafetyRealInfoQueryRsp? = null
    /**
     * Set to true only by the change-phone click; nothing here resets it.
     */
    var phoneChanged = false

    fun getName() = queryResult?.strName ?: ""

    fun getIdNum() = queryResult?.strIdNum ?: ""

    fun getEnIdNum() = queryResult?.strEnIdNum ?: ""

    fun getEnName() = queryResult?.strEnName ?: ""
    fun isPhoneChanged() = phoneChanged


    /**
     * A null or empty errMsg falls back to the default failure text. Unlike showSuccess, this
     * leaves the submit button's visibility unchanged.
     */
    fun showFailure(errMsg: String? = null) {
        certificateImageView.setImageResource(DrawableIds.ic_certificate_fail)
        certificateTextView.text = AppContext.getAppContext().getString(StringIds.certificate_certificate_fail)
        infoContainer.visibility = View.GONE
        failDescView.visibility = View.VISIBLE
        if (!errMsg.isNullOrEmpty()) {
            failDescView.text = errMsg
        } else {
            failDescView.text = AppContext.getApplicationContext().getString(StringIds.certificate_certificate_fail_result_default)
        }
    }

    public fun showFailureMessage(errMsg: String?) {
        showFailure(errMsg)
    }

    /**
     * Hides submit, because a verified result leaves nothing to resubmit.
     */
    fun showSuccess() {
        certificateImageView.setImageResource(DrawableIds.ic_certificate_success)
        certificateTextView.text = AppContext.getAppContext().getString(StringIds.certificate_certificate_success)
        infoContainer.visibility = View.VISIBLE
        failDescView.visibility = View.GONE
        dispatcher.statusPanel.setSubmitVisible(false)
    }

    /**
     * Uses the same iStatus == 1 test that bindResult uses to choose the layout.
     */
    public fun isSuccess(): Boolean {
        return queryResult != null && queryResult!!.iStatus == 1
    }

    fun release() {

    }

    /**
     * Shows the submit button whatever the argument is, even when the panel is being hidden.
     */
    fun setVisible(visible: Boolean) {
        rootView.visibility =
            if (visible) View.VISIBLE else View.GONE
        dispatcher.statusPanel.setSubmitVisible(true)
    }

    /**
     * Every lateinit view must be assigned here before showSuccess, showFailure or setVisible can
     * run.
     */
    fun bindViews(root: View) {
        nameView = root.findViewById(ViewIds.result_name)
        idCardView = root.findViewById(ViewIds.result_id_card)
        phoneView = root.findViewById(ViewIds.result_phone_numbder)
        changePhoneView = root.findViewById(ViewIds.result_change_phone)
        val changePhoneRoot: View = root.findViewById(ViewIds.result_change_phone_root)
        // The change-phone row is shown and wired only when phone is required; otherwise it keeps
        // its layout visibility and gets no listener.
        if (CertificateConfig.isPhoneRequired()) {
            changePhoneRoot.visibility = View.VISIBLE
            // Clears the inputs, sets the status back to 1 and refills the form with the stored
            // name and ID, so only the phone needs to be entered again.
            changePhoneView.setOnClickListener { v ->
                dispatcher.statusPanel.setSubmitVisible(true)
                dispatcher.certificateView.clearInputs()
                dispatcher.status = 1
                //把之前填写的个人信息传过去
                dispatcher.certificateView.fillInfo(getName(), getIdNum(), false)
                phoneChanged = true
            }
        }
        val idCardRoot: View = root.findViewById(ViewIds.result_id_card_root)
        // Adds a bottom margin of 19 dp, converted to pixels for this device, under the ID row
        // when an ID card is required.
        if (CertificateConfig.isIdCardRequired()) {
            val params: LinearLayout.LayoutParams =
                idCardRoot.getLayoutParams() as LinearLayout.LayoutParams
            params.bottomMargin =
                StatusBarUtil.dp2px(AppContext.getApplicationContext(), 19f)
            idCardRoot.setLayoutParams(params)
        }

        rootView = root.findViewById(ViewIds.result_root)
        certificateImageView = root.findViewById(ViewIds.img_certificate_status)
        certificateTextView = root.findViewById(ViewIds.tv_certificate_result)
        infoContainer = root.findViewById(ViewIds.info_container)
        failDescView = root.findViewById(ViewIds.tv_result_desc)
    }

    fun bindResult(result: SafetyRealInfoQueryRsp) {
        this.queryResult = result
        // Null fields become "" so that the text views never receive null.
        var name: String? = result.strName
        if (name == null) {
            name = ""
        }

        var idNum: String? = result.strIdNum
        if (idNum == null) {
            idNum = ""
        }

        var phone: String? = result.strPhoneNo
        if (phone == null) {
            phone = ""
        }
        nameView.setText(name)
        idCardView.setText(idNum)
        // The phone row is filled only when phone is required, so otherwise it keeps whatever text
        // it had.
        if (CertificateConfig.isPhoneRequired()) {
            phoneView.setText(phone)
        }
        // 认证成功
        if (result.iStatus == 1) {
            showSuccess()
        } else {
            showFailure()
        }
    }
}
