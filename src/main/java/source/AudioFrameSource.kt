package source

/** The RTC audio source interface under this package's name. */
typealias AudioFrameSource = anim.source.AnimResource
