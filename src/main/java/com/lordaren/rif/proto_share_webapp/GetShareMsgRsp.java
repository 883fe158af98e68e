package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Share message with title, content, picture and link as strings on tags 0 to 3.
 */
public final class GetShareMsgRsp extends JceStruct
{
    public String strTitle;
    public String strContent;
    public String strPicUrl;
    public String strJumpLink;
    
    public GetShareMsgRsp() {
        this.strTitle = "";
        this.strContent = "";
        this.strPicUrl = "";
        this.strJumpLink = "";
    }
    
    public GetShareMsgRsp(final String strTitle, final String strContent, final String strPicUrl, final String strJumpLink) {
        this.strTitle = "";
        this.strContent = "";
        this.strPicUrl = "";
        this.strJumpLink = "";
        // Null arguments are stored as given, replacing the "" defaults, and writeTo then leaves
        // those tags out.
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strPicUrl = strPicUrl;
        this.strJumpLink = strJumpLink;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strTitle = jceInputStream.y(0, false);
        this.strContent = jceInputStream.y(1, false);
        this.strPicUrl = jceInputStream.y(2, false);
        this.strJumpLink = jceInputStream.y(3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each string is checked on its own, so any subset of the four tags may be written. With
        // all four null, nothing is written.
        if (this.strTitle != null) {
            jceOutputStream.m(this.strTitle, 0);
        }
        if (this.strContent != null) {
            jceOutputStream.m(this.strContent, 1);
        }
        if (this.strPicUrl != null) {
            jceOutputStream.m(this.strPicUrl, 2);
        }
        if (this.strJumpLink != null) {
            jceOutputStream.m(this.strJumpLink, 3);
        }
    }
}
