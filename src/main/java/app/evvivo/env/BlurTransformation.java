/*
 * Glide bitmap transformation that shrinks the source by the sampling factor, blurs the small copy
 * with the RenderScript blur intrinsic at the given radius, and returns that reduced bitmap. The
 * radius and sampling fields drive the pixel work and also every cache identity method, so two
 * instances holding equal values count as the same transformation in Glide's caches.
 */
package app.evvivo.env;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import app.startup2.EvvivoGlobal;

@Deprecated
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 8;
    public int radius;
    public int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {

        // Integer division: a 1080x1920 source with sampling 8 gives a 135x240 target, and a
        // sampling of zero throws ArithmeticException here.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;
        Bitmap bitmap =
                pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at the origin and
        // land exactly inside the smaller bitmap; the filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);


        RenderScript rs = RenderScript.create(EvvivoGlobal.INSTANCE.getContext());
        Log.i("BlurTransformation", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
        Allocation bgAlloc = Allocation.createTyped(rs, overlayAlloc.getType());

        // U8_4 matches the four bytes per pixel of ARGB_8888, and the output allocation shares the
        // input's type, so copyTo writes a same-size result back into bitmap; RenderScript accepts
        // radii above 0 up to 25.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setInput(overlayAlloc);
        blur.setRadius(radius);
        blur.forEach(bgAlloc);

        bgAlloc.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For radius 25 and sampling 8 this gives 737513610 + 25000 + 80 = 737538690, and equal
        // instances get equal codes because equals compares the same two fields.
        return 737513610 + radius * 1000 + sampling * 10;
    }

}
