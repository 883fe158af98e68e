package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Response carrying the advert list under tag 0. A null list writes nothing.
 */
public final class ToastAdvertRsp extends JceStruct {

    public ArrayList<ToastAdvertItem> vecAdvertItems = null;

    public ToastAdvertRsp() {
    }

    public ToastAdvertRsp(ArrayList<ToastAdvertItem> vecAdvertItems) {
        this.vecAdvertItems = vecAdvertItems;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecAdvertItems = (ArrayList) jceInputStream.h(cache_vecAdvertItems, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ToastAdvertItem> vecAdvertItems = this.vecAdvertItems;
        if (vecAdvertItems != null) {
            jceOutputStream.n(vecAdvertItems, 0);
        }
    }

    public static ArrayList<ToastAdvertItem> cache_vecAdvertItems;
    static  {
        // One default ToastAdvertItem as sample element, since the erased ArrayList type does not
        // name its element type.
        ArrayList<ToastAdvertItem> items = new ArrayList<>();
        cache_vecAdvertItems = items;
        items.add(new ToastAdvertItem());
    }
}
