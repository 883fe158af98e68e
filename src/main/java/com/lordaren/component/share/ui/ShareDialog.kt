/*
 * Bottom sheet dialog that lists the share targets in a horizontal row and hands the tapped target
 * to ShareManager together with the given ShareObj. onCreate inflates the frame and the content
 * layout. initParam then reads the inner share type from the object's extras, and initView uses it
 * to show or hide the friend and group views, then sets up the adapter and the cancel handling. A
 * tap dismisses the dialog and calls doShare, which adjusts shareObj for that target before
 * sharing. A cancel and the share result both reach the optional listener.
 */
package com.lordaren.component.share.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.dialog.common.ImmersionDialog
import com.lordaren.lib.social.core.manager.ShareManager
import com.lordaren.lib.social.core.model.ShareObj

import app.common.util.toast.ToastUtil
import app.common.ui.dialog.res.Styles
import app.kit.share.res.ShareIds
import app.kit.share.res.ShareLayouts
import app.kit.social.lib.core.listener.ShareListener
import app.kit.social.lib.core.model.ShareResult

/**
 * 分享
 *
 */
class ShareDialog(
        context: Context,
        private val shareObj: ShareObj,
        private val sharePlatforms: List<Int>,
        private val listener: ShareListener?
) : ImmersionDialog(context, Styles.DialogWindowAnimBottomIn) {

    /**
     * 类型
     * [CONTACT_PEOPLE] 联系人
     * [HONGNIANG_GROUP] 红娘群
     */
    private var mType: Int = HONGNIANG_GROUP

    /**
     * CONTACT_PEOPLE and HONGNIANG_GROUP are the values mType may take; HONGNIANG_GROUP is also
     * the default when the extras give no type.
     */
    companion object {
        const val TAG = "ShareDialog"
        const val CONTACT_PEOPLE = 0
        const val HONGNIANG_GROUP = 1
    }

    private fun getAdapter(): BaseQuickAdapter<Int, BaseViewHolder> {
        // Builds a new adapter over sharePlatforms on each call; initView calls it once.
        return ShareAdapter(sharePlatforms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ShareLayouts.share_dialog_layout)

        // The content layout is inflated straight into the container, so the views looked up in
        // initView exist only after this step.
        findViewById<LinearLayout>(ShareIds.share_dialog_container).let {
            LayoutInflater.from(context).inflate(getContentLayoutResId(), it, true)
        }
        // initParam must run before initView, because initView branches on the mType it sets.
        initParam()
        initView()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initParam() {
        // Falls back to HONGNIANG_GROUP when the extras bundle is null; an InnerShareType key that
        // is absent from a non-null bundle reads as 0, which is CONTACT_PEOPLE.
        mType = shareObj.getExtra()?.getInt("InnerShareType") ?: HONGNIANG_GROUP
    }

    /**
     * 内容布局文件
     */
    private fun getContentLayoutResId(): Int {
        return ShareLayouts.share_content_layout
    }

    private fun initView() {
        //是否需要显示分享（好友和群选择）
        if (mType == 5) {
            findViewById<RecyclerView>(ShareIds.share_friend_recycler_view).visibility = View.GONE
            findViewById<TextView>(ShareIds.share_friend_empty_view).visibility = View.GONE
            findViewById<TextView>(ShareIds.share_tv).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(ShareIds.share_friend_recycler_view).visibility = View.VISIBLE
            findViewById<TextView>(ShareIds.share_friend_empty_view).visibility = View.VISIBLE
            findViewById<TextView>(ShareIds.share_tv).visibility = View.VISIBLE

            val mHorizontalLayoutManager = LinearLayoutManager(context)
            mHorizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(ShareIds.share_friend_recycler_view).layoutManager = mHorizontalLayoutManager
        }

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(ShareIds.share_recycler_view).layoutManager = mLayoutManager

        val adapter = getAdapter()
        adapter.U { _, _, position ->
            dismiss()
            // The dialog is dismissed before the share starts, and the tapped position is mapped
            // back to its integer target from sharePlatforms.
            val target = adapter.getItem(position) as Int
            doShare(target)
        }

        findViewById<RecyclerView>(ShareIds.share_recycler_view).let {
            it.adapter = adapter
            it.clipToPadding = false
        }

        // Android calls this only when the dialog is cancelled, not on the dismiss after a tap, so
        // a result with 0 is reported only when the user backs out without choosing.
        setOnCancelListener {
            LogUtil.i(TAG, "cancel share dialog")
            listener?.onResult(context, ShareResult.create(0, shareObj))
        }

        LogUtil.i(TAG, "show share dialog")
    }

    private fun doShare(target: Int) {
        LogUtil.i(TAG, "click share to $target")
        // 309 is SHARE_CLIPBOARD's code; its target URL becomes the clipboard text.
        if (target == 309) {
            shareObj.setClipboardText(shareObj.getTargetUrl())
        }

        // 302 is WX_FRIENDS's code, which alone may take an optional mini title from the extras;
        // every other target has mini program sharing turned off on the shared shareObj.
        if (target == 302) {
            if (shareObj.getExtra().containsKey("wxMiniTitle")) {
                shareObj.setWxMiniTitle(shareObj.getExtra().getString("wxMiniTitle"))
            }
        } else {
            shareObj.setShareMiniProgram(false)
        }

        ShareManager.share(target, shareObj) { context, result ->
            // 失败弹 toast
            if (!(result.error == null || result.error.getErrorCode() == 0 || result.error.getErrorCode() == 118 || target == 310)) {
                // A toast is shown unless the result has no error, the error code is 0 or 118, or
                // the target is 310; for example, code 5 on target 302 shows a toast.
                ToastUtil.show("分享失败" + result.error?.getErrorMessage())
            }
            LogUtil.i(TAG, "shareResult target=${result.target} state=${result.state} error=${result.error?.toString()}")
            // The listener gets the result whether or not a toast was shown.
            listener?.onResult(context, result)
        }
    }

    override fun show() {
        super.show()
        // The window attributes are set after super.show(), when the window has been shown.
        val window: Window? = this.window
        if (window != null) {
            //去掉 decorView 的 padding，底部全宽显示
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.setWindowAnimations(Styles.DialogWindowAnimBottomIn)
            // The changed attributes only take effect once they are assigned back to the window.
            window.attributes = layoutParams
        }
    }
}
