package log

/** The RTC kit's logger under this package's name; the one logger is app.log2.RtcLogger. */
typealias RtcLogger = app.log2.RtcLogger
