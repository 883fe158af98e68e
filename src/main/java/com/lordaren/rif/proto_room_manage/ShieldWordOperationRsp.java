/*
 * Response returning a list of word strings at tag 0, a long limit at tag 1 and a message at tag
 * 2. readFrom decodes the list against the static cache_words template. writeTo omits the list or
 * the message when it is null and always writes the limit.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShieldWordOperationRsp extends JceStruct {
    public static ArrayList<String> cache_words = new ArrayList<>();
    /**
     * Null by default, so an instance built with the no-argument constructor writes no tag 0 until
     * a list is assigned.
     */
    public ArrayList<String> words = null;
    public long lMaxWords = 0;
    public String strMsg = "";

    static {
        // Sample element tells the decoder the list's element type
        cache_words.add("");
    }

    public ShieldWordOperationRsp() {
    }

    public ShieldWordOperationRsp(ArrayList<String> words, long lMaxWords, String strMsg) {
        this.words = words;
        this.lMaxWords = lMaxWords;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.words = (ArrayList) jceInputStream.read(cache_words, 0, false);
        this.lMaxWords = jceInputStream.read(this.lMaxWords, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> words = this.words;
        if (words != null) {
            jceOutputStream.write(words, 0);
        }
        jceOutputStream.write(this.lMaxWords, 1);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 2);
        }
    }
}
