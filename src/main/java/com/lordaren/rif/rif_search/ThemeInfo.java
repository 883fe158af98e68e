/*
 * Carries uThemeId, strThemeName and strFaceUrl as a Jce struct at tags 0 to 2. The id and name
 * are required on read and always written, so strThemeName must be non-null before writeTo.
 * strFaceUrl is optional on read and left out of the output when null.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class ThemeInfo extends JceStruct {
    public long uThemeId;
    public String strThemeName;
    public String strFaceUrl;

    public ThemeInfo() {
        this.uThemeId = 0;
        this.strThemeName = "";
        this.strFaceUrl = "";
    }

    @Override
    public void readFrom(JceReader reader) {
        this.uThemeId = reader.readLong(this.uThemeId, 0, true);
        this.strThemeName = reader.readString(1, true);
        this.strFaceUrl = reader.readString(2, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.uThemeId, 0);
        writer.writeString(this.strThemeName, 1);
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            writer.writeString(strFaceUrl, 2);
        }
    }

    public ThemeInfo(long uThemeId, String strThemeName, String strFaceUrl) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
        this.strFaceUrl = strFaceUrl;
    }
}
