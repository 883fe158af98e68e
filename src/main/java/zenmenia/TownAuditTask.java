/*
 * Holds two long values and a server address string as JCE tags 0, 1 and 2. The longs are always
 * written and are read back from the same tags, while the string is written only when not null.
 * Shorter constructors fill the later fields with 0 and an empty string.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownAuditTask extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String ServerIp;
    public long uLastCheckTime;
    public long uLastTaskTime;

    public TownAuditTask() {
        this.uLastCheckTime = 0;
        this.uLastTaskTime = 0;
        this.ServerIp = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uLastCheckTime = in.read(this.uLastCheckTime, 0, false);
        this.uLastTaskTime = in.read(this.uLastTaskTime, 1, false);
        this.ServerIp = in.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Tags 0 and 1 are written even when 0, so a reader always finds them; only tag 2 can be
        // missing.
        out.write(this.uLastCheckTime, 0);
        out.write(this.uLastTaskTime, 1);
        String serverIp = this.ServerIp;
        if (serverIp != null) {
            out.write(serverIp, 2);
        }
    }

    public TownAuditTask(long uLastCheckTime) {
        this.uLastTaskTime = 0;
        this.ServerIp = "";
        this.uLastCheckTime = uLastCheckTime;
    }

    public TownAuditTask(long uLastCheckTime, long uLastTaskTime) {
        this.ServerIp = "";
        this.uLastCheckTime = uLastCheckTime;
        this.uLastTaskTime = uLastTaskTime;
    }

    public TownAuditTask(long uLastCheckTime, long uLastTaskTime, String serverIp) {
        this.uLastCheckTime = uLastCheckTime;
        this.uLastTaskTime = uLastTaskTime;
        this.ServerIp = serverIp;
    }
}
