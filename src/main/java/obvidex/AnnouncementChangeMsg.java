/*
 * Carries one announcement string as a JCE struct. readFrom fills it from tag 0, and writeTo emits
 * it under the same tag, skipping the write entirely when the field is null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnnouncementChangeMsg extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strAnnouncement;

    public AnnouncementChangeMsg() {
        this.strAnnouncement = "";
    }

    public AnnouncementChangeMsg(String strAnnouncement) {
        this.strAnnouncement = "";
        this.strAnnouncement = strAnnouncement;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, and the number must stay in step with the tag used in
        // writeTo.
        this.strAnnouncement = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAnnouncement = this.strAnnouncement;
        if (strAnnouncement != null) {
            jceOutputStream.write(strAnnouncement, 0);
        }
    }
}
