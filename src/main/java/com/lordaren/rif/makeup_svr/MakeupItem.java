/*
 * Single makeup entry: an int ID at tag 0 and four strings (name, pic, url, md5sum) at tags 1 to
 * 4. readFrom and writeTo must use the same tag for each field. The no-arg constructor sets every
 * string to an empty string and ID to 0.
 */
package com.lordaren.rif.makeup_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MakeupItem extends JceStruct {
    public int ID;
    public String md5sum;
    public String name;
    public String pic;
    public String url;

    /**
     * This constructor also builds the placeholder element stored in the list caches of
     * GetMakeupSourceRsp and MakeupPanel.
     */
    public MakeupItem() {
        this.ID = 0;
        this.name = "";
        this.pic = "";
        this.url = "";
        this.md5sum = "";
    }

    public MakeupItem(int i, String name, String pic, String url, String md5sum) {
        this.ID = i;
        this.name = name;
        this.pic = pic;
        this.url = url;
        this.md5sum = md5sum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ID = jceInputStream.read(this.ID, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.pic = jceInputStream.readString(2, false);
        this.url = jceInputStream.readString(3, false);
        this.md5sum = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // ID is a primitive and is always written. Each string below is skipped when null, so its
        // tag is absent from the output.
        jceOutputStream.write(this.ID, 0);
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        String pic = this.pic;
        if (pic != null) {
            jceOutputStream.write(pic, 2);
        }
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 3);
        }
        String md5sum = this.md5sum;
        if (md5sum != null) {
            jceOutputStream.write(md5sum, 4);
        }
    }
}
