package com.lordaren.town.login.permission

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.StatusBarHelper
import com.lordaren.modular.common.base.util.WindowInsetsUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.town.login.widget.CommonTitleBar

import res.R

import toast.ToastHelper
import app.storage2.InstallTagChecker
import services.ApmService
import router.FragmentRouter
import privacy.PrivacyConfig
import immersive.ImmersiveHelper

import java.net.MalformedURLException
import java.net.URL

class PrivacyWebViewActivity : BaseActivity() {
    private lateinit var webView: WebView
    /**
     * Set once in onCreate from KEY_BACK_TO_DESKTOP; when true, the back key never walks WebView
     * history and always goes through handleBackPress.
     */
    private var backToDesktop = false
    /**
     * Elapsed-realtime milliseconds of a first back press still waiting for its second press; 0
     * means none is pending.
     */
    private var lastBackPressTime: Long = 0
    private lateinit var titleBar: CommonTitleBar

    /**
     * 监听 返回 事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is handled; other keys, and back with no history outside back-to-home
        // mode, fall through to the base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backToDesktop) {
                handleBackPress()
                return true
            } else if (webView.canGoBack()) {
                webView.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Needs two presses within BACK_PRESS_CLICK_INTERVAL: a press at 10000 ms shows the toast and
     * stores 10000; one at 11500 (gap 1500 ≤ 2000) opens the home screen, while one at 12500 would
     * only restart the wait.
     */
    fun handleBackPress() {
        Log.i("PrivacyWebViewActivity", "backTip")
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime <= BACK_PRESS_CLICK_INTERVAL) {
            // Cleared so that the next press starts a new pair instead of counting as a second
            // press again.
            lastBackPressTime = 0
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } catch (ex: Exception) {
                Log.i("PrivacyWebViewActivity", "exception occurred while back", ex)
                // If no home screen activity can be started, the page closes so back still leaves
                // it.
                finish()
            }
        } else {
            Log.i("PrivacyWebViewActivity", "tip ")
            ToastHelper.showResId(R.string.click_again_return_home)
            lastBackPressTime = currentTime
        }
    }

    /**
     * Null until setStatusBackgroundResource gets a non-zero resource; it is then added to the
     * content frame with a height from StatusBarHelper.getHeight() and reused afterwards.
     */
    private var statusBarView2: View? = null
    /**
     * Fires on every global layout pass of the decor view, so updateStatusBarPadding runs many
     * times over the activity's life.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateStatusBarPadding()
    }

    fun addLayoutListener() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Acts only when statusBarView2 is the first content child and a second child exists whose top
     * margin is still 0; the cast assumes that child sits in a FrameLayout, as children of
     * android.R.id.content do.
     */
    private fun updateStatusBarPadding() {
        val content = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val view = content.getChildAt(0)
        if (view == null) {
            return
        }
        if (view == statusBarView2 && content.getChildAt(1) != null) {
            val params = content.getChildAt(1).layoutParams as FrameLayout.LayoutParams
            if (params.topMargin == 0) {
                setLayoutPaddingTop(view.visibility == View.VISIBLE)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before setContentView, so it is in place for the first layout pass.
        addLayoutListener()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = "com.example.app"
                // The platform requires this before any WebView is created in the process and
                // throws otherwise; here any failure is ignored.
                WebView.setDataDirectorySuffix(processName)
            } catch (e: Exception) {
            }
        }

        setContentView(R.layout.activity_privacy_webview)

        titleBar =
            findViewById(R.id.title_bar)
        titleBar.setPadding(0, 0, 0, 0)
        titleBar.setTitleColor(Color.BLACK)
        titleBar.leftBackIcon.setImageResource(R.drawable.back_selector)
        titleBar.closeBtn.setImageResource(R.drawable.web_close)
        // 返回按钮
        titleBar.leftBackIcon.visibility = View.VISIBLE
        // Steps back through WebView history first and closes the page only when no earlier page
        // exists.
        titleBar.leftBackIcon.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        // 关闭按钮
        titleBar.setCloseBtnVisible(false)

        // Captured by the WebViewClient below; when set, only http links containing it stay in
        // this WebView.
        val onlyKeyword = intent?.extras?.getString(KEY_ONLY_KEYWORD, null)

        webView = findViewById(R.id.webView)
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.setAppCacheEnabled(true)
        webView.settings.setAllowFileAccess(false)

        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache.
        webView.settings.setAppCacheMaxSize((8 * 1024 * 1024).toLong())
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Compatibility mode lets a secure page still load some insecure subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Reads the WebView's current title rather than the callback argument and posts it
                // to the UI thread.
                view?.title?.let {
                    runOnUiThread {
                        titleBar.setTitle(it)
                    }
                }
            }
        }
        // Only the URL is used by openDownloadUrl; the other download details are passed but
        // ignored there.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            openDownloadUrl(
                url,
                userAgent,
                contentDisposition,
                mimetype,
                contentLength
            )
        }
        webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.title?.let {
                    runOnUiThread {
                        titleBar.setTitle(it)
                    }
                }
            }

            // Returning true means the WebView never loads a link by itself, so every non-null URL
            // is handled below; a null URL returns false and the WebView proceeds as usual. Any
            // link also reveals the close button.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Log.i("PrivacyWebViewActivity", "shouldOverrideUrlLoading: url = $url")

                runOnUiThread {
                    titleBar.setCloseBtnVisible(true)
                }
                if (url == null) return false
                if (url.startsWith("http")) {
                    if (onlyKeyword != null) {
                        if (url.contains(onlyKeyword)) {
                            webView.loadUrl(url)
                        } else {
                            val bundle = Bundle()
                            bundle.putString(KEY_URL, url)
                            val intent = Intent(
                                this@PrivacyWebViewActivity,
                                PrivacyWebViewActivity::class.java
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    } else {
                        view.loadUrl(url)
                    }
                }
                if (url.startsWith("useragree://")) {
                    // Agreement link: clears the first-install flag, sets up ApmService with the
                    // application, opens the login route in a cleared new task and finishes this
                    // page.
                    InstallTagChecker.isFirstInstall = false
                    runOnUiThread {
                        ApmService.getAppService()
                            .setup(this@PrivacyWebViewActivity.application)
                        FragmentRouter.getInstance().build("/town_login/loginAct")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation()
                        finish()
                    }
                }
                return true
            }
        }

        ImmersiveHelper(this).enable(true)

        // Top margin equal to the status bar height keeps the page below the status bar area once
        // immersive mode is on.
        val container = findViewById<FrameLayout>(R.id.layout_root)
        val params: FrameLayout.LayoutParams = container.layoutParams as FrameLayout.LayoutParams
        params.topMargin =
            WindowInsetsUtil.getStatusBarHeight(this)
        container.layoutParams = params

        // A missing extra gives an empty URL, which finishes the activity below.
        val url = intent?.extras?.getString(KEY_URL, "") ?: ""
        val hideTitleBar = intent?.extras?.getBoolean(KEY_HIDE_TITLE_BAR, false)

        if (hideTitleBar == true) {
            titleBar.visibility = View.GONE
            // The cast assumes the WebView's parent is a FrameLayout; zero margins let it fill the
            // space left by the hidden title bar.
            val webParams: FrameLayout.LayoutParams = webView.layoutParams as FrameLayout.LayoutParams
            webParams.setMargins(0, 0, 0, 0)
            webView.layoutParams = webParams
        }
        backToDesktop = intent?.extras?.getBoolean(KEY_BACK_TO_DESKTOP, false) ?: false
        Log.i("PrivacyWebViewActivity", "onCreate: url = $url, hideTitleBar = $hideTitleBar, backToDesktop = $backToDesktop")
        if (url.isEmpty()){
            finish()
        }
        webView.loadUrl(rewriteUrl(webView, url))

    }

    private fun openDownloadUrl(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Downloads are handed to an external browsable handler; if no app handles the URI, it
        // is logged and skipped.
        if (url.isNullOrEmpty()) {
            LogUtil.i("PrivacyWebViewActivity", "url is null")
        } else {
            // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
            // browser.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.i("PrivacyWebViewActivity", "no app to open download url")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Title bar resources are released after the base class has run its own teardown.
        titleBar.onRecycle()
    }

    companion object {
        const val KEY_URL = "JUMP_BUNDLE_TAG_URL"
        const val KEY_HIDE_TITLE_BAR = "hide_title_bar"
        const val KEY_BACK_TO_DESKTOP = "back_to_desktop"
        const val KEY_ONLY_KEYWORD = "only_keyword"
        /**
         * Milliseconds, compared with differences of SystemClock.elapsedRealtime().
         */
        const val BACK_PRESS_CLICK_INTERVAL = 2000
    }

    /**
     * @return 改写后的 url
     */
    fun rewriteUrl(webView: WebView?, loadUrl: String): String {
        var url = loadUrl
        // Only a URL exactly equal to PrivacyConfig.getPrivacyUrl() can be rewritten; any other
        // URL, or a host matching none of the cases, comes back unchanged.
        if (PrivacyConfig.getPrivacyUrl().equals(loadUrl)) {
            return try {
                val urlObj = URL(loadUrl)
                var needClearCache = false
                when (urlObj.host) {
                    "node.web.example" -> {
                        needClearCache = true
                        url =
                            url.replace("node.web.example", "web.example/_tde_/node_web_example/_tde_")
                    }
                    "cgi.web.example" -> {
                        needClearCache = true
                        url =
                            url.replace("cgi.web.example", "web.example/_tde_/cgi_web_example/_tde_")
                    }
                    "web.example" -> {
                        needClearCache = true
                        url = url.replace("web.example", "web.example")
                    }
                }
                if (needClearCache && webView != null) {
                    // A matched host switches this WebView to LOAD_NO_CACHE, replacing the
                    // LOAD_DEFAULT set in onCreate for all later loads as well.
                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                }
                url
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                url
            }
        }
        return url
    }

    override fun needAutoFixIndicator(): Boolean {
        return false
    }

    override fun pageStyle(): Int {
        return 4
    }

    /**
     * With on=true the status view is created only if missing; with false it is hidden. The
     * refresh is posted so it runs after the current layout pass, which matters when this is
     * reached from the layout listener.
     */
    fun setLayoutPaddingTop(on: Boolean) {
        val window: Window? = window
        if (window != null && window.decorView != null) {
            val decorView: View? = window.decorView
            if (decorView != null) {
                val contentRoot: View? = decorView.findViewById(android.R.id.content)
                if (contentRoot != null) {
                    if (on) {
                        if (statusBarView2 == null) {
                            setStatusBackgroundResource(R.color.action_bar_bg)
                        }
                    } else {
                        statusBarView2?.visibility = View.GONE
                    }
                    (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).post(
                        Runnable { requestLayoutRefresh() })
                }
            }
        }
    }

    override fun setStatusBackgroundResource(resId: Int) {
        // A resource id of 0 means hide the status view without creating one.
        if (resId == 0) {
            if (statusBarView2 != null) {
                statusBarView2?.visibility = View.GONE
            }
            return
        }
        // The first call creates and attaches the view; later calls re-show it and update its
        // color.
        if (statusBarView2 == null) {
            statusBarView2 = View(this)
            (statusBarView2 as View).setBackgroundColor(resources.getColor(resId))
            (statusBarView2 as View).visibility = View.VISIBLE
            window.addContentView(
                statusBarView2,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarHelper.getHeight()
                )
            )
        } else {
            statusBarView2!!.visibility = View.VISIBLE
            statusBarView2!!.setBackgroundColor(resources.getColor(resId))
        }
    }

    private fun requestLayoutRefresh() {
        val contentView =
            window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        // Chooses the first content child that is not the status view, then asks the whole content
        // frame to lay out again.
        val target: View? =
            if (statusBarView2 != null && contentView.getChildAt(0) === statusBarView2) {
                contentView.getChildAt(1)
            } else {
                contentView.getChildAt(0)
            }
        if (target == null) {
            return
        }
        val params = target.layoutParams as FrameLayout.LayoutParams
        contentView.requestLayout()
    }

}
