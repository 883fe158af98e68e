/*
 * Response for one page of charge history: a SimplePassBack struct (tag 0) and a list of
 * ChargeHistoryItem entries (tag 1), each written only when non-null. readFrom decodes both with
 * static templates: cache_stPassBack for the struct and cache_vecHistoryItem for the list.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.SimplePassBack;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetChargeHistoryRsp extends JceStruct {
    public SimplePassBack stPassBack = null;
    public ArrayList<ChargeHistoryItem> vecHistoryItem = null;

    public final void readFrom(JceInputStream jceInputStream) {
        this.stPassBack = (SimplePassBack) jceInputStream.read(cache_stPassBack, 0, false);
        this.vecHistoryItem = (ArrayList) jceInputStream.read(cache_vecHistoryItem, 1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        if (this.stPassBack != null) {
            jceOutputStream.write(this.stPassBack, 0);
        }
        if (this.vecHistoryItem != null) {
            jceOutputStream.write(this.vecHistoryItem, 1);
        }
    }

    public static SimplePassBack cache_stPassBack = new SimplePassBack();
    /**
     * Template list for tag 1. The one ChargeHistoryItem added below gives the stream a sample
     * element type, which an empty list could not provide.
     */
    public static ArrayList<ChargeHistoryItem> cache_vecHistoryItem = new ArrayList();

    static {
        cache_vecHistoryItem.add(new ChargeHistoryItem());
    }

    /**
     * Both fields start null, so a default response writes neither tag; an empty list, unlike
     * null, would still be written.
     */
    public PagedGetChargeHistoryRsp() {
        stPassBack = null;
        vecHistoryItem = null;
    }

    public PagedGetChargeHistoryRsp(SimplePassBack _stPassBack, ArrayList<ChargeHistoryItem> _vecHistoryItem) {
        stPassBack = _stPassBack;
        vecHistoryItem = _vecHistoryItem;
    }
}
