/*
 * Starts a screen named by class in the arguments, for a result, and relays the outcome through a
 * ResultReceiver. onCreate reads the class name, callback and request code, copies all arguments
 * onto the target intent and starts it. With a callback, onFragmentResult sends the result code
 * plus the extras, tagged with the request code. Without one, the fragment finishes with that code
 * instead. onDestroy sends 10000 to a callback that is still held.
 */
package com.lordaren.town.base.intent

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment

class KaraDelegateFragment : KtvBaseFragment() {

    private val tag = "KaraDelegateFragment"

    private var targetClassName: String? = null
    private var targetCallback: ResultReceiver? = null

    /**
     * Activity results end the delegate with the same code, whether or not a callback exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(tag, "#UiLauncher onActivityResult $requestCode, $resultCode")
        finishWithResultCode(resultCode)
        finishFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "#UiLauncher onCreate")
        targetClassName = arguments?.getString("kara_target_class_name")
        targetClassName?.let {
            // A missing class name launches nothing. An unknown one makes Class.forName throw.
            val intent = Intent(context, Class.forName(it))
            targetCallback = arguments?.getParcelable("target_callback_result")
            // The request code is 0 when the key or the whole arguments bundle is absent.
            val requestCode = arguments?.getInt("kara_target_request_code", 0) ?: 0
            LogUtil.i(tag, "#UiLauncher onCreate , $targetCallback")
            arguments?.let { bundle ->
                intent.putExtras(bundle)
            }
            startFragmentForResult(intent, requestCode)
        }
    }

    override fun onDestroy() {
        LogUtil.i(tag, "#UiLauncher onDestroy")
        targetCallback?.send(10000, null)
        // The callback is cleared after sending so the destroy signal goes out once.
        targetCallback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        LogUtil.i(tag, "#UiLauncher onFragmentResult: $requestCode, resultCode: $resultCode , call: $targetCallback, clsName: $targetClassName")
        if (targetCallback == null) {
            LogUtil.w(tag, "#UiLauncher finish fragment")
            finishWithResultCode(resultCode)
            finishFragment()
        } else {
            // Intent.extras returns a copy, so the request code goes into the bundle that is sent
            val extras = data?.extras
            // If data carries no extras, nothing is tagged and the callback receives a null
            // bundle.
            extras?.putInt("kara_target_request_code", requestCode)
            targetCallback?.send(resultCode, extras)
        }
    }
}
