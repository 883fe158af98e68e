/*
 * Shows a consent dialog before any real-name data is collected, then leaves the choice to the
 * user. The message lists the identity fields collected, adding the phone clause only when
 * CertificateConfig.isPhoneRequired() is true. The dialog cannot be cancelled, so one of its two
 * options must be picked. Agreeing only dismisses the dialog and keeps the flow open;
 * reconsidering finishes the controller's fragment. The dialog can only be built while that
 * fragment still has a context.
 */
package certificate

import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.certificate2.CertificateController
import app.certificate3.StringIds
import app.context.AppContext
import app.resources.DrawableRes2
import kk.design.dialog.DialogBuilder
import kk.design.dialog.DialogOption

class PrivacyDialog(private val dispatcher: CertificateController) {

    fun showPrivacyDialog(): Boolean {
        // Built as HTML so that the "<br/>" becomes a line break after Html.fromHtml. When phone
        // is not required, the brackets list only name and ID number.
        val html =
            "为满足风险管控及相关监管要求，若用户需要开启类似于创作者认证等功能时，我们需要收集您的实名身份信息（包括姓名、身份证号" + (if(CertificateConfig.isPhoneRequired()) "、手机号" else "") + "）进行验证。" +
                    "<br/>上述信息是个人敏感信息，如您拒绝提供实名身份信息，则无法提供以上功能。"

        val privacyText = Html.fromHtml(html)
        val message = SpannableStringBuilder(privacyText)
        // If the fragment is detached, nothing is shown, yet true is still returned, so the result
        // never tells whether the dialog appeared.
        val context = dispatcher.fragment.getContext() ?: return true
        // Options are added confirm first, then reconsider; setCancelable(false) blocks back-press
        // and outside-touch dismissal.
        DialogBuilder.create(context, DialogBuilder.MODE_EXPLICIT)
            .setTitle(AppContext.getApplicationContext().getString(StringIds.certificate_privacy_title))
            .setContent(message)
            .addOption(ConfirmButton(DialogOption.OnOptionClickListener { dialog, type, tag ->
                dialog.dismiss()
            }))
            .addOption(ReconsiderButton(DialogListener()))
            .setCancelable(false) { dialogInterface: DialogInterface? -> null }
            .setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface? -> null })
            .build()
            .show()
        return true
    }

    /**
     * Inner so that it can reach dispatcher; it finishes the fragment without dismissing the
     * dialog itself.
     */
    private inner class DialogListener: DialogOption.OnOptionClickListener {
        override fun onClick(dialog: DialogInterface, type: Int, tag: Any?) {
            dispatcher.fragment.finishFragment()
        }

    }


    /**
     * Agree option, drawn on the confirm background.
     */
    private class ConfirmButton constructor(
        listener: DialogOption.OnOptionClickListener
    ) : DialogOption.TextOption(
        DialogInterface.BUTTON_POSITIVE, "同意并继续",
        listener
    ) {

        /**
         * Runs after the base binding so the custom background and text colour replace the
         * defaults; the text view may be null, hence the check.
         */
        override fun onBindViews(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onBindViews(primaryTextView, secondaryTextView)
            if (primaryTextView != null) {
                primaryTextView.background = ContextCompat.getDrawable(
                    AppContext.getApplicationContext(),
                    DrawableRes2.town_common_confirm_bg
                )
                primaryTextView.setTextColor(Color.parseColor("#2A2A2A"))
            }

        }
    }

    /**
     * Reconsider option, drawn on the cancel background.
     */
    private class ReconsiderButton constructor(listener: DialogListener) : DialogOption.TextOption(
        DialogInterface.BUTTON_NEGATIVE, "我再想想",
        listener
    ) {

        /**
         * Same restyling as the confirm option, but with the cancel background drawable.
         */
        override fun onBindViews(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onBindViews(primaryTextView, secondaryTextView)
            if (primaryTextView != null) {
                primaryTextView.background = ContextCompat.getDrawable(
                    AppContext.getApplicationContext(),
                    DrawableRes2.town_common_cancel_f2f2f6_bg
                )
                primaryTextView.setTextColor(Color.parseColor("#2A2A2A"))
            }
        }
    }
}
