/*
 * Describes one audio file as 29 JCE fields, tags 0 to 28: a string media_mid, eleven size_ ints,
 * try_begin, try_end and duration, eight floats, four strings and two touch_point ints. readFrom
 * and writeTo visit the tags in the same ascending order, and no tag is required, so a partial
 * message decodes with missing numeric fields keeping their prior values. On write only the five
 * strings can be skipped, when they are null; every int and float is emitted on each call.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 音乐文件信息结构
public final class SMediaFile extends JceStruct {

    /**
     * Every string is set to "" and every number to 0, so a default instance writes all 29 tags.
     */
    public SMediaFile() {
        media_mid = "";
        size_24aac = 0;
        size_48aac = 0;
        size_96aac = 0;
        size_192ogg = 0;
        size_192aac = 0;
        size_128mp3 = 0;
        size_320mp3 = 0;
        size_ape = 0;
        size_flac = 0;
        size_dts = 0;
        size_try = 0;
        try_begin = 0;
        try_end = 0;
        duration = 0;
        gain = 0.0F;
        peak = 0.0F;
        lra = 0.0F;
        bpm = 0.0F;
        groove = 0.0F;
        fast = 0.0F;
        medium = 0.0F;
        slow = 0.0F;
        lyric_trans = "";
        chord_trans = "";
        beat_trans = "";
        final_trans = "";
        touch_point_begin = 0;
        touch_point_end = 0;
    }

    /**
     * Parameters run in tag order 0 to 28, and with 29 positional arguments, most of them int or
     * float, swapping two of the same type still compiles, so check the order against readFrom.
     */
    public SMediaFile(String media_mid, int size_24aac, int size_48aac, int size_96aac, int size_192ogg, int size_192aac, int size_128mp3, int size_320mp3, int size_ape, int size_flac, int size_dts, int size_try, int try_begin, int try_end, int duration, float gain, float peak, float lra, float bpm, float groove, float fast, float medium, float slow, String lyric_trans, String chord_trans, String beat_trans, String final_trans, int touch_point_begin, int touch_point_end) {
        this.media_mid = media_mid;
        this.size_24aac = size_24aac;
        this.size_48aac = size_48aac;
        this.size_96aac = size_96aac;
        this.size_192ogg = size_192ogg;
        this.size_192aac = size_192aac;
        this.size_128mp3 = size_128mp3;
        this.size_320mp3 = size_320mp3;
        this.size_ape = size_ape;
        this.size_flac = size_flac;
        this.size_dts = size_dts;
        this.size_try = size_try;
        this.try_begin = try_begin;
        this.try_end = try_end;
        this.duration = duration;
        this.gain = gain;
        this.peak = peak;
        this.lra = lra;
        this.bpm = bpm;
        this.groove = groove;
        this.fast = fast;
        this.medium = medium;
        this.slow = slow;
        this.lyric_trans = lyric_trans;
        this.chord_trans = chord_trans;
        this.beat_trans = beat_trans;
        this.final_trans = final_trans;
        this.touch_point_begin = touch_point_begin;
        this.touch_point_end = touch_point_end;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // String reads take no fallback argument, so media_mid and tags 23 to 26 come only from
        // the stream.
        media_mid = jceinputstream.readString(0, false);
        // Ints and floats pass their current value as the fallback, so if tag 1 is missing,
        // size_24aac keeps what it held, which is 0 for a new object.
        size_24aac = jceinputstream.readInt(size_24aac, 1, false);
        size_48aac = jceinputstream.readInt(size_48aac, 2, false);
        size_96aac = jceinputstream.readInt(size_96aac, 3, false);
        size_192ogg = jceinputstream.readInt(size_192ogg, 4, false);
        size_192aac = jceinputstream.readInt(size_192aac, 5, false);
        size_128mp3 = jceinputstream.readInt(size_128mp3, 6, false);
        size_320mp3 = jceinputstream.readInt(size_320mp3, 7, false);
        size_ape = jceinputstream.readInt(size_ape, 8, false);
        size_flac = jceinputstream.readInt(size_flac, 9, false);
        size_dts = jceinputstream.readInt(size_dts, 10, false);
        size_try = jceinputstream.readInt(size_try, 11, false);
        try_begin = jceinputstream.readInt(try_begin, 12, false);
        try_end = jceinputstream.readInt(try_end, 13, false);
        duration = jceinputstream.readInt(duration, 14, false);
        // Tags 15 to 22 are floats read with readFloat, and reading one of them as an int would
        // not match the type the writer used for that tag.
        gain = jceinputstream.readFloat(gain, 15, false);
        peak = jceinputstream.readFloat(peak, 16, false);
        lra = jceinputstream.readFloat(lra, 17, false);
        bpm = jceinputstream.readFloat(bpm, 18, false);
        groove = jceinputstream.readFloat(groove, 19, false);
        fast = jceinputstream.readFloat(fast, 20, false);
        medium = jceinputstream.readFloat(medium, 21, false);
        slow = jceinputstream.readFloat(slow, 22, false);
        lyric_trans = jceinputstream.readString(23, false);
        chord_trans = jceinputstream.readString(24, false);
        beat_trans = jceinputstream.readString(25, false);
        final_trans = jceinputstream.readString(26, false);
        touch_point_begin = jceinputstream.readInt(touch_point_begin, 27, false);
        touch_point_end = jceinputstream.readInt(touch_point_end, 28, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Tag 0 is optional on write, and when it is dropped, tag 1 becomes the first field
        // emitted.
        if (media_mid != null) {
            jceoutputstream.writeString(media_mid, 0);
        }
        jceoutputstream.writeInt(size_24aac, 1);
        jceoutputstream.writeInt(size_48aac, 2);
        jceoutputstream.writeInt(size_96aac, 3);
        jceoutputstream.writeInt(size_192ogg, 4);
        jceoutputstream.writeInt(size_192aac, 5);
        jceoutputstream.writeInt(size_128mp3, 6);
        jceoutputstream.writeInt(size_320mp3, 7);
        jceoutputstream.writeInt(size_ape, 8);
        jceoutputstream.writeInt(size_flac, 9);
        jceoutputstream.writeInt(size_dts, 10);
        jceoutputstream.writeInt(size_try, 11);
        jceoutputstream.writeInt(try_begin, 12);
        jceoutputstream.writeInt(try_end, 13);
        jceoutputstream.writeInt(duration, 14);
        // writeFloat pairs with readFloat for tags 15 to 22, so changing the type on one side for
        // a tag breaks decoding of messages from the other side.
        jceoutputstream.writeFloat(gain, 15);
        jceoutputstream.writeFloat(peak, 16);
        jceoutputstream.writeFloat(lra, 17);
        jceoutputstream.writeFloat(bpm, 18);
        jceoutputstream.writeFloat(groove, 19);
        jceoutputstream.writeFloat(fast, 20);
        jceoutputstream.writeFloat(medium, 21);
        jceoutputstream.writeFloat(slow, 22);
        // Each of the string tags 23 to 26 is skipped on its own when null, so any subset of them
        // may be absent on the wire.
        if (lyric_trans != null) {
            jceoutputstream.writeString(lyric_trans, 23);
        }
        if (chord_trans != null) {
            jceoutputstream.writeString(chord_trans, 24);
        }
        if (beat_trans != null) {
            jceoutputstream.writeString(beat_trans, 25);
        }
        if (final_trans != null) {
            jceoutputstream.writeString(final_trans, 26);
        }
        // Tags 27 and 28 come last, so a new field would take tag 29 to keep the ascending order
        // both methods follow.
        jceoutputstream.writeInt(touch_point_begin, 27);
        jceoutputstream.writeInt(touch_point_end, 28);
    }

    public String media_mid;
    public int size_24aac;
    public int size_48aac;
    public int size_96aac;
    public int size_192ogg;
    public int size_192aac;
    public int size_128mp3;
    public int size_320mp3;
    public int size_ape;
    public int size_flac;
    public int size_dts;
    public int size_try;
    public int try_begin;
    public int try_end;
    public int duration;
    public float gain;
    public float peak;
    public float lra;
    public float bpm;
    public float groove;
    public float fast;
    public float medium;
    public float slow;
    public String lyric_trans;
    public String chord_trans;
    public String beat_trans;
    public String final_trans;
    public int touch_point_begin;
    public int touch_point_end;
}
