package trtclog

/** The RTC kit's logger under this package's name; the one logger is app.log2.RtcLogger. */
typealias TrtcLogger = app.log2.RtcLogger
