/*
 * Records edit metadata as a JCE struct: a creator uid, a list of collaborator uids, a last-editor
 * uid and two long time values, under tags 0 to 4. writeTo skips any of the three reference fields
 * that is null and always writes both longs. readFrom fills the strings with readString, and fills
 * the list through read with cache_vctCollaboratorUids as its template. Each constructor assigns
 * all five fields itself, defaulting strings to "", the list to null and both longs to 0.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EditInfo extends JceStruct {
    /**
     * Static template list shared by all instances. The static block below fills it with a single
     * empty string, so the list read for tag 1 has an element of the right type to go by.
     */
    public static ArrayList<String> cache_vctCollaboratorUids;
    private static final long serialVersionUID = 0;
    public long lCreateTime;
    public long lLastEditTime;
    @Nullable
    public String strCreateUid;
    @Nullable
    public String strLastEditorUid;
    @Nullable
    public ArrayList<String> vctCollaboratorUids;

    static {
        cache_vctCollaboratorUids = new ArrayList<>();
        cache_vctCollaboratorUids.add("");
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strCreateUid = this.strCreateUid;
        if (strCreateUid != null) {
            jceOutputStream.write(strCreateUid, 0);
        }
        ArrayList<String> vctCollaboratorUids = this.vctCollaboratorUids;
        // A null list omits tag 1, while an empty but non-null list is still written.
        if (vctCollaboratorUids != null) {
            jceOutputStream.write(vctCollaboratorUids, 1);
        }
        String strLastEditorUid = this.strLastEditorUid;
        if (strLastEditorUid != null) {
            jceOutputStream.write(strLastEditorUid, 2);
        }
        jceOutputStream.write(this.lCreateTime, 3);
        jceOutputStream.write(this.lLastEditTime, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCreateUid = jceInputStream.readString(0, false);
        // The raw ArrayList cast is unchecked; the list's contents are whatever read builds for
        // tag 1.
        this.vctCollaboratorUids = (ArrayList) jceInputStream.read(cache_vctCollaboratorUids, 1, false);
        this.strLastEditorUid = jceInputStream.readString(2, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 3, false);
        this.lLastEditTime = jceInputStream.read(this.lLastEditTime, 4, false);
    }

    /**
     * Strings default to empty rather than null, but vctCollaboratorUids stays null, so a
     * default-built EditInfo writes tags 0, 2, 3 and 4 and leaves out tag 1.
     */
    public EditInfo() {
        this.strCreateUid = "";
        this.vctCollaboratorUids = null;
        this.strLastEditorUid = "";
        this.lCreateTime = 0;
        this.lLastEditTime = 0;
    }

    public EditInfo(String strCreateUid) {
        this.vctCollaboratorUids = null;
        this.strLastEditorUid = "";
        this.lCreateTime = 0;
        this.lLastEditTime = 0;
        this.strCreateUid = strCreateUid;
    }

    public EditInfo(String strCreateUid, ArrayList<String> vctCollaboratorUids) {
        this.strLastEditorUid = "";
        this.lCreateTime = 0;
        this.lLastEditTime = 0;
        this.strCreateUid = strCreateUid;
        this.vctCollaboratorUids = vctCollaboratorUids;
    }

    public EditInfo(String strCreateUid, ArrayList<String> vctCollaboratorUids, String strLastEditorUid) {
        this.lCreateTime = 0;
        this.lLastEditTime = 0;
        this.strCreateUid = strCreateUid;
        this.vctCollaboratorUids = vctCollaboratorUids;
        this.strLastEditorUid = strLastEditorUid;
    }

    public EditInfo(String strCreateUid, ArrayList<String> vctCollaboratorUids, String strLastEditorUid, long lCreateTime) {
        this.lLastEditTime = 0;
        this.strCreateUid = strCreateUid;
        this.vctCollaboratorUids = vctCollaboratorUids;
        this.strLastEditorUid = strLastEditorUid;
        this.lCreateTime = lCreateTime;
    }

    public EditInfo(String strCreateUid, ArrayList<String> vctCollaboratorUids, String strLastEditorUid, long lCreateTime, long lLastEditTime) {
        this.strCreateUid = strCreateUid;
        this.vctCollaboratorUids = vctCollaboratorUids;
        this.strLastEditorUid = strLastEditorUid;
        this.lCreateTime = lCreateTime;
        this.lLastEditTime = lLastEditTime;
    }
}
