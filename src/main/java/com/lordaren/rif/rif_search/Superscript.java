/*
 * Carries three strings, text, foreColor and backColor, as a Jce struct at tags 0 to 2. Every
 * field is optional on read, and writeTo skips any field that is null, so an instance whose three
 * strings are all null encodes no tags.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class Superscript extends JceStruct {
    public String text;
    public String foreColor;
    public String backColor;

    public Superscript() {
        this.text = "";
        this.foreColor = "";
        this.backColor = "";
    }

    @Override
    public void readFrom(JceReader reader) {
        this.text = reader.readString(0, false);
        this.foreColor = reader.readString(1, false);
        this.backColor = reader.readString(2, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String text = this.text;
        if (text != null) {
            writer.writeString(text, 0);
        }
        String foreColor = this.foreColor;
        if (foreColor != null) {
            writer.writeString(foreColor, 1);
        }
        String backColor = this.backColor;
        if (backColor != null) {
            writer.writeString(backColor, 2);
        }
    }

    /**
     * Stores the arguments as given. A null argument is allowed and only drops that tag on write.
     */
    public Superscript(String text, String foreColor, String backColor) {
        this.text = text;
        this.foreColor = foreColor;
        this.backColor = backColor;
    }
}
