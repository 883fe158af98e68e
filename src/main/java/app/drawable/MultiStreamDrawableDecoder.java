/*
 * A Glide resource decoder that turns a ComponentConfigHolder's input streams into one drawable.
 * Each stream goes through the wrapped bitmap decoder and then a circle or center crop to the
 * requested size. The cropped bitmaps, the holder's timing and border settings, and a border width
 * converted from dp to pixels are packed into a MultiDrawableResource. That resource builds a
 * MultiBitmapDrawable from the bitmaps on each get, and reports size and recycles for all bitmaps
 * as a group.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiStreamDrawableDecoder implements ResourceDecoder<ComponentConfigHolder, Drawable> {

    public final ResourceDecoder<InputStream, Bitmap> decoder;
    public final CircleCrop circleCrop = new CircleCrop();
    public final CenterCrop centerCrop = new CenterCrop();

    public final Context context;

    public MultiStreamDrawableDecoder(Context context, ResourceDecoder<InputStream, Bitmap> decoder) {
        this.context = context;
        this.decoder = decoder;
    }

    /**
     * Streams the wrapped decoder returns null for are skipped, so the result may hold fewer
     * bitmaps than there were streams; it returns null when none decode, and decoder exceptions
     * pass through.
     */
    @Override
    @Nullable
    public Resource<Drawable> decode(
            @NonNull ComponentConfigHolder source, int width, int height, @NonNull Options options)
            throws IOException {
        List<InputStream> list = source.streams;
        List<Resource<Bitmap>> resources = new ArrayList<>();
        for (InputStream inputStream : list) {
            Resource<Bitmap> resource = decoder.decode(inputStream, width, height, options);
            if (resource == null) {
                continue;
            }

            // mIsCircleCrop picks the crop; either one fits the bitmap to width × height before it
            // is stored.
            Resource itemResource = source.mIsCircleCrop ?circleCrop.transform(context, resource, width, height)
                    :centerCrop.transform(context, resource, width, height);
            resources.add(itemResource);
        }
        if (resources.isEmpty()) {
            return null;
        }

        float borderSize = 0;
        // The border stays 0 px unless mBorderSizeDp is positive; for example, 2 dp at density 3.0
        // gives 6.0 px.
        if (source.mBorderSizeDp > 0){
            Resources res = context.getResources();
            borderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,source.mBorderSizeDp,res.getDisplayMetrics());
        }
        return new MultiDrawableResource(resources,source.mIsCircleCrop,source.mScrollTime,source.mIntervalTime,source.mBorderColor,borderSize);
    }

    @Override
    public boolean handles(
            @NonNull ComponentConfigHolder source, @NonNull Options options) {
        // Claims the source only when the holder reports it is not empty.
        return !source.isEmpty();
    }

    /**
     * Owns the cropped bitmap resources for their whole lifetime, together with the display
     * settings passed on to each drawable.
     */
    public static final class MultiDrawableResource implements Resource<Drawable> {
        public final List<Resource<Bitmap>> resources;

        public final boolean isCircleCrop;
        public final int scrollTime;
        public final int intervalTime;
        public final int borderColor;
        public final float borderSize;

        public MultiDrawableResource(List<Resource<Bitmap>> resources,boolean isCircleCrop,int scrollTime,int intervalTime,int borderColor,float borderSize) {
            this.isCircleCrop = isCircleCrop;
            this.scrollTime = scrollTime;
            this.intervalTime = intervalTime;
            this.resources = resources;
            this.borderColor = borderColor;
            this.borderSize = borderSize;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public Drawable get() {
            // Every call makes a new array and drawable, all sharing the same bitmaps.
            Bitmap[] bitmaps = new Bitmap[resources.size()];
            int i = 0;
            for (Resource<Bitmap> resource : resources) {
                bitmaps[i] = resource.get();
                i++;
            }
            return new MultiBitmapDrawable(bitmaps,isCircleCrop,scrollTime,intervalTime,borderColor,borderSize);
        }

        @Override
        public int getSize() {
            // The size reported to Glide is the sum of the bitmap resources' sizes.
            int size = 0;
            for (Resource<Bitmap> resource : resources) {
                size += resource.getSize();
            }
            return size;
        }

        @Override
        public void recycle() {
            for (Resource<Bitmap> resource : resources) {
                resource.recycle();
            }
        }
    }
}
