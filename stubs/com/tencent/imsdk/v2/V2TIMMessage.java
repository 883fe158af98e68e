// Stand-in for the IM SDK's message: a text message as the stand-in server delivered it, or as the
// signed-in user sent it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String faceUrl;
    private final String userID;
    private final String groupID;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    private final boolean self;

    V2TIMMessage(String sender, String faceUrl, String groupID, long timestamp, String text) {
        this(sender, faceUrl, groupID.isEmpty() ? sender : "", groupID, timestamp, text, false);
    }

    /**
     * Unlike the IM SDK's message, there is no message id or element type, and only a text element
     * is ever made.
     */
    V2TIMMessage(String sender, String faceUrl, String userID, String groupID, long timestamp, String text, boolean self) {
        this.sender = sender;
        this.faceUrl = faceUrl;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = timestamp;
        this.textElem = new V2TIMTextElem(text);
        this.self = self;
    }

    public String getSender() {
        return sender;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other user of a one-to-one message (its sender, or whom the signed-in user sent it to); empty for a group's. */
    public String getUserID() {
        return userID;
    }

    /** Whether the signed-in user sent it. */
    public boolean isSelf() {
        return self;
    }

    /** The group the message went to; empty for a one-to-one message. */
    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
