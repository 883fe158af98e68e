/*
 * Builds the support-page URL from the app version, the account ID and device details read through
 * the privacy service, then opens it in the web view service. Every value is read afresh on each
 * call, with nothing cached.
 */
package feedback

import android.util.Log
import account.AccountManager
import app.privacy.PrivacyServiceHelper
import app.runtime.AppConfig
import com.lordaren.modular.component.service.privacy.IPrivacyService
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.town.base.FrameworkConfig

class FeedBackUtil {
    companion object {
        private var TAG = "FeedBackUtil"

        fun openFeedbackPage() {
            val versionCode = AppConfig.getVersionCode()
            // The account ID is sent as the userid parameter.
            val aiseeId = AccountManager.getInstance().accountId
            val brand = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.BRAND)
            val model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)
            val manufacturer = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MANUFACTURER)
            val imei = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI)
            val androidVersion = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_RELEASE)
            val sdkVersion = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)
            val appReleaseVersion = FrameworkConfig.appReleaseVersion
            // Values go in as returned, and brand and model are joined by an underscore into the m
            // parameter.
            var urlFeedback = "https://www.app.example/activity/support/index.html?apptype=4&m=${brand}_${model}&i=${imei}&n=${versionCode}&f=${manufacturer}&v=${appReleaseVersion}&userid=${aiseeId}&os=Android"
            // Every space in the whole URL becomes %20, so brand Google and model Pixel 7 give
            // m=Google_Pixel%207.
            urlFeedback = urlFeedback.replace(" ", "%20")
            Log.i(TAG, "FeedBackUtil: $urlFeedback")
            IWebViewService.getInstance().openUrl(urlFeedback)
        }
    }
}
