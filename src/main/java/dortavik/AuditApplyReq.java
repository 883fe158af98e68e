/*
 * Encodes and decodes a request made of room, show and apply-id strings, an int status and a list
 * of id strings, using JCE tags 0 to 4. readFrom and writeTo walk the tags in the same order. The
 * int at tag 3 is always written, and each reference field is written only when non-null. The list
 * at tag 4 is decoded against the static cache_vecApplyId template, which is filled once at class
 * load and shared by every instance.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AuditApplyReq extends JceStruct {
    public static int cache_emApstatus;
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecApplyId;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strApplyId = "";
    /**
     * Plain int with 0 as its default, which writeTo sends as tag 3 in every case.
     */
    public int emApstatus = 0;
    @Nullable
    public ArrayList<String> vecApplyId = null;

    public AuditApplyReq() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strRoomId = paramJceInputStream.readString(0, false);
        this.strShowId = paramJceInputStream.readString(1, false);
        this.strApplyId = paramJceInputStream.readString(2, false);
        // Passes the current status as the default argument for tag 3.
        this.emApstatus = paramJceInputStream.read(this.emApstatus, 3, false);
        // The cast to a list of strings is unchecked, so a wrongly typed tag 4 would only fail
        // later, when an element is used as a String.
        this.vecApplyId = (ArrayList<String>) paramJceInputStream.read(cache_vecApplyId, 4, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strRoomId != null) {
            paramJceOutputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            paramJceOutputStream.write(this.strShowId, 1);
        }

        if (this.strApplyId != null) {
            paramJceOutputStream.write(this.strApplyId, 2);
        }

        paramJceOutputStream.write(this.emApstatus, 3);
        // strApplyId and vecApplyId are written independently, so both, either or neither can
        // appear in one encoding.
        if (this.vecApplyId != null) {
            paramJceOutputStream.write(this.vecApplyId, 4);
        }

    }

    static {
        // Sample element that gives the reader the list's element type
        cache_vecApplyId = new ArrayList<>();
        String emptyId = "";
        cache_vecApplyId.add(emptyId);
    }

    /**
     * Each shorter constructor fills the missing fields with empty strings, status 0 and a null
     * list, so writeTo then leaves out tag 4.
     */
    public AuditApplyReq(String strRoomId) {
        this.strShowId = "";
        this.strApplyId = "";
        this.emApstatus = 0;
        this.vecApplyId = null;
        this.strRoomId = strRoomId;
    }

    public AuditApplyReq(String strRoomId, String strShowId) {
        this.strApplyId = "";
        this.emApstatus = 0;
        this.vecApplyId = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AuditApplyReq(String strRoomId, String strShowId, String strApplyId) {
        this.emApstatus = 0;
        this.vecApplyId = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strApplyId = strApplyId;
    }

    public AuditApplyReq(String strRoomId, String strShowId, String strApplyId, int emApstatus) {
        this.vecApplyId = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strApplyId = strApplyId;
        this.emApstatus = emApstatus;
    }

    /**
     * Stores the list reference as given, so later changes to that list show up in what writeTo
     * sends.
     */
    public AuditApplyReq(String strRoomId, String strShowId, String strApplyId, int emApstatus, ArrayList<String> vecApplyId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strApplyId = strApplyId;
        this.emApstatus = emApstatus;
        this.vecApplyId = vecApplyId;
    }
}
