/*
 * Describes an event as a JCE struct of four strings under tags 0 to 3 (event name, handler name,
 * event data and handler data), plus a long uAttr under tag 4. writeTo leaves out any string that
 * is null and always writes uAttr. readFrom reads the four strings with readString and uAttr with
 * read, in the same tag order as writeTo.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Event extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uAttr;
    @Nullable
    public String strEventData;
    @Nullable
    public String strEventName;
    @Nullable
    public String strHandlerData;
    @Nullable
    public String strHandlerName;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, checked, and written only when non-null, so a null
        // field drops its tag from the output.
        String strEventName = this.strEventName;
        if (strEventName != null) {
            jceOutputStream.write(strEventName, 0);
        }
        String strHandlerName = this.strHandlerName;
        if (strHandlerName != null) {
            jceOutputStream.write(strHandlerName, 1);
        }
        String strEventData = this.strEventData;
        if (strEventData != null) {
            jceOutputStream.write(strEventData, 2);
        }
        String strHandlerData = this.strHandlerData;
        if (strHandlerData != null) {
            jceOutputStream.write(strHandlerData, 3);
        }
        jceOutputStream.write(this.uAttr, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strEventName = jceInputStream.readString(0, false);
        this.strHandlerName = jceInputStream.readString(1, false);
        this.strEventData = jceInputStream.readString(2, false);
        this.strHandlerData = jceInputStream.readString(3, false);
        // uAttr is passed in as its current value, together with tag 4 and the false flag; every
        // primitive field in these structs is read this way.
        this.uAttr = jceInputStream.read(this.uAttr, 4, false);
    }

    /**
     * Every string starts as "", so a default Event writes all five tags; a tag goes missing only
     * when a constructor is given null or a field is later set to null.
     */
    public Event() {
        this.strEventName = "";
        this.strHandlerName = "";
        this.strEventData = "";
        this.strHandlerData = "";
        this.uAttr = 0;
    }

    public Event(String strEventName) {
        this.strHandlerName = "";
        this.strEventData = "";
        this.strHandlerData = "";
        this.uAttr = 0;
        this.strEventName = strEventName;
    }

    public Event(String strEventName, String strHandlerName) {
        this.strEventData = "";
        this.strHandlerData = "";
        this.uAttr = 0;
        this.strEventName = strEventName;
        this.strHandlerName = strHandlerName;
    }

    public Event(String strEventName, String strHandlerName, String strEventData) {
        this.strHandlerData = "";
        this.uAttr = 0;
        this.strEventName = strEventName;
        this.strHandlerName = strHandlerName;
        this.strEventData = strEventData;
    }

    /**
     * The longer constructors fill fields in tag order and zero any that are left out; for
     * example, Event("a", "b") leaves both data strings as "" and uAttr as 0.
     */
    public Event(String strEventName, String strHandlerName, String strEventData, String strHandlerData) {
        this.uAttr = 0;
        this.strEventName = strEventName;
        this.strHandlerName = strHandlerName;
        this.strEventData = strEventData;
        this.strHandlerData = strHandlerData;
    }

    public Event(String strEventName, String strHandlerName, String strEventData, String strHandlerData, long uAttr) {
        this.strEventName = strEventName;
        this.strHandlerName = strHandlerName;
        this.strEventData = strEventData;
        this.strHandlerData = strHandlerData;
        this.uAttr = uAttr;
    }
}
