/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output size without scaling it, then paints the crop through a shader as a rounded rectangle
 * into a bitmap taken from Glide's pool. Each corner flag, when set, paints a radius-sized square
 * over that corner after the rounded rectangle is drawn. The radius field is rescaled inside
 * transform from output pixels to crop pixels.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;

    public float radius; // 圆角半径
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();

        this.radius = radius;
    }

    @NonNull @Override public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int targetWidth;
        int targetHeight;

        // The crop keeps the output's aspect ratio at source resolution: it first takes the full
        // source width, then falls back to the full source height when that crop would be too
        // tall. For example, output 200x100 with source 400x300 gives 400x200, while source
        // 400x150 gives a crop 150 tall and 300 wide.
        if (outWidth > outHeight) { // 宽图
            float scale = (float) outHeight / outWidth;
            targetWidth = source.getWidth();
            targetHeight = (int) (source.getWidth() * scale);
            if (targetHeight > source.getHeight()) {
                targetHeight = source.getHeight();
                targetWidth = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) { // 长图
            float scale = (float) outWidth / outHeight;
            targetHeight = source.getHeight();
            targetWidth = (int) (source.getHeight() * scale);
            if (targetWidth > source.getWidth()) {
                targetWidth = source.getWidth();
                targetHeight = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else { // 正方形
            // Square output uses the shorter source side for both sides, so the crop always fits
            // inside the source.
            targetWidth = Math.min(source.getWidth(), source.getHeight());
            targetHeight = targetWidth;
        }

        // The crop is drawn at source scale, so the radius is multiplied by crop height over
        // output height; a 400x200 crop for a 200x100 output doubles it.
        radius *= targetHeight / (float) outHeight;

        // 裁剪中间部分
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        // When the pool has no matching bitmap, a fresh ARGB_8888 bitmap of the crop size is
        // created.
        if (result == null) {
            result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The shader is shifted by half the leftover on each axis to center the crop in the
        // source; in the 400x300 to 400x200 example, dx is 0 and dy is 50.
        int dx = (source.getWidth() - targetWidth) / 2;
        int dy = (source.getHeight() - targetHeight) / 2;

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The rectangle spans the whole result bitmap; only the area inside the rounded shape
        // receives source pixels.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        // 绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 左上角矩形
        if (roundTopLeft) {
            // Each flag fills a radius-by-radius square at that corner with the same shader,
            // covering the rounded arc there.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        // 右上角矩形
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        // 左底角矩形
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        // 右底角矩形
        if (roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping the result with the pool lets Glide return the bitmap to the pool when the
        // resource is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
