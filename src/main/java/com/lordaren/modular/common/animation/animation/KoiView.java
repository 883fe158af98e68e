/*
 * Draws four sprite bitmaps over a background that changes as image frames finish loading. The
 * @Keep setters setBitmap, setExplode and setLight turn frame numbers into asset paths through
 * resolveAssetPath and ask AnimationManager to load them. Result listeners then store sprite
 * bitmaps or post background changes to the UI thread. onDraw draws the renderer first, then the
 * sprites, either along each sprite's path or as a rising field of copies, and invalidates so it
 * draws again next frame. The running flag gates both drawing modes and sprite storage, and
 * stopAnimations cancels every animator it holds and destroys the renderer.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;

import sprite.KoiSprite;

import util.ScreenUtil;

import app.view.AnimationView;
import app.view.BaseView;
import app.view.ViewStates;

public class KoiView extends View implements AnimationView {

    /**
     * Both folder paths are resolved once, when the class loads, under the type-two animation
     * root.
     */
    public static final String folderOneName = AnimationManager.INSTANCE.getPathFor(AnimationConstants.Companion.getTypeTwo(), "p1");
    public static final String folderTwoName = AnimationManager.INSTANCE.getPathFor(AnimationConstants.Companion.getTypeTwo(), "p2");

    public ObjectAnimator fadeAnimator;
    public BaseView renderer;
    public int viewWidth;
    public int viewHeight;
    public Animator.AnimatorListener animatorListener;

    /**
     * Four slots. setBitmap and drawAlongPath read every slot without a null check, so all four
     * must hold sprites before either runs.
     */
    public KoiSprite[] koiSprites = new KoiSprite[4];
    /**
     * Half the sprite bitmap's size, taken from the first drawable explodeCallback accepts. It
     * lets drawFlow centre each sprite on its xs/ys point.
     */
    public int offsetX;
    public int offsetY;

    /**
     * Reused buffers that PathMeasure.getPosTan fills on each draw, so no arrays are created per
     * frame.
     */
    public float[] position = new float[2];
    public float[] tangent = new float[2];

    public boolean running = true;

    public final int screenWidth;
    public int startOffset;
    public final int maxFrame;

    public KoiView(@NonNull Context context) {
        this(context, null);
    }

    public KoiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * screenHeight has a field initializer, which runs after super and before this body, so
     * bottomLimit here is already the real screen height plus 260.
     */
    public KoiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtil.displayHelper.getScreenWidth();
        startOffset = 0;
        maxFrame = 19;
        explodeDuration = 3000;
        lightDuration = 2250;
        flowDuration = 1800;
        totalDuration = 3200.0F;
        bottomLimit = screenHeight + 260;
    }


    @Keep
    private void setExplode(int i) {
        if (explodeFrame == i) {
            return;
        }
        explodeFrame = i;

        String path = resolveAssetPath(null, i, 2);
        AnimationManager.INSTANCE.loadImage(path, explodeOptions, backgroundCallback);
    }

    public ObjectAnimator flowAnimator;
    public boolean pathMode = false;


    /**
     * Maps an asset path to the priority that backgroundCallback compares. A path it receives must
     * be present here, because unboxing a missing entry throws.
     */
    public Map<String, Integer> frameLevels = new HashMap<>();
    public Random random = new Random();
    /**
     * drawFlow reads indexes 0 to 35 of xs, ys and spriteIndexes, so those arrays need at least
     * this many entries, and every spriteIndexes value must be 0 to 3.
     */
    public int koiCount = 36;
    public int[] xs;
    public int[] ys;
    public int[] spriteIndexes;

    public String[] explodeNames;
    public String[] lightNames;
    public int explodeFrame;
    public BitmapFactory.Options explodeOptions;
    public BitmapFactory.Options lightOptions;

    public int frameIndex;
    /**
     * setBitmap maps any frame number onto 1 to frameCount.
     */
    public int frameCount = 14;
    public int lightFrame;
    public int explodeDuration;
    public int lightDuration;
    public int flowDuration;
    public int currentOffset = 0;
    public int trailOffset = 0;
    public int speedFactor;

    /**
     * A float, so the elapsed-time division in drawFlow is not cut down to whole numbers.
     */
    public float totalDuration;
    public long startTime = 0;
    public int backgroundLevel;
    /**
     * Gives the drawable to the first sprite whose folderName is part of the path. The centre
     * offsets are recomputed only while either one is zero. For example, a 120×80 image sets
     * offsetX 60, offsetY 40 and bottomLimit screenHeight+40.
     */
    public AnimationManager.ResultListener explodeCallback = new AnimationManager.ResultListener() {
        @Override
        public void onResult(int result, String path, Drawable drawable) {
            if (result != 0 || !running) {
                return;
            }
            for (int i = 0; i < koiSprites.length; i++) {
                if (path.contains(koiSprites[i].folderName)) {
                    koiSprites[i].bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (offsetX != 0 && offsetY != 0) {
                        return;
                    }
                    offsetX = drawable.getIntrinsicWidth() / 2;
                    offsetY = drawable.getIntrinsicHeight() / 2;
                    bottomLimit = screenHeight + offsetY;
                    return;
                }
            }
        }
    };
    public int bottomLimit;
    public final int screenHeight = ScreenUtil.displayHelper.getScreenHeight();

    public final void drawFlow(Canvas canvas) {
        if (!running) {
            return;
        }
        // Elapsed milliseconds / totalDuration * speedFactor. For example, 1600 ms with
        // totalDuration 3200 and speedFactor 1000 gives 500 px of upward shift.
        currentOffset = (int) ((System.currentTimeMillis() - startTime) / totalDuration * speedFactor);

        LogUtil.i("KoiAnimation", "" + currentOffset);

        // This grows by 6 px on every draw, not with elapsed time, so the extra copies pull away
        // at the frame rate.
        trailOffset += 6;
        for (int i = 0; i < koiCount; i++) {
            if (koiSprites[spriteIndexes[i]].bitmap != null) {
                canvas.drawBitmap(koiSprites[spriteIndexes[i]].bitmap, xs[i] - offsetX, ys[i] - offsetY
                        - currentOffset, null);
                // Only even indexes get a second copy, drawn trailOffset pixels above the first.
                if (i % 2 == 0) {
                    canvas.drawBitmap(
                            koiSprites[spriteIndexes[i]].bitmap, xs[i] - offsetX, ys[i] - offsetY
                            - currentOffset - trailOffset, null);
                }
            }
        }

    }

    public final void drawAlongPath(Canvas canvas) {
        if (!running) {

            return;
        }
        for (KoiSprite koiSprite : koiSprites) {
            if (koiSprite.bitmap != null) {
                koiSprite.pathMeasure.getPosTan(koiSprite.distance, position, tangent);
                koiSprite.matrix.reset();
                int i = koiSprite.bitmap.getWidth() / 2;
                int i1 = koiSprite.bitmap.getHeight() / 2;
                // atan2 of the tangent is converted from radians to degrees. A tangent of (0,1)
                // gives 90, so the bitmap turns 180 about its centre before that centre is moved
                // onto the path point.
                float degrees = (float) (Math.atan2(tangent[1], tangent[0]) * 180.0 / Math.PI);
                koiSprite.matrix.postRotate(degrees + 90, i, i1);
                koiSprite.matrix.postTranslate(position[0] - i, position[1] - i1);

                canvas.drawBitmap(koiSprite.bitmap, koiSprite.matrix, null);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The renderer draws first, so the sprites appear on top of it.
        renderer.onDraw(canvas);
        // pathMode false draws along paths, and true draws the rising field.
        if (!pathMode) {
            drawAlongPath(canvas);
        } else {
            drawFlow(canvas);
        }
        // Asks for another draw at once, so frames continue as long as the view is attached.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Keeps the new size and passes it to the renderer, if one has been assigned.
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (renderer != null) {
            renderer.onMeasure(getWidth(), getHeight());
        }
    }


    private void applyBackground(Drawable drawable) {
        setBackground(drawable);

    }

    /**
     * Runs on the UI thread through post and applies a drawable only if its frameLevels value is
     * higher than the current one. With level 3 shown, a level-2 image that loads late is ignored.
     */
    public AnimationManager.ResultListener backgroundCallback = new AnimationManager.ResultListener() {
        @Override
        public void onResult(int result, String path, Drawable drawable) {

            if (result != 0) {
                return;
            }

            post(() -> {
                int level = frameLevels.get(path);
                if (backgroundLevel < level) {
                    setBackground(drawable);
                    backgroundLevel = level;
                }
            });
        }
    };

    /**
     * Light frames skip the level check, so every successful load replaces the background in
     * arrival order.
     */
    public AnimationManager.ResultListener lightCallback
            = (result, path, drawable) -> onLightLoaded(result, path, drawable);

    private void onLightLoaded(int result, String path, Drawable drawable) {
        if (result != 0) {
            return;
        }

        post(() -> applyBackground(drawable));
    }


    @Keep
    public void setLight(int i) {
        if (lightFrame == i) {
            return;
        }
        lightFrame = i;

        String path = resolveAssetPath(null, i, 3);
        AnimationManager.INSTANCE.loadImage(path, lightOptions, lightCallback);
    }

    /**
     * The frame number wraps into 1..14. For example, frame 15 gives 15%14+1 = 2. One load is then
     * started for each sprite folder.
     */
    @Keep
    public void setBitmap(int frame) {
        int frameIndex = (frame % frameCount) + 1;
        if (this.frameIndex == frameIndex) {
            return;
        }
        this.frameIndex = frameIndex;

        for (KoiSprite koiSprite : koiSprites) {
            String path = resolveAssetPath(koiSprite.folderName, this.frameIndex, 1);
            AnimationManager.INSTANCE.loadImage(path, null, explodeCallback);
        }
    }

    // type 2 and 3 pick named frames from the p1 and p2 folders, any other type a numbered frame in str
    public final String resolveAssetPath(String str, int index, int type) {

        // For example, type 2 with index 0 gives "p1/"+explodeNames[0], and str "x" with index 5
        // gives "x/5.png". Types 2 and 3 never read str, so null is fine there.
        String str2;
        switch (type) {
            case 2:
                str2 = "p1" + File.separator + explodeNames[index];
                break;
            case 3:
                str2 = "p2" + File.separator + lightNames[index];
                break;
            default:
                str2 = str + File.separator + index + ".png";
        }
        return AnimationManager.INSTANCE.getPathFor(AnimationConstants.Companion.getTypeTwo(),
                                                    str2);
    }



    @Override
    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    @Override
    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        return 0;
    }

    @Override
    public int getUserBarTop() {
        // Two fifths of the screen height. For example, a 2000 px screen gives 800.
        return ScreenUtil.displayHelper.getScreenHeight() * 2 / 5;
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        ViewStates.setState(this, show);
    }

    /**
     * Each reference is null-checked, so this can run before the sprites, animators or renderer
     * have been set up.
     */
    public void stopAnimations() {
        for (KoiSprite koiSprite : koiSprites) {
            if (koiSprite != null && koiSprite.animator != null) {
                koiSprite.animator.cancel();
            }
        }
        if (flowAnimator != null) {
            flowAnimator.cancel();
        }
        if (renderer != null) {
            renderer.onDestroy();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        clearAnimation();
    }
}
