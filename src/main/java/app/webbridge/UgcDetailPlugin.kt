/*
 * Returns details of a UGC item to the page: it reads a model.UgcDetail from the network proxy's
 * reporter, copies seven fields into a flat JSON object and sends its string form to the request's
 * callback command.
 */
package app.webbridge

import android.os.Bundle
import org.json.JSONObject
import web.bridge.WebBridgePlugin

class UgcDetailPlugin : WebBridgePlugin() {

    private val tag = "UgcDetailPlugin"
    private val findDetailInfoAction = "findDetailInfo"

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (findDetailInfoAction == action) {
            val json = JSONObject()
            val ugcDetail: model.UgcDetail? = proxy.getNetworkProxy().reporter
            // A null detail from the proxy returns false.
            if (ugcDetail == null) return false
            // JSON keys match the UgcDetail property names one to one.
            json.put("ugcId", ugcDetail.ugcId)
            json.put("ugcUid", ugcDetail.ugcUid)
            json.put("uid", ugcDetail.uid)
            json.put("songName", ugcDetail.songName)
            json.put("nickName", ugcDetail.nickName)
            json.put("songMid", ugcDetail.songMid)
            json.put("albumId", ugcDetail.albumId)
            // No code/data wrapper is added, so the page receives the fields at the top level.
            callback(getCallBackCmd(data), json.toString())
            return true
        }
        return false
    }

    override val actionSet: Set<String>
        get() {
            val set = HashSet<String>()
            set.add(findDetailInfoAction)
            return set
        }
}
