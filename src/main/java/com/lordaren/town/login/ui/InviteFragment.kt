/*
 * Shows an invite-code entry screen and hands the entered code back to the fragment that opened it
 * as a result. onCreate reads KEY_SHOW_ANIM from the arguments before onCreateView runs, and
 * onCreateView uses it to decide whether to shake the title and input. Completing the input sets
 * RESULT_OK with the code under KEY_INVITE_CODE and finishes the fragment, while going back sets
 * RESULT_CANCELED.
 */
package com.lordaren.town.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import appcontext.AppContext
import app.resource3.AnimRes
import app.resource3.IdRes
import app.resource3.LayoutRes2
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.town.login.widget.InputCodeLayout
import report.ReportManager

@Route(path = "/town_login/fragment/invite")
class InviteFragment : BaseFragment() {
    private var inviteTitle: View? = null

    private var inputCodeLayout: InputCodeLayout? = null
    private var shouldShowAnim = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments or a missing key both give false, so no shake plays by default.
        shouldShowAnim = arguments?.getBoolean(KEY_SHOW_ANIM, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutRes2.fragment_invite, null)
        root.findViewById<View>(IdRes.back).setOnClickListener {
            handleBack()
        }
        inviteTitle = root.findViewById(IdRes.invite_title)
        // If the layout lacks this id, no listener is attached and inputCodeLayout stays null.
        inputCodeLayout = root.findViewById<InputCodeLayout>(IdRes.inputCodeLayout)?.apply {
            setOnInputCompleteListener {
                LogUtil.e(TAG, "code == $it")
                val intent = Intent()
                intent.putExtra(KEY_INVITE_CODE, it)
                // The result is set before finishFragment so the caller receives the code.
                // LoginWelcomeFragment reads it in onResultDelivered.
                setResultInternal(Activity.RESULT_OK, intent)
                finishFragment()
            }
        }
        // This runs on every view creation, so a recreated view with the flag set shakes again.
        if (shouldShowAnim) {
            playShakeAnimation()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        ReportManager.getInstance().reportRealtime("invitation_code_page#reads_all_module#null#exposure#109", null)
    }

    override fun handleBack(): Boolean {
        // The cancel code is set before delegating, so backing out through this override reports
        // RESULT_CANCELED instead of leaving the result unset.
        setResultCode(Activity.RESULT_CANCELED)
        return super.handleBack()
    }

    private fun playShakeAnimation() {
        // One Animation instance drives both views, so they shake in step.
        val shake = AnimationUtils.loadAnimation(AppContext.getApplicationContext(), AnimRes.shake)
        inviteTitle?.startAnimation(shake)
        inputCodeLayout?.startAnimation(shake)
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        private const val TAG = "InviteFragment"
        const val KEY_INVITE_CODE = "KEY_INVITE_CODE"
        const val KEY_SHOW_ANIM = "KEY_SHOW_ANIM"
    }
}
