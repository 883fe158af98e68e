/*
 * Lazily created singleton that forwards emoji drawable requests to a pluggable ImageLoader, which
 * must be assigned to imageLoader before loadDrawable is called, or a NullEmImageLoaderException
 * is thrown.
 */
package com.tencent.karaoke.emotion.emotext;

import android.graphics.drawable.Drawable;

public class EmoText {
    private EmoText() {

    }

    public static class InstanceHolder {
        public static EmoText INSTANCE = new EmoText();

        public static EmoText getInstance() {
            return INSTANCE;
        }
    }

    public static EmoText getInstance() {
        return InstanceHolder.getInstance();
    }

    public ImageLoader imageLoader;

    public Drawable loadDrawable(final String emojiId, EmoTarget target) throws NullEmImageLoaderException {
        if (imageLoader == null) {
            throw new NullEmImageLoaderException("EmImageLoader has not been set");
        }
        return imageLoader.load(emojiId, target);
    }

    public interface ImageLoader {
        Drawable load(String emojiId, EmoTarget target);
    }

    /**
     * Empty marker type that loadDrawable passes to the loader unchanged.
     */
    public interface EmoTarget {
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the EmoText that created it.
     */
    public class NullEmImageLoaderException extends Exception {
        public NullEmImageLoaderException(String msg) {
            super(msg);
        }
    }
}
