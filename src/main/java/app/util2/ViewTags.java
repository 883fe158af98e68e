/*
 * Reads an int position tag from a view: the business tag for an AsyncImageView, otherwise the
 * standard view tag. A null tag gives 0.
 */
package app.util2;

import android.view.View;

import com.tencent.karaoke.glide.view.AsyncImageView;

public class ViewTags {
    public static int getIntTag(View child){
        int pos = 0;
        try {
            if (child instanceof AsyncImageView) {
                AsyncImageView asyImageView = (AsyncImageView) child;
                Object tag = asyImageView.getBusinessTag();
                if (tag != null) {
                    // A tag that is not an Integer throws ClassCastException, which the
                    // NumberFormatException handler does not catch, so it reaches the caller.
                    pos = (int) tag;
                }
            } else {
                Object tag = child.getTag();
                if (tag != null) {
                    pos = (int) tag;
                }
            }
        }catch(NumberFormatException ex){
            ex.printStackTrace();
        }
        return pos;
    }
}
