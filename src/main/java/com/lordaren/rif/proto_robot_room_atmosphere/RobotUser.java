/*
 * Holds one user's id, six long timestamps and an int sent-chat count, encoded as JCE tags 0 to 7.
 * The tag order comes from readFrom and writeTo, and it differs from the declaration order:
 * lUserId is declared seventh but is tag 0. Every field is primitive, so writeTo always emits all
 * eight tags and there is no null case.
 */
package com.lordaren.rif.proto_robot_room_atmosphere;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RobotUser extends JceStruct {
    public long lActuallyJoinTs;
    public long lActuallyLeaveTs;
    public long lExpectedLeaveTs;
    public long lLastChatTs;
    public long lLastHeartbeatTs;
    public long lNextChatTs;
    public long lUserId;
    public int iSendChatCnt;

    public RobotUser() {
        lUserId = 0;
        lActuallyJoinTs = 0;
        lLastChatTs = 0;
        lNextChatTs = 0;
        lExpectedLeaveTs = 0;
        lActuallyLeaveTs = 0;
        lLastHeartbeatTs = 0;
        iSendChatCnt = 0;
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            // These tag numbers must stay in step with writeTo. For example, lLastChatTs is tag 2
            // and lNextChatTs is tag 3 on both sides; changing only one side would swap the two
            // timestamps on a round trip.
            lUserId = jceInputStream.read(lUserId, 0, false);
            lActuallyJoinTs = jceInputStream.read(lActuallyJoinTs, 1, false);
            lLastChatTs = jceInputStream.read(lLastChatTs, 2, false);
            lNextChatTs = jceInputStream.read(lNextChatTs, 3, false);
            lExpectedLeaveTs = jceInputStream.read(lExpectedLeaveTs, 4, false);
            lActuallyLeaveTs = jceInputStream.read(lActuallyLeaveTs, 5, false);
            lLastHeartbeatTs = jceInputStream.read(lLastHeartbeatTs, 6, false);
            iSendChatCnt = jceInputStream.read(iSendChatCnt, 7, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            jceOutputStream.write(lUserId, 0);
            jceOutputStream.write(lActuallyJoinTs, 1);
            jceOutputStream.write(lLastChatTs, 2);
            jceOutputStream.write(lNextChatTs, 3);
            jceOutputStream.write(lExpectedLeaveTs, 4);
            jceOutputStream.write(lActuallyLeaveTs, 5);
            jceOutputStream.write(lLastHeartbeatTs, 6);
            jceOutputStream.write(iSendChatCnt, 7);
        }

        /**
         * Parameters follow tag order 0 to 7, not the field declaration order, so positional
         * callers must pass the user id first and the chat count last.
         */
        public RobotUser(long lUserId, long lActuallyJoinTs, long lLastChatTs, long lNextChatTs, long lExpectedLeaveTs, long lActuallyLeaveTs, long lLastHeartbeatTs, int iSendChatCnt) {
            this.lUserId = lUserId;
            this.lActuallyJoinTs = lActuallyJoinTs;
            this.lLastChatTs = lLastChatTs;
            this.lNextChatTs = lNextChatTs;
            this.lExpectedLeaveTs = lExpectedLeaveTs;
            this.lActuallyLeaveTs = lActuallyLeaveTs;
            this.lLastHeartbeatTs = lLastHeartbeatTs;
            this.iSendChatCnt = iSendChatCnt;
        }

}
