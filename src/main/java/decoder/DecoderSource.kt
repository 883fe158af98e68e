package decoder

/**
 * 配置提供的字符串解码来源
 */
interface DecoderSource
