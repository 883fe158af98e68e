/*
 * Resolves an emoji id to a drawable for the emoji text rule, trying the base loader's result
 * first, then the image loader registered on the EmoText singleton, and finally a gray
 * placeholder. A drawable only counts as usable when it is a nine-patch or is backed by a live
 * bitmap, so stale or recycled results fall through to the next source. Drawables from the image
 * loader are stored in EmCache, while the placeholder is loaded once and reused from a field.
 */
package com.tencent.karaoke.emotion.emotext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import emoload.DrawableLoader;
import emorule.FileUtil;

import com.tencent.karaoke.emotion.emobase.EmCache;

import java.lang.ref.WeakReference;

public class EmoDrawableLoader extends DrawableLoader {
    public WeakReference<FileUtil> callbackRef;
    /**
     * Held weakly so the loader does not keep the context alive; get() returns null once it is
     * collected, and the placeholder path then gives up.
     */
    public WeakReference<Context> contextRef;
    public Drawable placeholder;

    public EmoDrawableLoader(Context context, FileUtil callback) {
        super(context);
        callbackRef = new WeakReference<>(callback);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(final String emojiId) {
        Drawable drawable = super.getDrawable(emojiId);

        if (isDrawableValid(drawable)) {
            return drawable;
        }

        try {
            // With no image loader set, the exception is printed and drawable keeps the base
            // loader's unusable result, so the placeholder path runs.
            drawable = EmoText.getInstance().loadDrawable(emojiId, new EmoText.EmoTarget() {});
        } catch (EmoText.NullEmImageLoaderException e) {
            e.printStackTrace();
        }

        if (!isDrawableValid(drawable)) {
            if (!isDrawableValid(placeholder)) {
                Context context = contextRef.get();

                if (context == null) {
                    return null;
                }
                placeholder = context.getResources().getDrawable(emores.Drawables.karaokey_gray);
            }

            if (isDrawableValid(placeholder)) {
                return placeholder;
            } else {
                return null;
            }
        } else {
            // Only drawables that passed the check are cached, under the same id.
            EmCache.getInstance().putDrawable(emojiId, drawable);
            return drawable;
        }
    }

    /**
     * Nine-patches pass without a bitmap check, and animations are judged by their current frame.
     * Anything else must be a BitmapDrawable, so a ColorDrawable, for example, is rejected.
     */
    public final boolean isDrawableValid(Drawable drawable) {
        if (drawable != null) {
            if (drawable instanceof NinePatchDrawable) {
                return true;
            }

            // 动画只检查当前帧
            if (drawable instanceof AnimationDrawable) {
                return isBitmapValid(drawable.getCurrent());
            }

            return isBitmapValid(drawable);
        } else {
            return false;
        }
    }

    public final boolean isBitmapValid(Drawable drawable) {
        if (null == drawable || !(drawable instanceof BitmapDrawable)) {
            return false;
        }

        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
