/*
 * Carries a player's state for one url, assembled through the nested Builder: play state, play and
 * buffer positions, total duration, bitrate and a header size. Numeric fields default to 0, and
 * their setters ignore negative input, keeping the previous value. url is the only required field
 * and is checked both by its setter and by build().
 */
package com.tencent.libunifydownload;

public class PlayerInfo {

    public final String url;

    public final int playState;

    public final int playPos;

    public final int bufferPos;

    public final int totalDuration;

    public final int bitrate;

    public final int vodHeaderSize;

    /**
     * Copies builder fields without validation, so a builder passed here directly is not checked
     * for a url.
     */
    public PlayerInfo(Builder builder) {
        this.url              = builder.url;
        this.playState        = builder.playState;
        this.playPos          = builder.playPos;
        this.bufferPos        = builder.bufferPos;
        this.totalDuration    = builder.totalDuration;
        this.bitrate          = builder.bitrate;
        this.vodHeaderSize    = builder.vodHeaderSize;
    }

    public static class Builder {
        public String url;
        public int playState    = 0;
        public int playPos      = 0;
        public int bufferPos    = 0;
        public int totalDuration = 0;
        public int bitrate      = 0;
        public int vodHeaderSize    = 0;

        public Builder url(String url) {
            // An empty string also raises NullPointerException here, whereas build() raises
            // IllegalStateException when url was never set.
            if (url == null || url.length() == 0) {
                throw new NullPointerException("url == null or url length is 0.");
            }

            this.url = url;
            return this;
        }

        public Builder bitrate(int bitrate) {
            // Negative input returns early, so bitrate(-5) leaves the field at 0 or at its earlier
            // value; the other numeric setters below follow the same rule.
            if (bitrate < 0) {
                return this;
            }

            this.bitrate = bitrate;
            return this;
        }

        public Builder bufferPos(int bufferPos) {
            if (bufferPos < 0) {
                return this;
            }

            this.bufferPos = bufferPos;
            return this;
        }

        public Builder playPos(int playPos) {
            if (playPos < 0) {
                return this;
            }

            this.playPos = playPos;
            return this;
        }

        public Builder playState(int playState) {
            if (playState < 0) {
                return this;
            }

            this.playState = playState;
            return this;
        }

        public Builder totalDuration(int totalDuration) {
            if (totalDuration < 0) {
                return this;
            }

            this.totalDuration = totalDuration;
            return this;
        }

        public Builder vodHeaderSize(int vodHeaderSize) {
            if (vodHeaderSize < 0) {
                return this;
            }

            this.vodHeaderSize = vodHeaderSize;
            return this;
        }

        public PlayerInfo build() {
            if (this.url == null || this.url.length() == 0) {
                throw new IllegalStateException("url == null or url length is 0.");
            }

            return new PlayerInfo(this);
        }
    }
}
