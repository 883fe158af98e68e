/*
 * Shows the IM conversation list, logs into IM when needed, and opens a chat screen when a
 * conversation is tapped. onCreate registers the network, tab and fragment-lifecycle listeners.
 * onCreateView inflates the layout and runs initViews, which registers the red-dot and message
 * listeners and builds the list with a new ConversationPresenter. A login attempt posts message
 * 101 to the main-thread handler whether it succeeds or fails, and the handler then loads the
 * conversations. onDestroy removes every registration made in onCreate and initViews and clears
 * pending handler messages.
 */
package com.lordaren.town.chat

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.town.chat.module.conversation.bean.ConversationInfo
import com.lordaren.town.chat.module.conversation.ui.view.ConversationLayout
import com.lordaren.town.chat.module.core.component.UnreadCountTextView
import app.model2.PageModel
import app.chat3.ChatHomeCallback
import app.chat3.ChatHomeConversationListener
import app.chat3.LayoutRes2 as LayoutIds
import app.chat3.StringIds
import app.chat3.StyleRes2 as StyleIds
import app.chat3.ViewIds
import app.runtime.ActivityLifecycleDispatcher
import app.bridge2.ErrorCallback
import core.ActivityNavigator
import core.AppContext
import report.ReportManager
import router.FragmentRouter
import service.ApmService
import app.home.HomeCallback
import app.home.HomeListener
import floating.FloatingContainerUtil
import app.callback.FragmentCallbacks
import netinfo.NetworkState
import netinfo.NetworkStatus
import netinfo.NetworkStateListener
import chatstate.FaceUrlCache
import chatstate.ListState
import presenter.ConversationPresenter
import java.io.Serializable

/**
 * 消息列表
 */
@Route(path = "/chat/main")
class ChatHomeFragment : BaseFragment() {
    /**
     * Kept as one instance so that the listener removed in onDestroy is the same object that
     * initViews added.
     */
    private val msgListener = MessageListener()
    private var fromFloatingActivity = false
    /**
     * Filled by initTopMenu with three entries; initTopMenu replaces the contents in place and
     * keeps the same list object.
     */
    private val topMenuItems: MutableList<PageModel> = mutableListOf()
    private var rootView: View? = null
    private var contactEnterView: ImageView? = null
    private var conversationLayout: ConversationLayout? = null
    private var titleBar: RelativeLayout? = null
    private var unreadCountView: UnreadCountTextView? = null
    private var exitView: View? = null
    private var presenter: ConversationPresenter? = null
    private var tabSelectedCallback: HomeCallback? = null
    private var pageListener: FragmentCallbacks? = null
    /**
     * Built on the main looper, so loadConversation runs on the UI thread whichever thread the
     * login callback used.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // sent once the IM login attempt has finished, successful or not
            101 -> {
                Log.i(TAG, "ConversationLayout init")
                conversationLayout?.loadConversation()
            }

            else -> Log.i(TAG, "handler error")
        }
        // Returning false means the callback has not consumed the message, so the Handler's own
        // handleMessage also gets it.
        false
    }
    /**
     * Kept in a field so that onDestroy can remove the same instance it added in onCreate.
     */
    private val networkListener: NetworkStateListener =
        NetworkStateListener { networkState, loginState ->
            onNetworkStateChanged(networkState, loginState)
        }

    /**
     * The login state, not the network state, decides what happens; nothing is done while it is
     * disconnected or the app is already logged in.
     */
    private fun onNetworkStateChanged(networkState: NetworkStatus, loginState: NetworkStatus) {
        Log.i(
            TAG,
            "onNetworkStateChanged networkState: " + loginState.isConnected() + " loginState: " + AppContext.isLoggedIn()
        )
        // Login is attempted only when the connection is up and no session exists; for example,
        // reconnecting while logged out calls loginIm.
        if (loginState.isConnected() && !AppContext.isLoggedIn()) {
            loginIm()
        }
    }

    /**
     * Only newFriendsUnReadCount is used; roomTabRedDot is ignored.
     */
    private val roomRedDotListener = object : HomeListener {
        override fun onRedPointChanged(
            roomTabRedDot: Int,
            newFriendsUnReadCount: Int
        ) {
            // The update changes views, so it goes through runOnUiThreadSafe and is not run
            // directly on the caller's thread.
            runOnUiThreadSafe {
                updateRedDot(newFriendsUnReadCount)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before any view of this
        // fragment is inflated.
        activity?.setTheme(StyleIds.TUIBaseLightTheme)
        super.onCreate(savedInstanceState)
        NetworkState.addListener(networkListener)
        // Defaults to false when the fragment has no arguments or the key is absent.
        fromFloatingActivity = arguments?.getBoolean("fromFloatingActivity") ?: false
        val tabCallback = object : HomeCallback {
            override fun onTabSelected(index: Int) {
                // Only selecting tab index 2 redraws the list and sends the exposure report; other
                // indices do nothing.
                if (index == 2) {
                    conversationLayout?.getConversationList()?.getAdapter()?.notifyDataSetChanged()
                    ReportManager.getInstance().report("message_page#all_module#null#exposure#109", null)
                }
            }
        }
        // Kept so that onDestroy can remove exactly this callback from the home provider.
        tabSelectedCallback = tabCallback
        ApmService.getHomeProvider().addTabSelectedCallback(tabCallback)
        registerPageListener()
    }

    private fun registerPageListener() {
        // Only the resume callback acts: any fragment resuming redraws the conversation list. The
        // registration is removed in onDestroy.
        val listener = object : FragmentCallbacks {
            override fun onFragmentDestroyedView(fragment: Fragment?) {}

            override fun onFragmentAttached(fragment: Fragment?, activity: Activity?) {}

            override fun onFragmentPreDetached(fragment: Fragment?) {}

            override fun onFragmentPaused(fragment: Fragment?) {}

            override fun onFragmentViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {}

            override fun onFragmentCreated(fragment: Fragment?, savedInstanceState: Bundle?) {}

            override fun onFragmentStarted(fragment: Fragment?) {}

            override fun onFragmentStopped(fragment: Fragment?) {}

            override fun onFragmentSaveInstanceState(fragment: Fragment?, outState: Bundle?) {}

            override fun onFragmentOptionsItemSelected(fragment: Fragment?, item: MenuItem?): Boolean {
                return false
            }

            override fun onFragmentResumed(fragment: Fragment?) {
                conversationLayout?.getConversationList()?.getAdapter()?.notifyDataSetChanged()
            }
        }
        pageListener = listener
        ActivityLifecycleDispatcher.getInstance().addFragmentListener(listener)
    }

    /**
     * Runs from initViews and again from onResume when the list is marked dirty. Each run creates
     * a new presenter and calls initDefault again, and it attempts login if no session exists.
     */
    private fun setupConversationList() {
        contactEnterView?.setOnClickListener { v -> onContactEnterClick(v) }
        presenter = ConversationPresenter()
        // initListener is called before the presenter is handed to the layout, so the layout gets
        // a presenter that already has its listener set up.
        presenter!!.initListener()
        conversationLayout?.setPresenter(presenter)
        conversationLayout?.initDefault()
        if (!AppContext.isLoggedIn()) {
            loginIm()
        }

        conversationLayout?.getConversationList()
            ?.setOnItemClickListener { view, position, conversationInfo ->
                onConversationItemClick(
                    view,
                    position,
                    conversationInfo
                )
            }
        conversationLayout?.getConversationList()
            ?.setOnItemLongClickListener(ChatHomeConversationListener(this))
    }

    /**
     * Builds the three entries in a local list, then swaps them into the field. Each entry gets
     * its own ChatHomeCallback bound to this fragment.
     */
    private fun initTopMenu() {
        val topMenuItems = mutableListOf<PageModel>()

        val setTopPage = PageModel()
        setTopPage.setTitle(resources.getString(StringIds.chat_top))
        setTopPage.setResources(ChatHomeCallback(this))
        topMenuItems.add(setTopPage)

        val deleteConversationPage = PageModel()
        deleteConversationPage.setResources(ChatHomeCallback(this))
        deleteConversationPage.setTitle(resources.getString(StringIds.chat_delete))
        topMenuItems.add(deleteConversationPage)

        val markAsRead = PageModel()
        markAsRead.setTitle(resources.getString(StringIds.clear_conversation_message))
        markAsRead.setResources(ChatHomeCallback(this))
        topMenuItems.add(markAsRead)
        this.topMenuItems.clear()
        this.topMenuItems.addAll(topMenuItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The floating-container layout is chosen when the host activity is a floating container;
        // otherwise the normal layout is used.
        rootView = if (FloatingContainerUtil.isInFloatingContainer(activity)) {
            inflater.inflate(LayoutIds.conversation_fragment_float, container, false)
        } else {
            inflater.inflate(LayoutIds.conversation_fragment, container, false)
        }
        initViews()
        return rootView
    }

    /**
     * Needs rootView, so it may only run after inflation. Views are looked up before
     * setupConversationList and refreshAdapterItem, which both use conversationLayout.
     */
    private fun initViews() {
        conversationLayout = rootView!!.findViewById(ViewIds.conversation_layout)
        contactEnterView = rootView!!.findViewById(ViewIds.contact_enter)
        titleBar = rootView!!.findViewById(ViewIds.conversation_title_bar)
        unreadCountView = rootView!!.findViewById(ViewIds.contact_unread)
        unreadCountView?.setVisibility(View.GONE)
        exitView = rootView!!.findViewById(ViewIds.exit_conversation)
        ApmService.getHomeProvider().addRedDotListener(roomRedDotListener)
        exitView?.setOnClickListener { v -> onExitClick(v) }
        setupConversationList()
        initTopMenu()
        refreshAdapterItem()
        // When the network is unavailable at creation, the list shows an offline hint in place of
        // its normal empty text.
        if (!NetworkState.isNetworkAvailable()) {
            conversationLayout?.setEmptyTips("当前网络开小差啦，请连接后刷新试试");
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending message 101 is dropped so that a login finishing after destruction does not load
        // conversations.
        handler.removeCallbacksAndMessages(null)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        ApmService.getHomeProvider().removeRedDotListener(roomRedDotListener)
        NetworkState.removeListener(networkListener)
        tabSelectedCallback?.let { ApmService.getHomeProvider().removeTabSelectedCallback(it) }
        tabSelectedCallback = null
        pageListener?.let { ActivityLifecycleDispatcher.getInstance().removeFragmentListener(it) }
        pageListener = null
    }

    /**
     * In a floating container a resume only marks the list dirty. Example: a floating resume sets
     * the flag to true; the next normal resume sees true, resets it to false and rebuilds the list
     * through setupConversationList.
     */
    override fun onResume() {
        super.onResume()
        if (FloatingContainerUtil.isInFloatingContainer(activity)) {
            ListState.setDirty(true)
        } else {
            if (ListState.isDirty()) {
                ListState.setDirty(false)
                setupConversationList()
            }
        }
    }

    /**
     * Clears a selection left over from earlier: it unsets the flag and redraws only the
     * previously selected position.
     */
    private fun refreshAdapterItem() {
        val adapter =
            conversationLayout!!.getConversationList().getAdapter()
        if (adapter != null && adapter.isItemSelected()) {
            adapter.setItemSelected(false)
            adapter.notifyItemChanged(adapter.getSelectedPosition())
        }
    }

    /**
     * Packs the conversation into a bundle, starts one of four chat activities (group or
     * one-to-one, floating or not) and sends a click report.
     */
    private fun openChat(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        // 2 = group chat, 1 = one-to-one chat
        bundle.putInt(
            "chatType",
            if (conversationInfo.isGroup()) 2 else 1
        )
        bundle.putString("chatId", conversationInfo.getId())
        bundle.putString("chatName", conversationInfo.getTitle())
        // Draft text and time are added only when a draft exists; otherwise both keys are absent.
        if (conversationInfo.getDraft() != null) {
            bundle.putString(
                "draftText",
                conversationInfo.getDraft().getDraftText()
            )
            bundle.putLong(
                "draftTime",
                conversationInfo.getDraft().getDraftTime()
            )
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop())
        bundle.putString("faceUrl", conversationInfo.getFaceUrl())
        // Group chats also carry the group type and the @-mention list. Only one-to-one chats
        // record the current chat id.
        if (conversationInfo.isGroup()) {
            bundle.putString("groupType", conversationInfo.getGroupType())
            val atInfoList = conversationInfo.getGroupAtInfoList()
            bundle.putSerializable("atInfoList", atInfoList as Serializable)
        } else {
            AppContext.setCurrentChatId(conversationInfo.getId())
        }

        val params: MutableMap<String, String> = java.util.HashMap()
        // int1 is "1" when the unread count is above zero, otherwise "0"; for example, 3 unread
        // gives "1".
        params.put("int1", if (conversationInfo.getUnreadCount() > 0) "1" else "0")

        val isFloat = FloatingContainerUtil.isInFloatingContainer(activity)
        if (conversationInfo.isGroup()) {
            if (isFloat) {
                ActivityNavigator.startActivity("TUIFloatGroupChatActivity", bundle)
            } else {
                ActivityNavigator.startActivity("TUIGroupChatActivity", bundle)
            }
            // Only group clicks add roomid, taken from businessId; one-to-one reports carry int1
            // alone.
            val chatId = conversationInfo.businessId
            params.put("roomid", chatId)
            ReportManager.getInstance().report("message_page#groupt_message#groupt_message_item#click#109", params)

        } else {
            if (isFloat) {
                ActivityNavigator.startActivity("TUIFloatC2CChatActivity", bundle)
            } else {
                ActivityNavigator.startActivity("TUIC2CChatActivity", bundle)
            }
            ReportManager.getInstance().report("message_page#direct_message#direct_message_item#click#109", params)
        }
    }

    private fun onConversationItemClick(
        view: View,
        position: Int,
        conversationInfo: ConversationInfo
    ) {
        openChat(conversationInfo)
    }

    private fun onExitClick(view: View) {
        activity?.finish()
    }

    private fun onContactEnterClick(v: View) {
        FragmentRouter.getInstance().build("/evvivoModule/container")
            .withString("jumpUrl", "https://app.example?evvivo=friend").navigation()
    }

    /**
     * The back press is passed to the activity, and returning true reports it as handled.
     */
    override fun handleBack(): Boolean {
        activity?.onBackPressed()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Cleared in onDestroyView so that no views are kept after the fragment's view is gone.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        private const val TAG = "ChatHomeFragment"
    }

    /**
     * Every new message sets the new-message flag. A message with an empty group ID passes its
     * sender face URL to the cache. A group message instead requests a member list, and
     * GroupMemberCallback fills the cache from the result.
     */
    class MessageListener : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            FaceUrlCache.getInstance().setHasNewMessage(true)
            if (TextUtils.isEmpty(msg.getGroupID())) {
                val list = mutableListOf<String>()
                list.add(msg.faceUrl)
                FaceUrlCache.getInstance().updateFaceUrls(list)
            } else {
                // Passes the group ID, the all-members filter, 9L and a new callback; the face
                // URLs are updated later, in onSuccess.
                V2TIMManager.getGroupManager()
                    .getGroupMemberList(
                        msg.getGroupID(),
                        V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                        9L,
                        GroupMemberCallback()
                    )
            }
        }

        /**
         * On success it collects the face URL of each returned member, in order, and replaces the
         * cached URLs with that list. On error it only logs, so the cache keeps its earlier URLs.
         */
        class GroupMemberCallback : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                val list = v2TIMGroupMemberInfoResult.memberInfoList
                val faceUrlList = mutableListOf<String>()
                for (i in list.indices) {
                    faceUrlList.add(list[i].faceUrl)
                }
                FaceUrlCache.getInstance().updateFaceUrls(faceUrlList)
            }

            override fun onError(i: Int, s: String) {
                Log.i(
                    TAG,
                    "onError:V2TIMAdvancedMsgListener getGroupMemberList failed "
                )
            }
        }

    }

    /**
     * Success and failure both post message 101, so the conversation list loads once the attempt
     * ends, whatever the outcome.
     */
    private fun loginIm() {
        AppContext.getInstance().login(object : ErrorCallback() {
            override fun onSuccess() {
                Log.i(
                    TAG,
                    "loginIm onSuccess:"
                )
                handler.sendEmptyMessage(101)
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                Log.e(
                    TAG,
                    "loginIm onError errorCode:" + errorCode + "|errorMessage:" + errorMessage
                )
                handler.sendEmptyMessage(101)
            }
        })
    }

    /**
     * Shows a dot without a number: a count of 5 makes the view visible with empty text, and a
     * count of zero or less hides it.
     */
    private fun updateRedDot(count: Int) {
        if (count > 0) {
            unreadCountView?.setVisibility(View.VISIBLE)
            unreadCountView?.setText("");
        } else {
            unreadCountView?.setVisibility(View.GONE)
        }
    }
}
