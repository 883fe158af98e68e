// The RTC SDK's types under the plain names the project's TRTC helper imports: the same stand-in
// classes as the obfuscated x8 names its wrapper imports.
package rtcsdk

typealias RawAudioFrame = x8.b_2
typealias RawVideoFrame = x8.s_2
typealias TrtcStatistics = x8.u_2

/** Mixed-stream transcoding settings; the project builds none. */
class TranscodingConfig
