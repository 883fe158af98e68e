package app.emoji;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**根据自定义表情的代码性质，将其转化为对应的能够展示的有效形式
 * @param <M> 有效形式
 */
public interface EmojiProvider<M> {

    /**
     * @param emojiCode emoji code
     * @return emoji object provide by this provider
     */
    M provide(@NonNull Context context, @Nullable TextView textView, String emojiCode);

}
