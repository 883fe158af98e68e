package kt;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide transformation of fill mode 2 of {@link kk.design.ImageLoader}: the image fills the view,
 * cropped at its centre.
 */
public class SingerConfigPathUtil extends CenterCrop {
}
