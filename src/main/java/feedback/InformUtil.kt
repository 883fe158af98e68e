/*
 * Opens a report page whose URL template comes from remote configuration, with a built-in template
 * as the default, after putting the accuser, accused, type and extra info into its placeholders.
 */
package feedback

import android.util.Log
import json.FeedbackCallback
import app.wns.WnsConfigManager
import com.lordaren.modular.component.service.webview.IWebViewService

class InformUtil {
    companion object {
        private var TAG = "InformUtil"

        var TYPE_ONE = 1
        var TYPE_TWO = 2
        var TYPE_THREE = 3

        // Fills the placeholders of the configured report page URL and opens it.
        fun sendReport(accuser: String, accused: String, type: String ,extra: FeedbackCallback) {
            // The placeholders are literal ${name} text, escaped so Kotlin does not fill them in;
            // a configured template without one just leaves that value out.
            var originInformUrl = WnsConfigManager.getString2("Url", "WebandReportPageUrl", "https://www.app.example/minigame/report/index.html?accuser=\${accuser}&accused=\${accused}&type=\${type}/#/extraInfo=\${extraInfo}");
            var extraInfo = extra.toString()
            var informUrl = originInformUrl
                .replace("\${accuser}",accuser)
                .replace("\${accused}",accused)
                .replace("\${type}",type)
                .replace("\${extraInfo}",extraInfo)
            Log.i(TAG, "informUrl: $informUrl")
            IWebViewService.getInstance().openUrl(informUrl)
        }
    }
}
