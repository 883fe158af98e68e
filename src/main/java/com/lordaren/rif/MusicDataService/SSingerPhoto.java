/*
 * Data record of three ints and one string under tags 0 to 3, all optional on read; the string at
 * tag 2 is the only field that writeTo can skip, and it does so when the string is null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SSingerPhoto extends JceStruct {
    public String big_photo_flag;
    public int has_photo;
    public int magic_rgb;
    public int photo_cnt;

    /**
     * The assignments follow tag order; the alphabetical declarations above do not reflect the
     * wire layout.
     */
    public SSingerPhoto() {
        this.has_photo = 0;
        this.photo_cnt = 0;
        this.big_photo_flag = "";
        this.magic_rgb = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.has_photo = reader.readInt(this.has_photo, 0, false);
        this.photo_cnt = reader.readInt(this.photo_cnt, 1, false);
        // No fallback is passed for this string, unlike the int reads around it, so its value when
        // tag 2 is absent depends on the reader.
        this.big_photo_flag = reader.readString(2, false);
        this.magic_rgb = reader.readInt(this.magic_rgb, 3, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.has_photo, 0);
        writer.writeInt(this.photo_cnt, 1);
        String big_photo_flag = this.big_photo_flag;
        if (big_photo_flag != null) {
            writer.writeString(big_photo_flag, 2);
        }
        writer.writeInt(this.magic_rgb, 3);
    }

    public SSingerPhoto(int has_photo, int photo_cnt, String big_photo_flag, int magic_rgb) {
        this.has_photo = has_photo;
        this.photo_cnt = photo_cnt;
        this.big_photo_flag = big_photo_flag;
        this.magic_rgb = magic_rgb;
    }
}
