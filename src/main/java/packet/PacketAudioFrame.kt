package packet

/** The audio frame the RTC chain's processors take, under the name the SDK adapter builds it by. */
typealias PacketAudioFrame = audioframe.AudioFrame
