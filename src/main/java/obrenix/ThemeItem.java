/*
 * Holds one theme entry, made of an int id, a name and a background image string, and converts it
 * to and from JCE tags 0, 1 and 2 through readFrom and writeTo. Unlike the other types shown, the
 * numeric field comes first here, at tag 0.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 题库主题配置
 */
public final class ThemeItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iThemeId = 0;
    /**
     * 主题名称
     */
    @Nullable
    public String strThemeName = "";
    /**
     * 背景图
     */
    @Nullable
    public String strBgImg = "";

    public ThemeItem() {
    }

    public ThemeItem(
        int iThemeId
    ) {
        this.iThemeId = iThemeId;
    }

    public ThemeItem(
        int iThemeId,
        String strThemeName
    ) {
        this.iThemeId = iThemeId;
        this.strThemeName = strThemeName;
    }

    public ThemeItem(
        int iThemeId,
        String strThemeName,
        String strBgImg
    ) {
        this.iThemeId = iThemeId;
        this.strThemeName = strThemeName;
        this.strBgImg = strBgImg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The tags must match those in writeTo, with the id at 0, the name at 1 and the image at
        // 2, or a round trip would swap or lose values.
        this.iThemeId = jceInputStream.read(this.iThemeId, 0, false);
        this.strThemeName = jceInputStream.readString(1, false);
        this.strBgImg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The id is written every time, but a null name or image is dropped. An item whose two
        // strings are both null writes only tag 0.
        jceOutputStream.write(this.iThemeId, 0);
        if (null != this.strThemeName) {
            jceOutputStream.write(this.strThemeName, 1);
        }
        if (null != this.strBgImg) {
            jceOutputStream.write(this.strBgImg, 2);
        }
    }
}
