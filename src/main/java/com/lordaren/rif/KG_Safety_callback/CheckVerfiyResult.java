/*
 * Encodes one verification result as an int at tag 0, url at tag 1 and strPrompt at tag 2, writing
 * and reading them in that tag order.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckVerfiyResult extends JceStruct {
    public int need_verify;
    public String strPrompt;
    public String url;

    public CheckVerfiyResult() {
        this.need_verify = 0;
        this.url = "";
        this.strPrompt = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as optional while tag 2 is required, so input without strPrompt is
        // an error for the stream, while a missing need_verify keeps its current value.
        this.need_verify = jceInputStream.read(this.need_verify, 0, false);
        this.url = jceInputStream.readString(1, false);
        this.strPrompt = jceInputStream.readString(2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.need_verify, 0);
        String str = this.url;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.strPrompt, 2);
    }

    public CheckVerfiyResult(int needVerify, String url, String prompt) {
        this.need_verify = needVerify;
        this.url = url;
        this.strPrompt = prompt;
    }
}
