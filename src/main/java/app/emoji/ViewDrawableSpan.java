/*
 * A DrawableEmojiSpan tied weakly to a view, so a drawable swapped in later appears when that view
 * is invalidated.
 */
package app.emoji;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ViewDrawableSpan extends DrawableEmojiSpan{

    public final WeakReference<View> viewRef;

    public ViewDrawableSpan(Drawable drawable, @Nullable View view) {
        super(drawable);
        viewRef=new WeakReference<>(view);
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        View view = viewRef.get();
        // If the view is gone, or was never given, the swap is dropped.
        if(view==null){
            return;
        }
        super.setDrawable(drawable);
        // Before the first getSize there is nothing drawn to refresh.
        if(sizeMeasured){
            view.invalidate();
        }
    }
}
