/*
 * Holds four strings, a title, content, a picture URL and a jump link, under tags 0 to 3 of a JCE
 * stream. Each string is written only when non-null, and readFrom reads all four tags back as
 * optional.
 */
package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetShareMsgRsp extends JceStruct
{
    public String strTitle;
    public String strContent;
    public String strPicUrl;
    public String strJumpLink;
    
    /**
     * All four fields start as "", so a default instance writes every tag; a tag is dropped only
     * if its field is later set to null.
     */
    public GetShareMsgRsp() {
        this.strTitle = "";
        this.strContent = "";
        this.strPicUrl = "";
        this.strJumpLink = "";
    }
    
    /**
     * The arguments replace the empty defaults exactly as given, null included.
     */
    public GetShareMsgRsp(final String strTitle, final String strContent, final String strPicUrl, final String strJumpLink) {
        this.strTitle = "";
        this.strContent = "";
        this.strPicUrl = "";
        this.strJumpLink = "";
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strPicUrl = strPicUrl;
        this.strJumpLink = strJumpLink;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads go in ascending tag order, matching writeTo, and none of them is required.
        this.strTitle = jceInputStream.readString(0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.strPicUrl = jceInputStream.readString(2, false);
        this.strJumpLink = jceInputStream.readString(3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each null check leaves out only its own tag. The others are still written under their
        // own numbers, so tag numbers stay stable for the reader.
        if (this.strTitle != null) {
            jceOutputStream.write(this.strTitle, 0);
        }
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 1);
        }
        if (this.strPicUrl != null) {
            jceOutputStream.write(this.strPicUrl, 2);
        }
        if (this.strJumpLink != null) {
            jceOutputStream.write(this.strJumpLink, 3);
        }
    }
}
