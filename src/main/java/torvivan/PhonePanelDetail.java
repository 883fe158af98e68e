/*
 * One panel entry: a name string at tag 0, a URL string at tag 1, and a long unread count at tag
 * 2. Each string is skipped when null, while the count is always written. The overloaded
 * constructors set any field they omit to an empty string or 0.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class PhonePanelDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strName;
    @Nullable
    public String strPanelUrl;
    public long uUnReadCount;

    public PhonePanelDetail() {
        this.strName = "";
        this.strPanelUrl = "";
        this.uUnReadCount = 0;
    }

    public PhonePanelDetail(String strName) {
        this.strPanelUrl = "";
        this.uUnReadCount = 0;
        this.strName = strName;
    }

    public PhonePanelDetail(String strName, String strPanelUrl) {
        this.uUnReadCount = 0;
        this.strName = strName;
        this.strPanelUrl = strPanelUrl;
    }

    public PhonePanelDetail(String strName, String strPanelUrl, long uUnReadCount) {
        this.strName = strName;
        this.strPanelUrl = strPanelUrl;
        this.uUnReadCount = uUnReadCount;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.strName = reader.readString(0, false);
        this.strPanelUrl = reader.readString(1, false);
        this.uUnReadCount = reader.readLong(this.uUnReadCount, 2, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String strName = this.strName;
        if (strName != null) {
            writer.writeString(strName, 0);
        }
        String strPanelUrl = this.strPanelUrl;
        if (strPanelUrl != null) {
            writer.writeString(strPanelUrl, 1);
        }
        // For example, a panel whose name is null, whose URL is non-null and whose count is 3
        // encodes only tag 1 and tag 2, with 3 at tag 2.
        writer.writeLong(this.uUnReadCount, 2);
    }
}
