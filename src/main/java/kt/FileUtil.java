package kt;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Glide transformation of fill mode 1 of {@link kk.design.ImageLoader}: the image fits inside the
 * view.
 */
public class FileUtil extends FitCenter {
}
