/*
 * Stores one bundle version string per project in a private SharedPreferences file. Keys are
 * prefixed with the configured savePath, so each save location keeps separate records.
 * saveVersion, getVersion and removeVersion all build their key through getVersionKey, and
 * removeOtherProjectVersions prunes entries written under another prefix.
 */
package com.lordaren.modular.common.telriren.util

import android.content.Context
import android.content.SharedPreferences
import app.startup2.EvvivoGlobal

class SharedPreferenceUtil {
    companion object {
        private val savePath by lazy {
            EvvivoGlobal.telriRenConfig.savePath
        }

        private val cacheSp: SharedPreferences by lazy {
            EvvivoGlobal.context.getSharedPreferences("evvivo_loader_version_sp", Context.MODE_PRIVATE)
        }

        /**
         * 清空不以当前savePath为前缀的bundleVersion版本记录
         */
        fun removeOtherProjectVersions() {
            if (!savePath.isNullOrEmpty()) {
                cacheSp.all.keys.forEach {
                    // With savePath "/a", a key "/b_cache_evvivo_version_pre_p" is removed; each
                    // removal commits with its own apply.
                    if (!it.startsWith(savePath!!)) {
                        cacheSp.edit().remove(it).apply()
                    }
                }
            }
        }

        fun saveVersion(project: String, version: String) {
            cacheSp.edit().putString(getVersionKey(project), version).apply()
        }

        private fun getVersionKey(project: String): String {
            // Keys are namespaced by savePath. For example, savePath "/a" and project "p" give
            // "/a_cache_evvivo_version_pre_p".
            return if (savePath.isEmpty()) {
                "_cache_evvivo_version_pre_$project"
            } else {
                "${savePath}_cache_evvivo_version_pre_$project"
            }
        }

        fun getVersion(project: String): String? {
            // Returns an empty string, not null, when no version is stored for the project.
            return cacheSp.getString(getVersionKey(project), "")
        }

        fun removeVersion(project: String) {
            cacheSp.edit().remove(getVersionKey(project)).apply()
        }
    }
}
