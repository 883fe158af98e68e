/*
 * A debug screen for the Evvivo component: it shows and edits settings stored by
 * EvvivoDebugSharePreferencesManager, opens the container route with a URL built from typed query
 * text, clears cached bundles and lists bundle versions in a dialog. Views are looked up lazily,
 * so none of them may be touched before setContentView runs in onCreate. Each onResume calls
 * refreshViews, which copies the stored values into the views and attaches listeners. Clicks from
 * the buttons all come to onClick, which chooses a branch by view id.
 */
package com.lordaren.modular.component.evvivo.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.loader.FileUtils2
import app.res.IdRes
import app.res.LayoutRes2
import app.router.FragmentRouter
import app.startup2.EvvivoGlobal
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.component.framework.ui.BaseActivity
import kk.design.compose.KKTitleBar

@Route(path = "/evvivoComponent/debug")
class EvvivoDebugActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each lookup runs on first access and is cached; the !! makes a missing id throw at that
     * point rather than later.
     */
    private val evvivo_debug_title_bar by lazy { findViewById<KKTitleBar>(IdRes.evvivo_debug_title_bar)!! }
    private val input_evvivo_url by lazy { findViewById<EditText>(IdRes.input_evvivo_url)!! }
    private val debug_evvivo_module by lazy { findViewById<View>(IdRes.debug_evvivo_module)!! }
    private val jump_evvivo_module by lazy { findViewById<View>(IdRes.jump_evvivo_module)!! }
    private val evvivo_debug_status_switch by lazy { findViewById<CompoundButton>(IdRes.evvivo_debug_status_switch)!! }
    private val toast_download_success_switch by lazy { findViewById<CompoundButton>(IdRes.toast_download_success_switch)!! }
    private val force_download_last_switch by lazy { findViewById<CompoundButton>(IdRes.force_download_last_switch)!! }
    private val clear_cache_bundle_name by lazy { findViewById<EditText>(IdRes.clear_cache_bundle_name)!! }
    private val query_cache_version by lazy { findViewById<View>(IdRes.query_cache_version)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes2.activity_evvivo_debug)
        setStatusBarLightMode(true)
        evvivo_debug_title_bar.setImmerseStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        refreshViews()
    }

    /**
     * isChecked is set before the listener is attached, so the first pass writes nothing back. On
     * later passes the old listener is still attached and fires, but it only writes back the value
     * that was just read.
     */
    fun refreshViews() {
        evvivo_debug_title_bar.setNavigationOnClickListener {
            finish()
        }

        // Any text typed but not yet launched is replaced here by the last saved value on every
        // resume.
        input_evvivo_url.setText(EvvivoDebugSharePreferencesManager.evvivoModuleInfo)
        debug_evvivo_module.setOnClickListener(this)
        jump_evvivo_module.setOnClickListener(this)
        evvivo_debug_status_switch.isChecked = EvvivoDebugSharePreferencesManager.debugStatus
        evvivo_debug_status_switch.setOnCheckedChangeListener { _, isChecked ->
            EvvivoDebugSharePreferencesManager.debugStatus = isChecked
        }

        toast_download_success_switch.isChecked = EvvivoDebugSharePreferencesManager.downloadSuccessTip
        toast_download_success_switch.setOnCheckedChangeListener { _, isChecked ->
            EvvivoDebugSharePreferencesManager.downloadSuccessTip = isChecked
        }

        force_download_last_switch.isChecked = EvvivoDebugSharePreferencesManager.forceDownloadLastBundle
        force_download_last_switch.setOnCheckedChangeListener { _, isChecked ->
            EvvivoDebugSharePreferencesManager.forceDownloadLastBundle = isChecked
        }

        // This field's text is restored here, and the clear_cache button is wired to onClick.
        clear_cache_bundle_name.setText(EvvivoDebugSharePreferencesManager.evvivoClearModule)
        findViewById<View>(IdRes.clear_cache)!!.setOnClickListener(this)

        query_cache_version.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            // The text is saved first so it comes back on the next resume. The URL is a fixed
            // prefix, the raw text and a dev flag, with no encoding: "evvivo=teenager-mode"
            // becomes prefix + "evvivo=teenager-mode&dev=1".
            IdRes.debug_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.evvivoModuleInfo = input_evvivo_url.text.toString()
                val hipppyUrl = "https://karaoke.example?" + input_evvivo_url.text + "&dev=1"
                FragmentRouter.getInstance().build("/evvivoModule/container")
                    .withString("jumpUrl",
                        hipppyUrl)
                    .navigation()
            }

            // Same as the branch above but without the dev flag, so "evvivo=teenager-mode" becomes
            // prefix + "evvivo=teenager-mode".
            IdRes.jump_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.evvivoModuleInfo = input_evvivo_url.text.toString()
                val hipppyUrl = "https://karaoke.example?" + input_evvivo_url.text
                FragmentRouter.getInstance().build("/evvivoModule/container")
                    .withString("jumpUrl",
                        hipppyUrl)
                    .navigation()
            }

            IdRes.clear_cache -> {
                val module = clear_cache_bundle_name.text.toString()
                // An empty name deletes the whole Evvivo cache directory. A non-empty name clears
                // only that project and is remembered for the next visit.
                if (module.isEmpty()) {
                    FileUtils2.deleteDirectory(EvvivoGlobal.getEvvivoCachePath())
                } else {
                    // The name is saved only in this branch, so a run with an empty field leaves
                    // the earlier name stored, and that name comes back on the next resume.
                    EvvivoDebugSharePreferencesManager.evvivoClearModule = module
                    EvvivoHelper.clearProjectCache(module)
                }
            }

            IdRes.query_cache_version -> {
                // The three maps are printed one after another, each under its own heading. Keys
                // are sorted so the order stays the same across queries, and each value is looked
                // up by its key.
                val assetVersions = EvvivoHelper.getAllVersions()
                val verifiedVersions = EvvivoHelper.getVerifiedVersionMap()
                val h5Versions = EvvivoHelper.getH5VersionMap()
                val sb = StringBuilder()

                sb.append("asset包:\n")
                for (key in assetVersions.keys.sorted()) {
                    sb.append("$key: ${assetVersions[key]}\n")
                }

                sb.append("\n\n缓存包:\n")
                for (key in verifiedVersions.keys.sorted()) {
                    sb.append("$key: ${verifiedVersions[key]}\n")
                }

                sb.append("\n\nh5包:\n")
                for (key in h5Versions.keys.sorted()) {
                    sb.append("$key: ${h5Versions[key]}\n")
                }

                val content =
                    layoutInflater.inflate(LayoutRes2.dialog_project_version, null, false)
                content.findViewById<TextView>(IdRes.project_version)!!.text = sb.toString()

                AlertDialog.Builder(this)
                    .setTitle("包版本信息")
                    .setView(content)
                    .create()
                    .apply { this.show() }
            }
        }
    }
}
