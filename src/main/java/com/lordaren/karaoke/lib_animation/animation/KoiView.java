/*
 * Draws a gift effect that keeps redrawing itself: each onDraw renders the layer in drawer, then
 * runs one of two passes. The explode pass places each piece at its distance along its path,
 * turned to follow the path. The rise pass lifts pieceCount sprites with elapsed time and trails
 * every second one. The @Keep setters map an index to a resource path through buildPath and load
 * it asynchronously; the callbacks store piece bitmaps or swap the background. The running flag
 * gates both drawing and piece loading, and drawer, pieces, startTime, speed and the start arrays
 * must be set before the pass that reads them.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import app.karaoke.effect.base.ResourceConfig;
import app.karaoke.effect.base.ResourceLoader;
import app.karaoke.effect.base.anim.AnimationUtil;
import app.karaoke.effect.base.anim.AnimationLayer;
import app.karaoke.effect.base.anim.UserBarAnimation;
import app.karaoke.effect.base.model.KoiPiece;
import app.karaoke.effect.base.util.ScreenUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class KoiView extends View implements UserBarAnimation {
    public static final String p1Dir = ResourceLoader.loader.resolvePath(ResourceConfig.config.getRootDir(), "p1");
    public static final String p2Dir = ResourceLoader.loader.resolvePath(ResourceConfig.config.getRootDir(), "p2");
    public AnimationLayer drawer;
    public int lightIndex, topPriority;
    /**
     * Zero until pieceCallback sees the first loaded piece; drawRise subtracts these to centre
     * each bitmap on its start point.
     */
    public int pieceOffsetX, pieceOffsetY;  //这里定为图片的宽高的一半
    /**
     * Four slots, all null at construction; setBitmap, drawExplode and pieceCallback read every
     * slot, so all four must be filled first.
     */
    public KoiPiece[] pieces = new KoiPiece[4];
    public Animator.AnimatorListener animatorListener;
    public ObjectAnimator floatAnimator, fadeAnimator;
    public BitmapFactory.Options lightOptions;
    public BitmapFactory.Options explodeOptions;
    public float[] position = new float[2];
    public float[] tangent = new float[2];
    public int viewWidth, viewHeight;  //自适应的view宽高
    public String[] p1Names, p2Names;
    public boolean running = true;

    public int explodeLevel;
    public int pieceCount = 36;
    public int[] startX, startY, pieceIndex;
    public Random random = new Random();

    public boolean riseMode = false;

    public int bitmapIndex;
    public int bitmapCount = 14; //图片总数


    public int riseOffset = 0;
    /**
     * Grows by 6 px per drawn frame rather than with elapsed time, so the trail gap depends on the
     * frame rate.
     */
    public int trailOffset = 0;
    public final int centerX = ScreenUtil.screen.getCenterX();
    public int speed;

    public int zeroValue = 0;
    public final int pieceSpacing = 19;

    public int duration = 3000;
    public int stepDuration = 2250;
    public int holdDuration = 1800;


    /**
     * Divisor in drawRise: riseOffset = elapsed ms / 3200 * speed, so 1600 ms at speed 400 lifts
     * sprites by 200 px.
     */
    public float pathLength = 3200;

    // 屏幕尺寸

    public final int screenHeight = ScreenUtil.screen.getScreenHeight();
    /**
     * Placeholder until the first piece loads, when pieceCallback resets it to screenHeight plus
     * half the piece height.
     */
    public int bottomY = screenHeight + 260;


    /**
     * explodeCallback looks up every successfully loaded URL here and unboxes the value to int, so
     * each URL requested by setExplode needs an entry.
     */
    public Map<String, Integer> priorityMap = new HashMap<>();

    public KoiView(@NonNull Context context) {
        this(context, null);
    }

    public KoiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KoiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long startTime = 0;

    private void setBackgroundDelayed(int code, String url, Drawable drawable) {
        if (code == 0) {
            post(() -> setBackground(drawable));
        }
    }

    /**
     * Gives the bitmap to the first piece whose name occurs anywhere in the loaded URL; the
     * drawable is cast to BitmapDrawable, so the loader must return one.
     */
    public ResourceLoader.LoadCallback pieceCallback = new ResourceLoader.LoadCallback() {
        @Override
        public void onLoadComplete(int code, String url, Drawable drawable) {
            if (code == 0 && running) {
                for (int i = 0; i < pieces.length; i++) {
                    if (url.contains(pieces[i].name)) {
                        pieces[i].bitmap = ((BitmapDrawable) drawable).getBitmap();
                        // Only the first loaded piece sets the offsets, so all pieces are treated
                        // as one size: a 120x80 image gives 60 and 40, and bottomY becomes
                        // screenHeight + 40.
                        if (pieceOffsetX == 0 || pieceOffsetY == 0) {
                            pieceOffsetX = drawable.getIntrinsicWidth() / 2;
                            pieceOffsetY = drawable.getIntrinsicHeight() / 2;
                            bottomY = screenHeight + pieceOffsetY;
                        }
                        break;
                    }
                }
            }
        }
    };
    /**
     * Applies an explode background only when its priority beats the one shown: with topPriority
     * 2, a priority 1 image arriving late is ignored, while priority 3 replaces it and becomes the
     * new bar.
     */
    public ResourceLoader.LoadCallback explodeCallback = new ResourceLoader.LoadCallback() {
        private void applyIfHigherPriority(String url, Drawable drawable) {
            int priority = priorityMap.get(url);
            if (topPriority < priority) {
                KoiView.this.setBackground(drawable);
                topPriority = priority;
            }
        }

        @Override
        public void onLoadComplete(int code, String url, Drawable drawable) {
            if (code == 0) {
                post(() -> applyIfHigherPriority(url, drawable));
            }
        }
    };
    public ResourceLoader.LoadCallback lightCallback = (code, url, drawable) -> {
        setBackgroundDelayed(code, url, drawable);
    };

    /**
     * Repeating the current level does nothing, and level 0 is skipped at first because the field
     * starts at 0; otherwise p1/p1Names[level] is loaded, so the level must be a valid index into
     * p1Names.
     */
    @Keep
    private void setExplode(int explodeLevel) {
        if (this.explodeLevel == explodeLevel) return;
        this.explodeLevel = explodeLevel;
        String url = buildPath(null, explodeLevel, 2);
        ResourceLoader.loader.loadImage(url, explodeOptions, explodeCallback);
    }


    public int getUserBarTop() {
        return ScreenUtil.screen.getScreenHeight() * 2 / 5;
    }

    /**
     * Draws sprite i centred on (startX[i], startY[i]) raised by riseOffset, skipping sprites
     * whose piece bitmap has not loaded; even-numbered sprites get a second copy trailOffset
     * pixels higher.
     */
    public final void drawRise(Canvas canvas) {
        if (!running) return;
        riseOffset = (int) ((System.currentTimeMillis() - startTime) / pathLength * speed);
        LogUtil.i("KoiAnimation", riseOffset + "");
        trailOffset += 6;
        for (int i = 0; i < pieceCount; i++) {
            if (pieces[pieceIndex[i]].bitmap != null) {
                canvas.drawBitmap(pieces[pieceIndex[i]].bitmap, startX[i] - pieceOffsetX, startY[i] - pieceOffsetY - riseOffset, null);

                //每隔一个再按尾迹偏移画一次
                if (i % 2 == 0) {
                    canvas.drawBitmap(
                            pieces[pieceIndex[i]].bitmap,
                            startX[i] - pieceOffsetX,
                            (startY[i] - pieceOffsetY - riseOffset) - trailOffset,
                            null
                    );
                }
            }
        }
    }

    public final void drawExplode(Canvas canvas) {
        if (!running) return;
        for (KoiPiece piece : pieces) {
            if (piece.bitmap != null) {
                piece.pathMeasure.getPosTan(piece.distance, position, tangent);

                piece.matrix.reset();

                int x = piece.bitmap.getWidth() / 2;
                int y = piece.bitmap.getHeight() / 2;
                // atan2 turns the tangent into degrees: (1,0) gives 0 and (0,1) gives 90; the
                // extra 90 then turns the bitmap a quarter further around its own centre before it
                // is moved onto the path point.
                float degrees = (float) (Math.atan2(tangent[1], tangent[0]) * 180.0 / Math.PI);
                piece.matrix.postRotate(degrees + 90, x, y);
                piece.matrix.postTranslate(position[0] - x, position[1] - y);
                canvas.drawBitmap(piece.bitmap, piece.matrix, null);
            }
        }
    }

    /**
     * cmd 1 and any unknown cmd give piece/index.png, so ("a", 3, 1) gives "a/3.png"; cmd 2 and 3
     * ignore piece and read p1Names or p2Names at index. The result is resolved against the
     * configured root directory.
     */
    public final String buildPath(String piece, int index, int cmd) {
        String resourcePath;
        switch (cmd) {
            case 1:
                resourcePath = piece + File.separator + index + ".png"; //指定路径名
                break;
            case 2:
                resourcePath = "p1"+ File.separator + p1Names[index];
                break;
            case 3:
                resourcePath = "p2"+ File.separator + p2Names[index];
                break;
            default:
                resourcePath = piece + File.separator + index + ".png"; //指定路径名
        }

        return ResourceLoader.loader.resolvePath(ResourceConfig.config.getRootDir(),resourcePath);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawer.drawLayer(canvas);
        if (!riseMode) {
            drawExplode(canvas);
        } else {
            drawRise(canvas);
        }
        // Requests the next frame at once, which keeps the animation redrawing after every draw.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (drawer == null) return;
        drawer.onSizeChanged(getWidth(), getHeight());
    }

    /**
     * Stops each animator that exists, skipping null pieces and animators; it does not change
     * running or stop the onDraw loop.
     */
    public void cancelAnimations() {
        //pieces
        for (KoiPiece piece : pieces) {
            if (piece == null) continue;
            if (piece.animator == null) continue;
            piece.animator.cancel();
        }

        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        if (drawer != null) {
            drawer.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        clearAnimation();
    }


    public void setAnimatorListener(Animator.AnimatorListener listener) {
        animatorListener = listener;
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.showGrayBackground(this,show);
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.getAnimationDuration(this);
    }

    @Keep
    public void setBitmap(int index) {
        // Wraps the index into 1..14: 13 gives 14, 14 gives 1, 15 gives 2; a negative index such
        // as -1 gives 0.
        index %= bitmapCount;
        index += 1;
        if (bitmapIndex == index) return;
        bitmapIndex = index;
        for (KoiPiece piece : pieces) {
            String url = buildPath(piece.name, bitmapIndex, 1);
            ResourceLoader.loader.loadImage(url, null, pieceCallback);
        }
    }

    @Keep
    public void setLight(int lightIndex) {
        if (this.lightIndex == lightIndex) return; //已经加载了这张图片
        this.lightIndex = lightIndex;
        String url = buildPath(null, lightIndex, 3);
        ResourceLoader.loader.loadImage(url, lightOptions, lightCallback);
    }

    @Override
    public int getUserBarDuration() {
        return 0;
    }

    @Override
    public int getUserBarStartTime() {
        return 0;
    }
}
