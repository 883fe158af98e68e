package feedback

import android.content.Context
import json.FeedbackCallback
import app.report.ReportManager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.feedback.IFeedBackService
import java.util.HashMap

@Route(path = "/feedback/service")
class FeedBackServiceImpl : IFeedBackService {
    /**
     * Left empty; this service needs no setup from the context.
     */
    override fun init(context: Context?) {
    }

    override fun uploadLog(registerTime: Long, aiseeID: String) {
        // The report carries a single entry, keyed "aiseeId", holding the given id.
        val sampleId = HashMap<String, String>()
        sampleId.put("aiseeId", aiseeID)
        // registerTime goes through unchanged and the last argument is null.
        ReportManager2.getInstance().report(registerTime, sampleId, null)
    }

    override fun sendFeedback(accuser: String, accused: String, type: String,extra: FeedbackCallback) {
        InformUtil.sendReport(accuser, accused, type,extra)
    }

    override fun openFeedbackPage() {
        FeedBackUtil.openFeedbackPage()
    }

}
