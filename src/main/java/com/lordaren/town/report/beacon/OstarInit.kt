/*
 * Obtains a pair of identifier strings, ostar16 and ostar36, and hands them to a caller's
 * callback. Only the main process asks the server for them. init first configures the FilePathUtil
 * instance. In the main process it then either reuses the values stored in OstarSettings, or
 * fetches them through requestOstar using the injected HTTP delegate, stores them and notifies
 * OstarMainProcessService. Other processes instead bind to that service through queryOstar and
 * wait for a Messenger reply. setHttpDelegate must be called before init reaches requestOstar,
 * because delegate is lateinit.
 */
package com.lordaren.town.report.beacon

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.settings.OstarSettings
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.coroutine.KaraokeCoroutinesManager
import com.lordaren.modular.common.base.util.EncryptUtils
import com.lordaren.modular.common.base.util.ProcessUtils
import logging.LogPrinter
import deviceid.FilePathUtil
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

object OstarInit: LogPrinter {

    /**
     * 追踪次数
     */
    private var requestRetryCount = 0

    /**
     * Counts resends after a -30000 response; it is shared by every requestOstar call and never
     * reset, so at most three such resends happen for the life of the object.
     */
    private var timeRetryCount = 0

    /**
     * 获取ostar
     */
    fun init(
        application: Application,
        versionName: String?,
        channel: String?,
        androidId: String?,
        callback: ((String, String) -> Unit)
    ) {
        // The privacy strategy is set before init on the same instance; it turns off each listed
        // identifier and passes the caller's androidId instead.
        FilePathUtil
            .getInstance("YOUR_QIMEI_APP_KEY")
            .getPrivacyStrategy()
            .enableImei(false)
            .enableImsi(false)
            .enableMac(false)
            .enableOaid(false)
            .enableAndroidId(false)
            .enableCid(false)
            .enableProcessInfo(false)
            .setAndroidId(androidId)
        // init(application) is called last, after the version, channel, user id and this object as
        // log observer are set.
        FilePathUtil
            .getInstance("YOUR_QIMEI_APP_KEY")
            .setAppVersion(versionName)
            .setChannelId(channel)
            .addUserId("uid", "uid")
            .setLogEnabled(true)
            .setLogObserver(this)
            .init(application)
        // Only the main process checks, fetches and stores the values; every other process takes
        // the else branch.
        if (ProcessUtils.isMainProcess(application)) {
            // Null stored values are checked as empty strings.
            val isValid = checkOstarValid(OstarSettings.ostar16, OstarSettings.ostar36)
            LogUtil.i(
                "OstarInit",
                "init: process = ${ProcessUtils.getCurrentProcessName(application)}, valid = $isValid"
            )
            if (!isValid) {
                val token = FilePathUtil
                    .getInstance("YOUR_QIMEI_APP_KEY")
                    .getToken()
                // Without a token there is nothing to send, so init returns and callback is never
                // called.
                if (token.isNullOrEmpty()) {
                    LogUtil.w("OstarInit", "init: token is empty, skip requestOstar")
                    return
                }
                // Each non-empty value is stored, marks the settings valid and notifies the
                // service, so with both present notifyOstarSuccess runs twice; callback then gets
                // the stored values, which for an empty field are whatever OstarSettings held
                // before.
                requestOstar(token) { ostar16, ostar36 ->
                    if (ostar16.isNotEmpty()) {
                        OstarSettings.ostar16 = ostar16
                        OstarSettings.valid = true
                        notifyOstarSuccess(application)
                    }
                    if (ostar36.isNotEmpty()) {
                        OstarSettings.ostar36 = ostar36
                        OstarSettings.valid = true
                        notifyOstarSuccess(application)
                    }
                    callback(OstarSettings.ostar16, OstarSettings.ostar36)
                    if (ostar16.isEmpty() && ostar36.isNotEmpty()) {
                    }
                }
            } else {
                // Stored values that pass the check are returned without any request.
                OstarSettings.valid = true
                callback(OstarSettings.ostar16, OstarSettings.ostar36)
            }
        } else {
            LogUtil.i(
                "OstarInit",
                "init: process = ${ProcessUtils.getCurrentProcessName(application)}, wait a second"
            )
            // callback runs only when the service replies with code 2, either at once or after the
            // main process later sends code 3.
            queryOstar(application) { o162, o362 ->
                LogUtil.i(
                    "OstarInit",
                    "init: process = ${ProcessUtils.getCurrentProcessName(application)}, succeed"
                )
                callback(o162, o362)
            }
        }
    }

    /**
     * Ostar请求成功
     *
     * 通知给主进程其他服务
     */
    private fun notifyOstarSuccess(application: Application) {
        LogUtil.i("OstarInit", "notifyRequestOstarSuccess: ")
        // Binds only to deliver one code-3 message, which makes the service send the current
        // values to every waiting client.
        val intent = Intent(application, OstarMainProcessService::class.java)
        try {
            application.bindService(intent, object : ServiceConnection {
                override fun onServiceConnected(className: ComponentName, service: IBinder) {
                    try {
                        val replyMessenger = Messenger(service)
                        // No replyTo is set, because the service reads OstarSettings itself and
                        // replies to the clients it has queued.
                        val msg: Message = Message.obtain(null, 3, 0, 0)
                        replyMessenger.send(msg)
                        application.unbindService(this)
                    } catch (e: Throwable) {
                        LogUtil.e("OstarInit", "queryOstar: ", e)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }

            }, Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LogUtil.e("OstarInit", "notifyRequestOstarSuccess: ", e)
        }
    }

    /**
     * 获取ostar
     *
     * @param application
     * @param innerCallback
     */
    private fun queryOstar(
        application: Application,
        innerCallback: (String, String) -> Unit
    ) {
        // The timer task only cancels the timer after 15 seconds; the reply handler also cancels
        // it once a non-empty value arrives.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
            }
        }, 15000L)
        // Handler() binds to the Looper of the calling thread, so replies are handled on the
        // thread that called init.
        val replyMessenger = Messenger(object: Handler() {
            override fun handleMessage(msg: Message) {
                // Only code 2 carries values; each missing or unreadable key falls back to an
                // empty string, and innerCallback runs even when both are empty.
                if (msg.what == 2) {
                    var ostar16 = ""
                    try {
                        ostar16 = msg.data.getString("ostar16") ?: ""
                    } catch (e: RuntimeException) {
                        LogUtil.e("OstarInit", "queryOstar: ", e)
                    }
                    var ostar36 = ""
                    try {
                        ostar36 = msg.data.getString("ostar36") ?: ""
                    } catch (e: RuntimeException) {
                        LogUtil.e("OstarInit", "queryOstar: ", e)
                    }
                    LogUtil.i("OstarInit", "handleMessage: ostar16 = $ostar16, ostar36 = $ostar36")
                    innerCallback(ostar16, ostar36)
                    if (ostar16.isNotEmpty() || ostar36.isNotEmpty()) {
                        timer.cancel()
                    }
                }
            }
        })
        val intent = Intent(application, OstarMainProcessService::class.java)
        try {
            application.bindService(intent, object : ServiceConnection {
                override fun onServiceConnected(className: ComponentName, service: IBinder) {
                    try {
                        val replyMessenger2 = Messenger(service)
                        val msg = Message.obtain(null, 1, 0, 0)
                        // replyTo tells the service where to send its code-2 reply, whether it
                        // answers now or after it receives code 3.
                        msg.replyTo = replyMessenger
                        replyMessenger2.send(msg)
                        // The reply comes back through replyMessenger, not through this binding,
                        // so the binding is dropped right after the request is sent.
                        application.unbindService(this)
                    } catch (e: Throwable) {
                        LogUtil.e("OstarInit", "queryOstar: ", e)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }

            }, Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LogUtil.e("OstarInit", "queryOstar: ", e)
        }
    }

    /**
     * 获取Ostar
     *
     * @param innerCallback
     */
    private fun requestOstar(
        token: String,
        serverTimestamp: Long? = null,
        innerCallback: (String, String) -> Unit
    ) {
        LogUtil.i("OstarInit", "requestOstar: $serverTimestamp, $token")
        // On a time-error retry the server's timestamp is used; otherwise the current time in
        // seconds.
        val timestamp = serverTimestamp ?: System.currentTimeMillis() / 1000
        // sign covers the app id, secret and timestamp joined together, so it changes with every
        // timestamp.
        val sign = EncryptUtils.encrypt(
            "YOUR_OSTAR_APP_IDYOUR_OSTAR_APP_SECRET${timestamp}"
        )
        val params = mutableMapOf<String, String>()
        params["appId"] = "YOUR_OSTAR_APP_ID"
        params["timestamp"] = "$timestamp"
        params["sign"] = sign
        params["service"] = "trpc.tme_datasvr.qimeiproxy.QimeiProxy"
        params["method"] = "GetQimei"
        // Every occurrence of the word token is replaced by the raw token text, without quotes, so
        // the token itself must form a valid JSON value.
        val body = """
            {
            	"app": 12,
            	"os": 1,
            	"qimeiParams": token
            }
        """.replace("token", token)
        // The delegate gets the URL, query params, body and content type, then reports a success
        // flag and the response text; success is only logged, and response is parsed either way.
        this.delegate("https://gateway.example/trpc/proxy", params, body, "application/json") { success, response ->
            LogUtil.i("OstarInit", "requestOstar: $success, $response")
            try {
                val json = JSONObject(response)
                // For example, the first -30000 response makes timeRetryCount 1 and resends with
                // the response's timestamp; the fourth makes it 4, so that response goes on to
                // normal parsing.
                if (json.optInt("code") == -30000 && ++timeRetryCount <= 3) {
                    LogUtil.w("OstarInit", "requestOstar: client time error, try again")
                    // time error, retry
                    val serverTimestamp2 = (json.optLong("timestamp"))
                    requestOstar(token, serverTimestamp2, innerCallback)
                    return@delegate
                }
                // data is a JSON string holding another object whose data field holds q16 and q36;
                // getString throws on a missing key, which leads to the catch and the retry below.
                val data = json.getString("data")
                val data2 = JSONObject(data).getJSONObject("data")
                val ostar16 = data2.getString("q16") ?: ""
                val ostar36 = data2.getString("q36") ?: ""
                // A reply with both values empty also goes on to the retry below.
                if (ostar16.isEmpty() && ostar36.isEmpty()) {
                } else {
                    innerCallback(ostar16, ostar36)
                    LogUtil.i("OstarInit", "requestOstar: ostar16 = $ostar16, ostar36 = $ostar36")

                    return@delegate
                }
            } catch (e: Throwable) {
                LogUtil.e("OstarInit", "requestOstar: ", e)
            }
            // 请求失败， 重试逻辑
            if (++requestRetryCount <= 5) {
                // The wait and the next request run inside KaraokeCoroutinesManager.execute, not
                // in the delegate callback.
                KaraokeCoroutinesManager.execute {
                    val msgCount = requestRetryCount.toDouble()
                    val sleepTime = 5.0.pow(msgCount)
                    LogUtil.i("OstarInit", "requestOstar: try again, wait $sleepTime s")
                    Thread.sleep((sleepTime * 1000).toLong())
                    requestOstar(token, null, innerCallback)
                }
            }
        }
    }

    /**
     * Receives log lines because init registers this object with setLogObserver.
     */
    override fun log(message: String?) {
        LogUtil.i("OstarInit-Log", message.toString())
    }

    /**
     * Reading this before setHttpDelegate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var delegate: (
        (
            String,
            Map<String, String>,
            String,
            String,
            (Boolean, String)->Unit
    ) -> Unit)
    fun setHttpDelegate(delegate:
                        (
                        String,
                        Map<String, String>,
                        String,
                        String,
                        (Boolean, String)->Unit
                        ) -> Unit) {
        this.delegate = delegate
    }

    private fun checkOstarValid(
        ostar16: String?,
        ostar36: String?
    ): Boolean {
        // Validity is decided by FilePathUtil.isOstarValid, with null inputs passed as empty
        // strings.
        return FilePathUtil
            .getInstance("YOUR_QIMEI_APP_KEY")
            .isOstarValid(
                ostar16 ?: "",
                ostar36 ?: ""
        )
    }
}
