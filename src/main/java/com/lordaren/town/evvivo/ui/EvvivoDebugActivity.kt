/*
 * Provides a debug screen for the Evvivo container. Its text fields and switches are filled from
 * EvvivoDebugSharePreferencesManager on each resume, and edits are written back to it. The two
 * module buttons save the typed query and open the "/evvivoModule/container" route through ARouter
 * with a URL built from that query. The clear button wipes either the whole cache directory or one
 * named bundle, and the query button shows three version maps from EvvivoHelper in a dialog.
 * onClick handles the four buttons by view id, and the title bar's navigation click closes the
 * activity.
 */
package com.lordaren.town.evvivo.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.framework.hippy.loader.EvvivoEnvironment
import com.tencent.framework.hippy.loader.file.FileCleaner
import com.tencent.framework.hippy.loader.util.EvvivoHelper
import com.lordaren.town.base.ui.KtvContainerActivity

import kk.design.KKSwitch
import kk.design.compose.KKTitleBar

@Route(path = "/evvivoComponent/debug")
class EvvivoDebugActivity : KtvContainerActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evvivo_debug)
        setStatusBarLightMode(true)
        findViewById<KKTitleBar>(R.id.evvivo_debug_title_bar).setImmerseStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        // Views are refreshed here rather than only in onCreate, so values changed through the
        // manager while the screen was hidden show up again when it returns.
        refreshViews()
    }

    fun refreshViews() {
        findViewById<KKTitleBar>(R.id.evvivo_debug_title_bar).setNavigationOnClickListener {
            finish()
        }
        val input = findViewById<EditText>(R.id.input_evvivo_url)
        input.setText(EvvivoDebugSharePreferencesManager.moduleInfo)
        findViewById<Button>(R.id.debug_evvivo_module).setOnClickListener(this)
        findViewById<Button>(R.id.jump_evvivo_module).setOnClickListener(this)
        // Each switch takes the stored value first and only then gets a listener, which writes
        // every later toggle straight back to the manager.
        findViewById<KKSwitch>(R.id.evvivo_debug_status_switch).apply {
            isChecked = EvvivoDebugSharePreferencesManager.debugStatus
            setOnCheckedChangeListener { _, isChecked ->
                EvvivoDebugSharePreferencesManager.debugStatus = isChecked
            }
        }
        findViewById<KKSwitch>(R.id.toast_download_success_switch).apply {
            isChecked = EvvivoDebugSharePreferencesManager.downloadSuccessTip
            setOnCheckedChangeListener { _, isChecked ->
                EvvivoDebugSharePreferencesManager.downloadSuccessTip = isChecked
            }
        }
        findViewById<KKSwitch>(R.id.force_download_last_switch).apply {
            isChecked = EvvivoDebugSharePreferencesManager.forceDownloadLastBundle
            setOnCheckedChangeListener { _, isChecked ->
                EvvivoDebugSharePreferencesManager.forceDownloadLastBundle = isChecked
            }
        }
        // The field shows the last non-empty name used for clearing, because onClick stores a name
        // only when it is non-empty.
        findViewById<EditText>(R.id.clear_cache_bundle_name).setText(EvvivoDebugSharePreferencesManager.clearModule)
        findViewById<Button>(R.id.clear_cache).setOnClickListener(this)
        findViewById<Button>(R.id.query_cache_version).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed below matches no branch, so the click does nothing.
        when (view?.id) {
            R.id.debug_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.moduleInfo =
                    findViewById<EditText>(R.id.input_evvivo_url).text.toString()
                val jumpUrl =
                    "https://app.example?" + findViewById<EditText>(R.id.input_evvivo_url).text + "&dev=1"
                ARouter.getInstance().build("/evvivoModule/container").withString("jumpUrl", jumpUrl)
                    .navigation()
            }

            R.id.jump_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.moduleInfo =
                    findViewById<EditText>(R.id.input_evvivo_url).text.toString()
                val jumpUrl =
                    "https://app.example?" + findViewById<EditText>(R.id.input_evvivo_url).text
                ARouter.getInstance().build("/evvivoModule/container").withString("jumpUrl", jumpUrl)
                    .navigation()
            }

            R.id.clear_cache -> {
                val bundleName =
                    findViewById<EditText>(R.id.clear_cache_bundle_name).text.toString()
                // Empty input cleans the entire cache directory and leaves clearModule unchanged,
                // so on the next resume the field refills with the previously saved name.
                if (bundleName.isEmpty()) {
                    // 删除全部文件
                    val cacheDir = EvvivoEnvironment.getCacheDir()
                    FileCleaner.clean(cacheDir)
                } else {
                    EvvivoDebugSharePreferencesManager.clearModule = bundleName
                    EvvivoHelper.deleteProjectCache(bundleName)
                }
            }

            R.id.query_cache_version -> {
                val assetVersionMap = EvvivoHelper.getAllVersions()
                val cacheVersionMap = EvvivoHelper.androidBundleVersions
                val h5VersionMap = EvvivoHelper.getH5Versions()

                val message = StringBuilder()
                message.append("asset包:\n")

                // Each section lists its keys in ascending order, one "key: version" line per key,
                // so keys b and a print "a" first. An empty map leaves only the section header.
                val sortedAssetKeys = assetVersionMap.keys.sorted()
                for (key in sortedAssetKeys) {
                    message.append("$key: ${assetVersionMap[key]}\n")
                }

                message.append("\n\n缓存包:\n")
                val sortedCacheKeys = cacheVersionMap.keys.sorted()
                for (key in sortedCacheKeys) {
                    message.append("$key: ${cacheVersionMap[key]}\n")
                }

                message.append("\n\nh5包:\n")
                val sortedH5Keys = h5VersionMap.keys.sorted()
                for (key in sortedH5Keys) {
                    message.append("$key: ${h5VersionMap[key]}\n")
                }
                val contentView =
                    layoutInflater.inflate(R.layout.dialog_project_version, null, false)
                contentView.findViewById<TextView>(R.id.project_version).text = message.toString()

                val dialog = AlertDialog.Builder(this)
                    .setTitle("包版本信息")
                    .setView(contentView)
                    .create()
                dialog.show()
            }
        }
    }
}
