/*
 * Carries a video file record of fourteen JCE fields, tags 0 to 13, which SMV nests at its tag 13.
 * readFrom and writeTo walk the tags in the same ascending order. Only the two strings at tags 1
 * and 5 can be skipped on write, and the twelve ints are written on every call. No tag is required
 * on read, so an int missing from a message keeps its prior value.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 视频文件
public final class SMVFile extends JceStruct {

    /**
     * No field is left null, so writeTo on a default instance emits all fourteen tags, ints as 0
     * and strings as empty.
     */
    public SMVFile() {
        duration = 0;
        nowatermark_file_id = "";
        nowatermark_mp4_720 = 0;
        nowatermark_mp4_1080 = 0;
        nowatermark_mp4_480 = 0;
        file_id = "";
        mp4_320 = 0;
        mp4_640 = 0;
        mp4_1280 = 0;
        mp4_1920 = 0;
        hls_320 = 0;
        hls_640 = 0;
        hls_1280 = 0;
        hls_1920 = 0;
    }

    /**
     * Parameters follow tag order 0 to 13, so the list mirrors the wire layout; passing a null
     * string here drops tag 1 or 5 from the output.
     */
    public SMVFile(int duration, String nowatermark_file_id, int nowatermark_mp4_720, int nowatermark_mp4_1080, int nowatermark_mp4_480, String file_id, int mp4_320, int mp4_640, int mp4_1280, int mp4_1920, int hls_320, int hls_640, int hls_1280, int hls_1920) {
        this.duration = duration;
        this.nowatermark_file_id = nowatermark_file_id;
        this.nowatermark_mp4_720 = nowatermark_mp4_720;
        this.nowatermark_mp4_1080 = nowatermark_mp4_1080;
        this.nowatermark_mp4_480 = nowatermark_mp4_480;
        this.file_id = file_id;
        this.mp4_320 = mp4_320;
        this.mp4_640 = mp4_640;
        this.mp4_1280 = mp4_1280;
        this.mp4_1920 = mp4_1920;
        this.hls_320 = hls_320;
        this.hls_640 = hls_640;
        this.hls_1280 = hls_1280;
        this.hls_1920 = hls_1920;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // For an int the field's current value is the fallback, so if a fresh object reads a
        // message without tag 0, duration stays 0.
        duration = jceinputstream.readInt(duration, 0, false);
        // This string read takes no fallback, so the "" from the constructor does not carry over
        // when tag 1 is absent.
        nowatermark_file_id = jceinputstream.readString(1, false);
        nowatermark_mp4_720 = jceinputstream.readInt(nowatermark_mp4_720, 2, false);
        nowatermark_mp4_1080 = jceinputstream.readInt(nowatermark_mp4_1080, 3, false);
        nowatermark_mp4_480 = jceinputstream.readInt(nowatermark_mp4_480, 4, false);
        file_id = jceinputstream.readString(5, false);
        mp4_320 = jceinputstream.readInt(mp4_320, 6, false);
        mp4_640 = jceinputstream.readInt(mp4_640, 7, false);
        mp4_1280 = jceinputstream.readInt(mp4_1280, 8, false);
        mp4_1920 = jceinputstream.readInt(mp4_1920, 9, false);
        hls_320 = jceinputstream.readInt(hls_320, 10, false);
        hls_640 = jceinputstream.readInt(hls_640, 11, false);
        hls_1280 = jceinputstream.readInt(hls_1280, 12, false);
        hls_1920 = jceinputstream.readInt(hls_1920, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(duration, 0);
        // The null check lets a caller drop tag 1 by setting the field to null, while the int tags
        // around it are emitted regardless.
        if (nowatermark_file_id != null) {
            jceoutputstream.writeString(nowatermark_file_id, 1);
        }
        jceoutputstream.writeInt(nowatermark_mp4_720, 2);
        jceoutputstream.writeInt(nowatermark_mp4_1080, 3);
        jceoutputstream.writeInt(nowatermark_mp4_480, 4);
        if (file_id != null) {
            jceoutputstream.writeString(file_id, 5);
        }
        jceoutputstream.writeInt(mp4_320, 6);
        jceoutputstream.writeInt(mp4_640, 7);
        jceoutputstream.writeInt(mp4_1280, 8);
        jceoutputstream.writeInt(mp4_1920, 9);
        jceoutputstream.writeInt(hls_320, 10);
        jceoutputstream.writeInt(hls_640, 11);
        jceoutputstream.writeInt(hls_1280, 12);
        jceoutputstream.writeInt(hls_1920, 13);
    }

    public int duration;
    public String nowatermark_file_id;
    public int nowatermark_mp4_720;
    public int nowatermark_mp4_1080;
    public int nowatermark_mp4_480;
    public String file_id;
    public int mp4_320;
    public int mp4_640;
    public int mp4_1280;
    public int mp4_1920;
    public int hls_320;
    public int hls_640;
    public int hls_1280;
    public int hls_1920;
}
