package rtcengine

/** The engine an `engine.EngineProvider` creates: the RTC chain's GL context source. */
typealias RtcEngine = vk.ContextProvider
