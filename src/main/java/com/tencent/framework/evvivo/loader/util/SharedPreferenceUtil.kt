package com.tencent.framework.evvivo.loader.util

import android.content.Context
import android.content.SharedPreferences
import ext.hippy.loader.core.base.HippyEnvironment

class SharedPreferenceUtil {

    companion object {
        /**
         * The save path is read once on first use and kept for the life of the process.
         */
        val savePath by lazy {
            HippyEnvironment.getSavePathProvider().savePath
        }

        val cacheSP: SharedPreferences by lazy {
            HippyEnvironment.getContext().getSharedPreferences("evvivo_loader_version_sp", Context.MODE_PRIVATE)
        }

        /**
         * With no stored entry this returns "" rather than null.
         */
        fun getVersion(project: String): String? {
            return cacheSP.getString(versionKey(project), "")
        }

        fun saveVersion(project: String, version: String) {
            cacheSP.edit().putString(versionKey(project), version).apply()
        }

        fun removeVersion(project: String) {
            cacheSP.edit().remove(versionKey(project)).apply()
        }

        /**
         * 移除 key 不以当前 savePath 为前缀的版本缓存
         */
        fun clearOtherProjects() {
            // With an empty save path nothing is cleared, because every key would fail the prefix
            // test.
            if(!savePath.isNullOrEmpty()) {
                val allPrefKeys = cacheSP.all.keys
                for (key in allPrefKeys) {
                    // Keys are prefixed with the save path, so a project's version entry is kept
                    // only for the current save path; for example, "/a_cache_evvivo_version_pre_x"
                    // is removed when the save path is "/b".
                    if (!key.startsWith(savePath!!)) {
                        // Each removal is applied in its own edit, one write per key.
                        cacheSP.edit().remove(key).apply()
                    }
                }
            }
        }

        private fun versionKey(project: String): String {
            // An empty save path gives an unprefixed key, so every project version key starts with
            // the current save path.
            return if(savePath.isEmpty()) {
                "_cache_evvivo_version_pre_$project"
            } else {
                "${savePath}_cache_evvivo_version_pre_$project"
            }
        }
    }
}
