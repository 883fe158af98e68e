/*
 * Carries a room id, a show id and a platform id as JCE tags 0, 1 and 2, read and written in that
 * same order. Both strings start empty, and writeTo skips one only when it has been set to null.
 * The int platform id is written every time.
 */
package com.lordaren.rif.proto_robot_room_atmosphere;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckAndDoRobotActionTriggerCBData extends JceStruct {
    public int iPlatformId;
    public String strRoomId;
    public String strShowId;

    public CheckAndDoRobotActionTriggerCBData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iPlatformId = 0;
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.strRoomId = jceInputStream.readString(0, false);
            this.strShowId = jceInputStream.readString(1, false);
            this.iPlatformId = jceInputStream.read(this.iPlatformId, 2, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.strRoomId != null) {
                jceOutputStream.write(this.strRoomId, 0);
            }
            if (this.strShowId != null) {
                jceOutputStream.write(this.strShowId, 1);
            }
            jceOutputStream.write(this.iPlatformId, 2);
        }

        /**
         * Stores the given strings as passed; null for either one makes writeTo omit that tag
         * while still writing tag 2.
         */
        public CheckAndDoRobotActionTriggerCBData(String strRoomId, String strShowId, int iPlatformId) {
            this.strRoomId = strRoomId;
            this.strShowId = strShowId;
            this.iPlatformId = iPlatformId;
        }

}
