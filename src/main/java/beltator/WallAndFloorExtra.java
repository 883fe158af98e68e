/*
 * Holds the extra settings for a wall or floor skin: an image type code, image data as a string
 * and an optional colour struct. readFrom and writeTo use the same tags (0, 1 and 2), so a value
 * written by one is found by the other. Every tag is read as optional.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 墙壁/地板皮肤额外配置数据
public final class WallAndFloorExtra extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 图片类型
    public int emImgType = 0;
    // 数据
    @Nullable
    public String strImgData = "";
    // 颜色结构
    @Nullable
    public Color stColor = null;

    public WallAndFloorExtra() {
    }

    public WallAndFloorExtra(int emImgType) {
        this.emImgType = emImgType;
    }

    public WallAndFloorExtra(int emImgType, String strImgData) {
        this.emImgType = emImgType;
        this.strImgData = strImgData;
    }

    public WallAndFloorExtra(int emImgType, String strImgData, Color stColor) {
        this.emImgType = emImgType;
        this.strImgData = strImgData;
        this.stColor = stColor;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emImgType = jceInputStream.read(this.emImgType, 0, false);
        this.strImgData = jceInputStream.readString(1, false);
        // cache_stColor is passed as the template that tells the stream to decode tag 2 as a
        // Color.
        this.stColor = (Color) jceInputStream.read(cache_stColor, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The image type is written unconditionally, even when 0. The string and the colour are
        // skipped when null, so a reader then finds tag 1 or tag 2 missing.
        jceOutputStream.write(this.emImgType, 0);
        if (null != this.strImgData) {
            jceOutputStream.write(this.strImgData, 1);
        }
        if (null != this.stColor) {
            jceOutputStream.write(this.stColor, 2);
        }
    }

    public static int cache_emImgType;
    public static Color cache_stColor = new Color();
}
