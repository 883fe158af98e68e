/*
 * Describes the encoding of the mixed output as eleven longs: audio sample rate, bitrate and
 * channels; video width, height, bitrate, frame rate and GOP; a background image id; an audio
 * codec; and a background color. Each field maps to one tag from 0 to 10 in declaration order.
 * writeTo writes all eleven on every call, so unset values go out as 0. No units or ranges are
 * checked here; whatever the caller stores is sent.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MixStreamEncodeParams extends JceStruct
{
    //输出音频采样率
    public long llAudioSampleRate = 0L;

    //输出音频码率
    public long llAudioBitrate = 0L;

    //输出音频声道数
    public long llAudioChannels = 0L;

    //输出画面的分辨率宽
    public long llVideoWidth = 0L;

    //输出画面的分辨率高
    public long llVideoHeight = 0L;

    //输出视频码率
    public long llVideoBitrate = 0L;

    //输出帧率
    public long llVideoFramerate = 0L;

    //GOP
    public long llVideoGop = 0L;

    //背景图片 ID
    public long llBackgroundImageId = 0L;

    //音频编码类型
    public long llAudioCodec = 0L;

    //背景色
    public long llBackgroundColor = 0L;
    @Override
    public void readFrom(JceInputStream _is) {
        // Every read is optional and passes the field's current value as the default argument,
        // which is 0 on a fresh instance.
        this.llAudioSampleRate = _is.read(llAudioSampleRate, 0, false);
        this.llAudioBitrate = _is.read(llAudioBitrate, 1, false);
        this.llAudioChannels = _is.read(llAudioChannels, 2, false);
        this.llVideoWidth = _is.read(llVideoWidth, 3, false);
        this.llVideoHeight = _is.read(llVideoHeight, 4, false);
        this.llVideoBitrate = _is.read(llVideoBitrate, 5, false);
        this.llVideoFramerate = _is.read(llVideoFramerate, 6, false);
        this.llVideoGop = _is.read(llVideoGop, 7, false);
        this.llBackgroundImageId = _is.read(llBackgroundImageId, 8, false);
        this.llAudioCodec = _is.read(llAudioCodec, 9, false);
        this.llBackgroundColor = _is.read(llBackgroundColor, 10, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // No null checks are needed because all fields are primitives. The tag order here must
        // match readFrom exactly.
        _os.write(this.llAudioSampleRate, 0);
        _os.write(this.llAudioBitrate, 1);
        _os.write(this.llAudioChannels, 2);
        _os.write(this.llVideoWidth, 3);
        _os.write(this.llVideoHeight, 4);
        _os.write(this.llVideoBitrate, 5);
        _os.write(this.llVideoFramerate, 6);
        _os.write(this.llVideoGop, 7);
        _os.write(this.llBackgroundImageId, 8);
        _os.write(this.llAudioCodec, 9);
        _os.write(this.llBackgroundColor, 10);
    }


    public MixStreamEncodeParams()
    {
    }

    /**
     * All eleven arguments are longs in tag order, so swapped neighbours still compile. For
     * example, passing 720 where the width belongs puts 720 on tag 3, the width tag.
     */
    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop, long llBackgroundImageId, long llAudioCodec, long llBackgroundColor)
    {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
        this.llBackgroundImageId = llBackgroundImageId;
        this.llAudioCodec = llAudioCodec;
        this.llBackgroundColor = llBackgroundColor;
    }



}
