/*
 * Gives four config classes listener names; each alias is that same class, not a wrapper.
 */
package loaderlisteners

/**
 * TelriRenConfig的监听即EvvivoGlobal读取的各项配置
 */
typealias DownloadListener = config.PrimaryConfig
typealias ResultListener = config.SecondaryConfig
typealias DataListener = config.TertiaryConfig
typealias ErrorListener = config.ExtraConfig
