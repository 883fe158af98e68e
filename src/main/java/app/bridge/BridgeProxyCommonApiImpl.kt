/*
 * Answers two web-bridge actions by overriding the default common proxy. The device performance
 * action gets a response with the device model, read through the privacy service, and a composite
 * benchmark score, and sends it through the request's own callback. The gift action is only
 * logged. Both handlers return true whether or not a request or callback was supplied.
 */
package app.bridge

import app.prefs.BenchMarkManager
import app.privacy.PrivacyServiceHelper
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.GetDevicePerformanceInfoRsp
import com.lordaren.lib_webbridge.api.tme.common.SendGiftReq
import com.lordaren.lib_webbridge.api.tme.common.SendGiftRsp
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxyDefault
import com.lordaren.modular.component.service.privacy.IPrivacyService
import web.bridge.BridgeRequest

class BridgeProxyCommonApiImpl : TmeCommonProxyDefault() {

    private val tag = "BridgeProxyCommonApiImpl"

    override fun doActionGetDevicePerformanceInfo(action: BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp>?): Boolean {
        LogUtil.i(tag, "doActionGetDevicePerformanceInfo...")
        // A null action or callback skips building and sending the response, but the method still
        // returns true.
        action?.callback?.let {
            val rsp = GetDevicePerformanceInfoRsp()
            // Read model via PrivacyServiceHelper
            rsp.model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)
            // The benchmark score is widened to Long to fit the response field.
            rsp.compositeScore = BenchMarkManager.getCompositeScore().toLong()
            LogUtil.i(tag,
                "doActionGetDevicePerformanceInfo->model: ${rsp.model}, compositeScore: ${rsp.compositeScore}")
            it.callback(rsp)
        }

        return true
    }

    /**
     * Only logs: no SendGiftRsp is built and no callback is invoked.
     */
    override fun doActionSendGift(action: BridgeRequest<SendGiftReq, SendGiftRsp>?): Boolean {
        LogUtil.i(tag, "doActionSendGift...")
        return true
    }
}
