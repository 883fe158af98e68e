/*
 * Serves feedback through the router path below, keeping no state: log uploads become a beacon
 * report, while report and feedback-page requests go straight to InformUtil and FeedBackUtil.
 */
package feedback

import android.content.Context
import json.FeedbackCallback
import beacon.ReportManager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.feedback.IFeedBackService
import java.util.HashMap

@Route(path = "/feedback/service")
class FeedBackServiceImpl : IFeedBackService {
    override fun init(context: Context?) {
    }

    override fun uploadLog(registerTime: Long, aiseeID: String) {
        // The map holds one entry, the ID under the key aiseeId, sent as the event's parameters.
        val sampleId = HashMap<String, String>()
        sampleId.put("aiseeId", aiseeID)
        // The beacon event is named by the given time.
        ReportManager2.getInstance().report(registerTime.toString(), sampleId)
    }

    override fun sendFeedback(accuser: String, accused: String, type: String,extra: FeedbackCallback) {
        InformUtil.sendReport(accuser, accused, type,extra)
    }

    override fun openFeedbackPage() {
        FeedBackUtil.openFeedbackPage()
    }

}
