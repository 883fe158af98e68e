/*
 * Requests one page of a user ranking in a PK game session. The platform id, session id, pass-back
 * string and anchor id travel as tags 0 to 3. writeTo and readFrom list the fields in the same tag
 * order, so a new field needs a fresh tag in both methods.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKPagedGetUserRankReq extends JceStruct {
    public static int cache_emPlatformId;
    public long lAnchorId = 0;
    public int emPlatformId = 0;
    public String strGameSessionId = "";
    /**
     * Sent as tag 2. This class only carries the string and never inspects its content.
     */
    public String strPassBack = "";

    public PKPagedGetUserRankReq() {
    }

    public PKPagedGetUserRankReq(int emPlatformId, String strGameSessionId, String strPassBack, long lAnchorId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
        this.strPassBack = strPassBack;
        this.lAnchorId = lAnchorId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
        this.strPassBack = jceInputStream.readString(2, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
        // A null in either string skips that tag. The numeric fields at tags 0 and 3 are written
        // unconditionally, even when they are zero.
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 2);
        }
        jceOutputStream.write(this.lAnchorId, 3);
    }
}
