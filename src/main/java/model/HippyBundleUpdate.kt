package model

/**
 * 项目bundle已更新到version，由HPMUpdateBundle消息带给各页面
 */
data class HippyBundleUpdate(val projectName: String, val version: String)
