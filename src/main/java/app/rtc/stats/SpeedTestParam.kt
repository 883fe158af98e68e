package app.rtc.stats

/** Parameters of an RTC call that the TRTC wrapper accepts but reads nothing from. */
class SpeedTestParam
