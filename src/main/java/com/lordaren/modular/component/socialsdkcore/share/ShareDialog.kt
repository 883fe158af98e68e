/*
 * Shows a dialog anchored to the bottom of the screen that lists share targets in a horizontal
 * RecyclerView, and passes the tapped target to ShareManager. onCreate sets the outer layout,
 * inflates contentLayoutResId into the container and then wires up the list. show() has to call
 * its super first, because the window only exists after that and its attributes can then be
 * changed. A tap dismisses the dialog and then calls doShare, which changes the shared ShareObj
 * for that target before sharing. Both share results and cancellation reach the optional listener.
 */
package com.lordaren.modular.component.socialsdkcore.share

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.StyleIds
import app.social.ShareResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.common.ui.dialog.common.ImmersionDialog
import com.lordaren.modular.component.socialsdkcore.manager.ShareManager
import com.lordaren.modular.component.socialsdkcore.model.ShareObj
import socialcallback.ShareResultListener
import app.share3.ShareIds as IdResources
import app.share3.ShareLayouts as LayoutResources

open class ShareDialog constructor(
    context: Context,
    private val shareObj: ShareObj,
    private val sharePlatforms: List<Int>,
    private val listener: ShareResultListener?
) : ImmersionDialog(context, StyleIds.DialogWindowAnimBottomIn){

    /**
     * 分享到指定平台
     */
    private fun doShare(target: Int) {
        LogUtil.i(TAG, "click share to $target")

        // 309 is SHARE_CLIPBOARD in ShareItem, so the link is set as the clipboard content before
        // ShareManager runs.
        if(target == 309){
            shareObj.setClipboardContent(shareObj.link)
        }
        // 302 is WX_FRIENDS in ShareItem. Only that target copies the extras' wxMiniTitle, and
        // every other target sets isShouldRecord to false. These are changes to the ShareObj
        // passed into the constructor, so they carry over to later shares from this dialog.
        if (target == 302) {
            //微信小程序需要
            if (shareObj.extras != null && shareObj.extras.containsKey("wxMiniTitle")) {
                shareObj.wxMiniTitle = shareObj.extras.getString("wxMiniTitle")
            }
        } else {
            shareObj.isShouldRecord = false
        }

        // The toast appears only for a non-null error whose code is neither 0 nor 118. For
        // example, code 118 logs and notifies without a toast. The listener is called for every
        // result, success or failure.
        ShareManager.share(target, shareObj) { context, result ->
            if (result.error != null && result.error.code != 0 && result.error.code != 118)
            {
                ToastUtils.showToastText("分享失败"+result.error?.message)
            }
            LogUtil.i(TAG, "shareResult target=${result.target} state=${result.state} error=${result.error?.toString()}")
            listener?.onResult(context, result)
        }


    }

    /**
     * Open so that a subclass can choose which layout is inflated into share_dialog_container in
     * onCreate.
     */
    open val contentLayoutResId: Int
        get() = LayoutResources.share_content_layout

    private fun initParam() {}

    private fun initView() {
        //add recycleView here
        findViewById<RecyclerView>(IdResources.share_recycler_view).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter getter builds a new ShareAdapter on each read, so it is read once here. That
        // way the click listener goes on the same instance that is attached to the list.
        val adapter = this.adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            dismiss()

            val target = adapter.getItem(position) as Int
            doShare(target)
        }
        findViewById<RecyclerView>(IdResources.share_recycler_view).adapter = adapter
        findViewById<RecyclerView>(IdResources.share_recycler_view).clipToPadding = false
        // Android fires this only when the dialog is cancelled (back key or outside touch), not on
        // the dismiss() call made after a tap, so a tap never reports cancelled.
        setOnCancelListener { dialog ->
            LogUtil.i(TAG, "cancel share dialog")
            listener?.onResult(context, ShareResult.cancelled(0, shareObj))
        }
        LogUtil.i(TAG, "show share dialog")
    }

    private val adapter: BaseQuickAdapter<Int?, BaseViewHolder>
        get() = ShareAdapter(sharePlatforms)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.share_dialog_layout)
        // Passing the container as root attaches the inflated content to it.
        LayoutInflater.from(context).inflate(
            contentLayoutResId, findViewById<LinearLayout>(
                IdResources.share_dialog_container
            )
        )

        initParam()
        initView()
    }

    override fun show() {
        super.show()
        // If the window is null, the default layout is kept and nothing here is applied.
        val window: Window = window ?: return
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setWindowAnimations(StyleIds.DialogWindowAnimBottomIn)
        window.attributes = attributes
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        const val TAG = "ShareDialog"

        const val CONTACT_PEOPLE = 0

        const val HONGNIANG_GROUP = 1
    }

}
