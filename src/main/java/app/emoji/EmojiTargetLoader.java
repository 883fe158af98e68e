/*
 * Returns a span at once, holding a default placeholder drawable. When asynchronous loading is on
 * and a view is given, it also starts an image load for the emoji code, and the loaded image
 * replaces the placeholder. ViewDrawableSpan handles the redraw after the swap.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.design.util.ImageUtils;
import app.res4.DrawableIds;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

import richtext.EmojiSpan;

public class EmojiTargetLoader implements EmojiProvider<EmojiSpan> {

    public final boolean loadAsync;

    public EmojiTargetLoader(boolean loadAsync) {
        this.loadAsync = loadAsync;
    }

    @Override
    public EmojiSpan provide(@NonNull Context context, @Nullable TextView textView, String emojiCode) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.kk_plugin_emotion_defaut_icon, null);
        ViewDrawableSpan emojiSpan = new ViewDrawableSpan(drawable,textView);
        // Without a view no load starts, since ViewDrawableSpan would drop the result anyway.
        if (loadAsync && textView!=null) {
            ImageUtils.loadImageInto(context, new DrawableTarget(emojiSpan), emojiCode);
        }
        return emojiSpan;
    }

    public static class DrawableTarget extends CustomTarget<Drawable> {

        /**
         * Held weakly so a pending load does not keep a discarded span alive; once the span has
         * been collected, onResourceReady does nothing.
         */
        public final WeakReference<ViewDrawableSpan> spanRef;

        public DrawableTarget(ViewDrawableSpan emojiSpan) {
            spanRef = new WeakReference<>(emojiSpan);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ViewDrawableSpan span = spanRef.get();
            if (span == null) {
                return;
            }
            span.setDrawable(resource);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }
}
