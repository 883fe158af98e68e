/*
 * Hands stored ostar values to clients over a Messenger. A client sends code 1 with a replyTo. If
 * OstarSettings is valid, the client gets a code-2 reply at once; otherwise its messenger is
 * queued in replyMessengers. When OstarInit sends code 3 after a successful fetch, every queued
 * client gets a code-2 reply and the queue is emptied.
 */
package com.lordaren.town.report.beacon

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.settings.OstarSettings
import com.tencent.component.utils.LogUtil
import java.util.Vector

class OstarMainProcessService : Service() {

    /**
     * Each service instance has its own Messenger, but all of them share the companion
     * replyMessengers list.
     */
    private var messenger = Messenger(ReplyHandler(replyMessengers))

    override fun onBind(intent: Intent?): IBinder? {
        // Clients reach the service only by sending Messages to this binder.
        return messenger.binder
    }

    companion object {
        // 反馈ostar的client列表
        val replyMessengers = Vector<Messenger>()
    }

    class ReplyHandler(private val replyList: Vector<Messenger>): Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Clients that ask before the values are valid are queued rather than answered
                // with empty values.
                1 -> if (OstarSettings.isValid) {
                    val replyMessage = Message.obtain(null, 2)
                    replyMessage.data.putString("ostar16", OstarSettings.ostar16)
                    replyMessage.data.putString("ostar36", OstarSettings.ostar36)
                    try {
                        msg.replyTo?.send(replyMessage)
                    } catch (e: Throwable) {
                        LogUtil.e("OstarMainProcessService", "handleMessage: code = ${msg.what}, error", e)
                    }
                    LogUtil.i("OstarMainProcessService", "handleMessage: reply, $OstarSettings")
                } else {
                    // replyTo may be null; null entries are skipped when code 3 arrives, through
                    // the let below.
                    replyList.add(msg.replyTo)
                    LogUtil.i("OstarMainProcessService", "handleMessage: wait a minute")
                }
                3 -> {
                    LogUtil.i("OstarMainProcessService", "handleMessage: notify success")
                    for (replyMessenger in replyList) {
                        val replyMessage = Message.obtain(null, 2)
                        replyMessage.data.putString("ostar16", OstarSettings.ostar16)
                        replyMessage.data.putString("ostar36", OstarSettings.ostar36)
                        replyMessenger?.let {
                            try {
                                it.send(replyMessage)
                            } catch (e: Throwable) {
                                LogUtil.e("OstarMainProcessService", "handleMessage: code = ${msg.what}, error", e)
                            }
                        }
                    }
                    // Clearing after sending makes sure each queued client is answered only once.
                    replyList.clear()
                }
            }
        }
    }

}
