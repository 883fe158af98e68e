/*
 * Wraps the list of ToastAdvertItem entries in a single JCE tag 0, which writeTo omits when the
 * list is null.
 */
package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToastAdvertRsp extends JceStruct {

    public ArrayList<ToastAdvertItem> vecAdvertItems = null;

    public ToastAdvertRsp() {
    }

    public ToastAdvertRsp(ArrayList<ToastAdvertItem> vecAdvertItems) {
        this.vecAdvertItems = vecAdvertItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vecAdvertItems holds one default item so read can learn the list's element type,
        // and the raw ArrayList cast follows from read's untyped result.
        this.vecAdvertItems = (ArrayList) jceInputStream.read(cache_vecAdvertItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ToastAdvertItem> vecAdvertItems = this.vecAdvertItems;
        if (vecAdvertItems != null) {
            jceOutputStream.write(vecAdvertItems, 0);
        }
    }

    public static ArrayList<ToastAdvertItem> cache_vecAdvertItems;
    static  {
        ArrayList<ToastAdvertItem> items = new ArrayList<>();
        cache_vecAdvertItems = items;
        items.add(new ToastAdvertItem());
    }
}
