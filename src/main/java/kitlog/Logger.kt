package kitlog

/** The RTC kit's logger under this package's name; the one logger is app.log2.RtcLogger. */
typealias Logger = app.log2.RtcLogger
