/*
 * The app's main screen: a ViewPager2 of four tab pages, with a row of MainTabView buttons built
 * in code. Swiping is turned off, so pages change only through selectTab. selectTab moves the
 * pager, updates each tab view's selected state and then notifies TabListenerManager. While
 * resumed, the activity listens to RedPointManager and polls it on its own handler, showing dots
 * on the room and chat tabs; onPause stops both. The intent's tab extra picks the starting tab,
 * both at creation and when the running activity receives a new intent.
 */
package com.lordaren.town.home

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.res.ids.MainTabDrawableIds
import app.res.ids.MainTabLayoutIds
import app.res.ids.MainTabStringIds
import app.res.ids.MainTabViewIds
import app.tab.MainTabInfo
import app.util4.WebUrls
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.town.home.business.TabListenerManager
import com.lordaren.town.home.model.TabDotType
import com.lordaren.town.home.redpoint.RedPointManager
import com.lordaren.town.home.widget.MainFragmentAdapter
import com.lordaren.town.home.widget.MainTabView
import app.home.HomeListener
import router.FragmentRouter
import services.ApmService
import toast.ToastHelper

/**
 * 首页：底部四个tab（宇宙、房间、消息、我的），参数 tab 为选中的下标
 */
@Route(path = "/home/HomeTab")
class MainTabActivity : BaseActivity() {
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: MainFragmentAdapter
    private val tabViews = ArrayList<MainTabView>()
    private var lastBackPressTime: Long = 0
    /**
     * The main-looper handler is shared by the polling loop and the red-dot updates. Because the
     * poll is posted here, removeCallbacks in onPause can cancel the pending one.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 房间tab显示红点，消息tab显示新朋友未读数；不在当前tab时才显示
     */
    private val redPointListener = object : HomeListener {
        override fun onRedPointChanged(roomTabRedDot: Int, newFriendsUnReadCount: Int) {
            // Posting to the main looper keeps the tab view updates on the UI thread, whichever
            // thread calls the listener.
            handler.post {
                if (getCurrentTab() != TAB_ROOM) {
                    // The count is passed as text even for the plain-dot type. For example, an
                    // update with room count 3 while the chat tab is open sets the room dot but
                    // leaves the chat tab's dot untouched.
                    tabViews[TAB_ROOM].setDot(roomTabRedDot.toString(), TabDotType.DOT_TYPE_DOT)
                }
                if (getCurrentTab() != TAB_CHAT) {
                    tabViews[TAB_CHAT].setDot(newFriendsUnReadCount.toString(), TabDotType.DOT_TYPE_NUM)
                }
            }
        }
    }

    /**
     * 按服务端给的间隔轮询红点
     */
    private val fetchRedPoint = object : Runnable {
        override fun run() {
            // 网络层未初始化（未登录）时不拉取
            runCatching { RedPointManager.instance.fetchRedPointCount() }
                .onFailure { Log.w(TAG, "fetchRedPointCount: ${it.message}") }
            // The poll reschedules itself even when the fetch failed, so polling continues. The
            // interval is read again on every run, so a changed value applies from the next poll
            // on.
            handler.postDelayed(this, RedPointManager.instance.refreshIntervalMillis)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MainTabLayoutIds.main_tab_activity)
        viewPager = findViewById(MainTabViewIds.town_app_main_vp)
        // With swiping off, only selectTab can change the page, which keeps the tab row and the
        // listeners in step with the pager.
        viewPager.isUserInputEnabled = false
        adapter = MainFragmentAdapter(this)
        viewPager.adapter = adapter

        val tabs = listOf(
            MainTabInfo(TAB_WORLD, webPage(WebUrls.getWorldPageUrl()), MainTabStringIds.town_app_main_tab_world,
                MainTabDrawableIds.maintab_universe_unselect, MainTabDrawableIds.maintab_universe_select),
            MainTabInfo(TAB_ROOM, tabFragment(null), MainTabStringIds.town_app_main_tab_room,
                MainTabDrawableIds.maintab_room_unselect, MainTabDrawableIds.maintab_room_select),
            MainTabInfo(TAB_CHAT, tabFragment("/chat/main"), MainTabStringIds.town_app_main_tab_chat,
                MainTabDrawableIds.maintab_chat_unselect, MainTabDrawableIds.maintab_chat_select),
            MainTabInfo(TAB_MINE, tabFragment(null), MainTabStringIds.town_app_main_tab_mine,
                MainTabDrawableIds.maintab_me_unselect, MainTabDrawableIds.maintab_me_select)
        )
        // The order of this list sets the pager positions. It must match TAB_WORLD through
        // TAB_MINE as 0 to 3, because tabViews is indexed by those constants.
        adapter.setTabs(tabs)

        val tabsLayout = findViewById<LinearLayout>(MainTabViewIds.town_app_main_tabs)
        tabs.forEachIndexed { index, info ->
            val tabView = MainTabView(this)
            tabView.setTabData(info)
            tabView.contentDescription = getString(info.nameResId)
            tabView.setOnClickListener { selectTab(index) }
            // A width of 0 with weight 1 gives the four tabs equal shares of the row.
            tabsLayout.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(tabView)
        }
        // This runs after the loop so that tabIndex can check the index against the filled
        // tabViews. Before the loop, every index would fall back to 0.
        selectTab(tabIndex(intent))
        // the first main screen: the scheduler's start jobs run now
        ApmService.getAppService().attachActivity(this)
    }

    override fun onResume() {
        super.onResume()
        RedPointManager.instance.addListener(redPointListener)
        // The listener is added before this first run so that any result of the immediate fetch is
        // heard. run() fetches at once and also schedules the next poll.
        fetchRedPoint.run()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(fetchRedPoint)
        RedPointManager.instance.removeListener(redPointListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, so later reads see the new extras.
        setIntent(intent)
        selectTab(tabIndex(intent))
    }

    /**
     * 页面由路由给出；没有该路由的tab显示空白页
     */
    private fun tabFragment(path: String?): Fragment {
        val page = if (path == null) null else FragmentRouter.getInstance().build(path).navigation()
        // A null path, a failed navigation or a result that is not a Fragment all give an empty
        // Fragment, so every tab still has a page.
        return page as? Fragment ?: Fragment()
    }

    /**
     * 网页tab：应用的网页 fragment 打开该地址
     */
    private fun webPage(url: String): Fragment {
        val page = FragmentRouter.getInstance().build("/webview/openFragmentPage").navigation() as? Fragment
            ?: return Fragment()
        // The url reaches the page under this argument key. If the route gives no Fragment, the
        // tab gets an empty page and the url is dropped.
        page.arguments = Bundle().apply { putString("JUMP_BUNDLE_TAG_URL", url) }
        return page
    }

    private fun tabIndex(intent: Intent?): Int {
        // The tab extra is read as a string. "2" opens the chat tab, while a missing value, a
        // non-number or an out-of-range value such as "7" or "-1" gives tab 0.
        val index = intent?.getStringExtra("tab")?.toIntOrNull() ?: 0
        return if (index in tabViews.indices) index else 0
    }

    fun selectTab(index: Int) {
        Log.i(TAG, "selectTab $index")
        viewPager.setCurrentItem(index, false)
        tabViews.forEachIndexed { i, view -> view.setTabSelected(i == index) }
        // 页面在下一次布局时才创建，之后再通知，首次打开的tab也能收到
        viewPager.post { TabListenerManager.instance.notifyTabChanged(index) }
    }

    fun getCurrentTab(): Int {
        return viewPager.currentItem
    }

    /**
     * 两次返回回到桌面
     */
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // Two presses within 2000ms of each other send the task to the back. Presses at 10000 and
        // 11500ms elapsed move it back; presses at 10000 and 12500ms only show the toast again.
        // Elapsed realtime keeps wall-clock changes from affecting the gap.
        if (currentTime - lastBackPressTime <= BACK_PRESS_CLICK_INTERVAL) {
            // The reset makes the first press after returning show the toast again instead of
            // counting as a second press.
            lastBackPressTime = 0
            moveTaskToBack(true)
        } else {
            ToastHelper.showResId(MainTabStringIds.click_again_return_home)
            lastBackPressTime = currentTime
        }
    }

    companion object {
        private const val TAG = "MainTabActivity"
        private const val BACK_PRESS_CLICK_INTERVAL = 2000L
        const val TAB_WORLD = 0
        const val TAB_ROOM = 1
        const val TAB_CHAT = 2
        /**
         * These are the tab positions, and both the tabs list and tabViews are built in this
         * order.
         */
        const val TAB_MINE = 3
    }
}
