/*
 * Carries five visibility flags, for audience, anchor and manager, with cross variants for
 * audience and manager, as a JCE struct nested in DownButtonMMItem under tag 7.
 */
package com.lordaren.rif.proto_room_down_button_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightItem extends JceStruct {
    // 普通观众
    public boolean bAudienceView = false;
    /**
     * The cross flags have their own tags, so they are set independently of the plain flags.
     */
    public boolean bAudienceCrossView = false;
    // 主播
    public boolean bAnchorView = false;
    // 管理员
    public boolean bManagerView = false;
    public boolean bManagerCrossView = false;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value, false on a fresh instance, when its
        // tag is missing from the input.
        bAudienceView = jceInputStream.readBoolean(bAudienceView, 0, false);
        bAudienceCrossView = jceInputStream.readBoolean(bAudienceCrossView, 1, false);
        bAnchorView = jceInputStream.readBoolean(bAnchorView, 2, false);
        bManagerView = jceInputStream.readBoolean(bManagerView, 3, false);
        bManagerCrossView = jceInputStream.readBoolean(bManagerCrossView, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All five flags are written unconditionally, tags 0 to 4, in the same order readFrom
        // reads them.
        jceOutputStream.writeBoolean(bAudienceView, 0);
        jceOutputStream.writeBoolean(bAudienceCrossView, 1);
        jceOutputStream.writeBoolean(bAnchorView, 2);
        jceOutputStream.writeBoolean(bManagerView, 3);
        jceOutputStream.writeBoolean(bManagerCrossView, 4);
    }

    public RoomRightItem() {
    }

    public RoomRightItem(boolean bAudienceView, boolean bAudienceCrossView, boolean bAnchorView, boolean bManagerView, boolean bManagerCrossView) {
        this.bAudienceView = bAudienceView;
        this.bAudienceCrossView = bAudienceCrossView;
        this.bAnchorView = bAnchorView;
        this.bManagerView = bManagerView;
        this.bManagerCrossView = bManagerCrossView;
    }
}
