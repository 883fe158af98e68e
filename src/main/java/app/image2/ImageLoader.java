/*
 * Wraps Glide to load images into ImageViews, or into a Bitmap, mostly with the default user icon
 * as the error or placeholder drawable. Each view-based method first checks the view's context
 * with isContextValid and returns without starting a request when the check fails, so nothing is
 * loaded for a destroyed Activity. loadBitmapSync blocks the calling thread and uses the
 * application context from AppContext rather than a view's.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.chat3.ChatAttrIds;
import core.AppContext;
import core.ResourceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

public class ImageLoader {
    /**
     * 取消加载
     */
    public static void cancelLoad(ImageView imageView) {

        Context baseContext = imageView.getContext();

        // Clears any pending or finished Glide request on the view, unless the view's context
        // fails the check.
        if (!isContextValid(baseContext)) {
            return;
        }

        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Returns false for null and for an Activity whose isDestroyed() is true; any other context,
     * including one that is not an Activity, passes.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }

        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;

            boolean finishing = activity.isDestroyed();

            return !finishing;
        }

        return true;
    }

    /**
     * Returns null for null input; otherwise waits on Glide's future for a size-by-size bitmap,
     * and load failure or interruption surfaces as the declared exceptions.
     */
    public static Bitmap loadBitmapSync(Object object, int size) throws InterruptedException, ExecutionException {
        if (object == null) {
            return null;
        }

        return Glide.with(AppContext.getContext()).asBitmap().load(object).apply(new RequestOptions().error(ResourceUtils.getDrawable(AppContext.getContext(), ChatAttrIds.core_default_user_icon))).into(size, size).get();
    }

    public static void loadRoundedImage(ImageView imageView, String url, RequestListener listener, float radius) {
        if (!isContextValid(imageView.getContext())) {
            return;
        }

        // A new transformation is built on each call; the radius is given in pixels of the output
        // size, and transform rescales it to the crop.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(imageView.getContext(), radius);

        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().centerCrop().transform(transformation)).listener(listener).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (!isContextValid(imageView.getContext())) {
            return;
        }

        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(ResourceUtils.getDrawable(imageView.getContext(), ChatAttrIds.core_default_user_icon))).into(imageView);
    }

    public static void loadImageDefault(ImageView imageView, Object object) {
        if (!isContextValid(imageView.getContext())) {
            return;
        }

        loadImageWithPlaceholder(imageView, object, 0);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, Object object, int placeholderId) {
        if (!isContextValid(imageView.getContext())) {
            return;
        }

        Glide.with(imageView.getContext()).load(object).placeholder(ResourceUtils.getDrawable(imageView.getContext(), ChatAttrIds.core_default_user_icon)).apply(new RequestOptions().centerCrop().error(ResourceUtils.getDrawable(imageView.getContext(), ChatAttrIds.core_default_user_icon))).into(imageView);
    }

    public static void loadImageWithPlaceholderAndError(ImageView imageView, Object object, int placeholderId, int errorId) {
        if (!isContextValid(imageView.getContext())) {
            return;
        }

        // placeholderId serves as both the placeholder and the error drawable.
        Glide.with(imageView.getContext()).load(object).placeholder(placeholderId).apply(new RequestOptions().centerCrop().error(placeholderId)).into(imageView);
    }
}
