/*
 * Data record of three optional strings at tags 0, 1 and 2; each is read without a fallback value
 * and written only when non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SSingerEx extends JceStruct {
    public String desc;
    public String tag;
    public String wiki;

    /**
     * The assignment order here, desc then wiki then tag, follows the tag numbers, while the field
     * declarations above are alphabetical and say nothing about the wire layout.
     */
    public SSingerEx() {
        this.desc = "";
        this.wiki = "";
        this.tag = "";
    }

    @Override
    public void readFrom(JceReader reader) {
        this.desc = reader.readString(0, false);
        this.wiki = reader.readString(1, false);
        this.tag = reader.readString(2, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String desc = this.desc;
        if (desc != null) {
            writer.writeString(desc, 0);
        }
        String wiki = this.wiki;
        if (wiki != null) {
            writer.writeString(wiki, 1);
        }
        String tag = this.tag;
        if (tag != null) {
            writer.writeString(tag, 2);
        }
    }

    public SSingerEx(String desc, String wiki, String tag) {
        this.desc = desc;
        this.wiki = wiki;
        this.tag = tag;
    }
}
