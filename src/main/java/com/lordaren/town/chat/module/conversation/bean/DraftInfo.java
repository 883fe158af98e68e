/*
 * Immutable pair of an unsent message's text and its time; both are set once in the constructor
 * and only read afterwards.
 */
package com.lordaren.town.chat.module.conversation.bean;

/**
 * A message left unsent in a conversation.
 */
public class DraftInfo {
    private final String draftText;
    private final long draftTime;

    public DraftInfo(String draftText, long draftTime) {
        this.draftText = draftText;
        this.draftTime = draftTime;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
