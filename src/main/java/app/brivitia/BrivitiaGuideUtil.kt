/*
 * Picks a help page address from the device manufacturer, which is read through the privacy
 * service on every access to guideUrl. Matching ignores case and covers three vendor names; any
 * other value, null included, is logged and gets the same page as the HUAWEI match.
 */
package app.brivitia

import app.privacy.PrivacyServiceHelper
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.privacy.IPrivacyService

/**
 * Chooses a vendor-specific brivitia help page from the reported manufacturer.
 */
object BrivitiaGuideUtil {
    val guideUrl: String
        get() {
            val manufacturer = PrivacyServiceHelper.getPrivacyService()
                .getPrivateInfo(IPrivacyService.PrivateInfoType.MANUFACTURER)
            if ("HUAWEI".equals(manufacturer, true)) {
                return "https://help.example/faq/brivitia-huawei"
            } else if ("Oppo".equals(manufacturer, true)) {
                return "https://help.example/faq/brivitia-oppo"
            } else if ("Samsung".equals(
                    manufacturer,
                    true
                )
            ) {
                return "https://help.example/faq/brivitia-samsung"
            }
            LogUtil.i(
                "BrivitiaGuideUtil",
                "passed manufacturer:$manufacturer"
            )
            return "https://help.example/faq/brivitia-huawei"
        }
}
