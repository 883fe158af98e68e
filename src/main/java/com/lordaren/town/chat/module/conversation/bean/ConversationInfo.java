/*
 * Mutable bean for one conversation row. Most fields have a plain getter and setter with no
 * checks, while groupType, top and draft are only read here, and the list of mention senders is
 * final.
 */
package com.lordaren.town.chat.module.conversation.bean;

import java.util.ArrayList;

/**
 * One row of the conversation list: a one-to-one chat or a group, with its last message.
 */
public class ConversationInfo {
    /** The IM conversation id. */
    private String id;
    /** The peer's or the group's own id. */
    private String businessId;
    /**
     * Defaults to false, so a row counts as one-to-one until setGroup(true) is called.
     */
    private boolean group;
    private String groupType;
    private String title;
    private String faceUrl;
    private String lastMessageText;
    private int unreadCount;
    private boolean top;
    /**
     * Null by default; a DraftInfo pairs the unsent text with its time.
     */
    private DraftInfo draft;
    /** The senders of the unread messages that mention the user. */
    private final ArrayList<String> groupAtInfoList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isTop() {
        return top;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    /**
     * Returns the live list, not a copy, so callers add and clear entries on this object directly;
     * the list is never null.
     */
    public ArrayList<String> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
