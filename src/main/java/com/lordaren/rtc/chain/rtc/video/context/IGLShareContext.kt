package com.lordaren.rtc.chain.rtc.video.context

/** The shared GL context source under the name `RTCConfig` uses. */
typealias IGLShareContext = vk.ContextProvider
