/*
 * Carries the extra payload of a blind-box send, encoded as a JCE struct: a list of
 * SendGiftIMBasicData items, a text, an animation id and a show-position value. readFrom fills the
 * fields from tags 0 to 3 and writeTo emits the same tags in the same order, so the tag numbers in
 * both methods must stay in step with each other and with any peer that decodes this struct.
 */
package com.lordaren.rif.proto_pay_rsp_extra_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_webapp.SendGiftIMBasicData;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PaySendBlindBoxExtraData extends JceStruct {
    /**
     * Sample list that the static block gives one element; readFrom hands it to the stream so the
     * element type of tag 0 is known.
     */
    public static ArrayList<SendGiftIMBasicData> cache_vecBlindBoxItem = new ArrayList();
    public static int cache_emShowPos;
    public ArrayList<SendGiftIMBasicData> vecBlindBoxItem;
    public String strText;
    public long uOpenBoxAnimationId;
    public int emShowPos;

    public PaySendBlindBoxExtraData() {
        this.vecBlindBoxItem = null;
        this.strText = "";
        this.uOpenBoxAnimationId = 0;
        this.emShowPos = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Every read passes false as the required flag, so any of tags 0 to 3 may be absent from
        // the input.
        this.vecBlindBoxItem = (ArrayList) inputStream.read(cache_vecBlindBoxItem, 0, false);
        this.strText = inputStream.readString(1, false);
        this.uOpenBoxAnimationId = inputStream.read(this.uOpenBoxAnimationId, 2, false);
        this.emShowPos = inputStream.read(this.emShowPos, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list or text is left out of the output; the two numeric fields are always
        // written.
        if (this.vecBlindBoxItem != null) {
            outputStream.write(this.vecBlindBoxItem, 0);
        }

        if (this.strText != null) {
            outputStream.write(this.strText, 1);
        }

        outputStream.write(this.uOpenBoxAnimationId, 2);
        outputStream.write(this.emShowPos, 3);
    }

    public PaySendBlindBoxExtraData(ArrayList<SendGiftIMBasicData> vecBlindBoxItem, String strText, long uOpenBoxAnimationId, int emShowPos) {
        this.vecBlindBoxItem = vecBlindBoxItem;
        this.strText = strText;
        this.uOpenBoxAnimationId = uOpenBoxAnimationId;
        this.emShowPos = emShowPos;
    }

    static {
        SendGiftIMBasicData data = new SendGiftIMBasicData();
        cache_vecBlindBoxItem.add(data);
        cache_emShowPos = 0;
    }
}
