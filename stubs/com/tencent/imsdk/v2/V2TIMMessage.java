// Stand-in for the IM SDK's message: a text message as the stand-in server delivered it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String faceUrl;
    private final String groupID;
    private final long timestamp;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String sender, String faceUrl, String groupID, long timestamp, String text) {
        this.sender = sender;
        this.faceUrl = faceUrl;
        this.groupID = groupID;
        this.timestamp = timestamp;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getSender() {
        return sender;
    }

    public String getFaceUrl() {
        return faceUrl;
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
