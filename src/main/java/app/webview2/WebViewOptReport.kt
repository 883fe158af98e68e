/*
 * Records millisecond timestamps for each stage of opening a web page: click, fragment and view
 * creation, WebView creation, URL load, page start and page finish. It turns them into stage
 * durations, each a timestamp minus the previous stage's. Callers set the public time fields as
 * stages happen, readClickTime seeds the start from a Bundle, and checkObraTra sets the bundle
 * flag. The durations leave once as JSON through toJsonString, and once as a "webview_load" beacon
 * event through reportToServer; each path has its own one-shot flag. reportX5Init sends a separate
 * event that ignores the timings.
 */
package app.webview2

import android.os.Bundle
import app.webview.WebViewHelper
import com.tencent.component.utils.LogUtil
import com.tencent.webview.common.pool.WebViewInstanceReport
import com.lordaren.modular.common.base.util.JsonUtil
import beacon.ReportManager2
import obratra.ObraTraManager
import org.json.JSONObject

class WebViewOptReport {

    companion object {
    }

    /**
     * Stage timestamps; an unset one stays 0 and skews the durations around it. For example,
     * startTime 1000 with no finish time gives total_web_load_time -1000.
     */
    var startTime = 0L
    var clickIntentTime = 0L
    var fragmentCreateTime = 0L
    var fragmentViewCreateTime = 0L
    var webViewStartCreateTime = 0L
    var webViewCreateTime = 0L
    var webViewStartLoadUrlTime = 0L
    var webViewOnPageStartTime = 0L
    var webViewOnPageFinishTime = 0L
    var obraTra = false

    var instanceReport: WebViewInstanceReport? = null

    /**
     * Set only by reportToServer, after the event is handed to the reporter.
     */
    var reportSent = false
        private set
    private var jsonBuilt = false
    /**
     * Captured once at construction, so later changes to x5 availability are not reflected.
     */
    private var x5Inited = WebViewHelper.x5Available

    fun isJsonBuilt() = jsonBuilt

    fun isX5Inited(): Boolean {
        return x5Inited
    }

    /**
     * The first call returns code 0 with the durations. Every later call returns code -100 with
     * empty data. For example, startTime 1000, clickIntentTime 1000 and fragmentCreateTime 1150
     * give click_intent_time "0" and fragment_create_time "150".
     */
    fun toJsonString(): String {
        val resultJson = JSONObject()
        if (jsonBuilt) {
            JsonUtil.putInt(resultJson, "code", -100)
            JsonUtil.putString(resultJson, "data", "")
        } else {
            JsonUtil.putInt(resultJson, "code", 0)

            val dataJson = JSONObject()
            JsonUtil.putString(
                dataJson, "total_web_load_time", (webViewOnPageFinishTime - startTime).toString()
            )
            JsonUtil.putString(dataJson, "click_intent_time", (clickIntentTime - startTime).toString())
            JsonUtil.putString(dataJson, "fragment_create_time", (fragmentCreateTime - clickIntentTime).toString())
            JsonUtil.putString(
                dataJson,
                "fragment_view_create_time",
                (fragmentViewCreateTime - fragmentCreateTime).toString()
            )
            JsonUtil.putString(
                dataJson,
                "web_view_start_create_time",
                (webViewStartCreateTime - fragmentViewCreateTime).toString()
            )
            JsonUtil.putString(
                dataJson, "web_view_create_time",
                (webViewCreateTime - webViewStartCreateTime).toString()
            )
            JsonUtil.putString(
                dataJson,
                "web_view_start_load_url_time",
                (webViewStartLoadUrlTime - webViewCreateTime).toString()
            )
            JsonUtil.putString(
                dataJson, "web_view_on_page_start_time",
                (webViewOnPageStartTime - webViewStartLoadUrlTime).toString()
            )
            JsonUtil.putString(
                dataJson, "web_view_on_page_finish_time",
                (webViewOnPageFinishTime - webViewOnPageStartTime).toString()
            )
            JsonUtil.putString(dataJson, "h5_bundle", obraTra.toString())
            // WebView type, load source and x5 state appear only when an instance report was
            // attached.
            instanceReport?.let {
                JsonUtil.putString(dataJson, "web_view_type", it.instanceType)
                JsonUtil.putInt(dataJson, "web_view_from", it.loadFrom)
                JsonUtil.putInt(dataJson, "web_view_should_from", it.shouldLoadFrom)
                JsonUtil.putString(dataJson, "x5_init_state", isX5Inited().toString())
            }
            // The data object is stored as a serialized string, not a nested JSON object.
            JsonUtil.putString(resultJson, "data", dataJson.toString())
            jsonBuilt = true
        }
        return resultJson.toString()
    }

    /**
     * A missing key reads as 0. The click-intent time is set to the same value, so
     * click_intent_time is always 0 after this call.
     */
    fun readClickTime(bundle: Bundle) {
        startTime = bundle.getLong("web_view_opt_click_time")
        clickIntentTime = startTime

    }

    /**
     * Sends the same durations as toJsonString, as a flat string map. A second call returns early,
     * and an exception from the reporter leaves reportSent false.
     */
    fun reportToServer() {

        if (reportSent) return

        val map = HashMap<String, String>()
        map["total_web_load_time"] = (webViewOnPageFinishTime - startTime).toString()
        map["click_intent_time"] = (clickIntentTime - startTime).toString()
        map["fragment_create_time"] = (fragmentCreateTime - clickIntentTime).toString()
        map["fragment_view_create_time"] = (fragmentViewCreateTime - fragmentCreateTime).toString()
        map["web_view_start_create_time"] =
            (webViewStartCreateTime - fragmentViewCreateTime).toString()
        map["web_view_create_time"] = (webViewCreateTime - webViewStartCreateTime).toString()
        map["web_view_start_load_url_time"] = (webViewStartLoadUrlTime - webViewCreateTime).toString()
        map["web_view_on_page_start_time"] = (webViewOnPageStartTime - webViewStartLoadUrlTime).toString()
        map["web_view_on_page_finish_time"] = (webViewOnPageFinishTime - webViewOnPageStartTime).toString()
        map["h5_bundle"] = obraTra.toString()
        instanceReport?.let {
            map["web_view_type"] = it.instanceType
            map["web_view_from"] = it.loadFrom.toString()
            map["web_view_should_from"] = it.shouldLoadFrom.toString()
            map["x5_init_state"] = isX5Inited().toString()
        }

        // Logs each field before sending.
        for (k in map.keys) {
            LogUtil.i("WebViewOptReport", "$k = ${map[k]}")
        }
        ReportManager2.getInstance().report("webview_load", map)

        reportSent = true
    }


    /**
     * No one-shot guard, so each call sends its own event.
     */
    fun reportX5Init(result: Int) {
        val map = HashMap<String, String>()
        map["type"] = "X5_Init"
        map["result"] = result.toString()
        LogUtil.i("WebViewOptReport", "report x5 init success: $result")
        ReportManager2.getInstance().report("x5_init_report", map)
    }

    /**
     * The result feeds h5_bundle in both outputs, so call this before building either one.
     */
    fun checkObraTra(url: String) {
        obraTra = ObraTraManager.getInstance().containsUrl(url)
    }
}
