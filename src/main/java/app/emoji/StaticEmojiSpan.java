/*
 * A DrawableEmojiSpan for drawables found synchronously, with no added behavior.
 */
package app.emoji;

import android.graphics.drawable.Drawable;

public class StaticEmojiSpan extends DrawableEmojiSpan{

    public StaticEmojiSpan(Drawable drawable) {
        super(drawable);
    }

}
