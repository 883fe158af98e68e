/*
 * Builds and plays frame animations used as view backgrounds. createLoadingDrawable makes a
 * looping text animation of the loading string with cycling dots. playResourceAsync and
 * playResource clear the old background, load a drawable resource through
 * KaraokeCoroutinesManager, and hand the start step to d_2.d.e. playAnimation sets and starts an
 * AnimationDrawable directly. Each play path calls clearBackground first, so a running animation
 * is stopped and detached before the new one is set. Loading retries once after an
 * OutOfMemoryError.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import appcontext.AppContext;
import appcontext.StringResources;
import app.text.TextDrawable;

import com.tencent.threadpool.d_2;
import com.lordaren.modular.common.base.coroutine.KaraokeCoroutinesManager;

import kotlin.Unit;

public class LoadingAnimUtils {

    public static AnimationDrawable createLoadingDrawable() {
        String loadingText = AppContext.getResources().getString(StringResources.loading_text);
        int fontSize = 16;
        // Nine frames of 100 ms each make a 900 ms loop. Blank, one dot, two dots and three dots
        // each last two frames (200 ms), and a final blank frame adds 100 ms, so the dotless state
        // lasts 300 ms across the wrap. The dots are padded with spaces to three characters, so
        // each frame's text has the same length.
        TextDrawable[] networkFrames = {new TextDrawable(AppContext.getResources(), loadingText + "   ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + "   ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + ".  ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + ".  ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + ".. ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + ".. ", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + "...", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + "...", fontSize),
                new TextDrawable(AppContext.getResources(), loadingText + "   ", fontSize)};

        AnimationDrawable mDialogAnimation = new AnimationDrawable();
        for (int i = 0; i < networkFrames.length; i++)
        {
        	// Set inside the loop but applies to the whole animation. false makes it repeat until
        	// stopped.
        	mDialogAnimation.setOneShot(false);
        	TextDrawable TextDrawable = networkFrames[i];
        	// Each frame is shifted down by 5 dp, converted to pixels for the current display.
        	int verticalOffset = DisplayUtil.dpToPx(AppContext.getAppContext(), 5.0F);
			TextDrawable.setOffset(0, verticalOffset);
			TextDrawable.setTextColor(Color.BLACK);
			mDialogAnimation.addFrame(TextDrawable, 100);
        }

        return mDialogAnimation;
    }

    /**加载背景资源***/
    public static void setBackgroundAnimation(View view, Drawable drawable, boolean isOneShot) {
        // The new background must be an AnimationDrawable or null, because the cast below fails
        // for any other drawable type.
        view.setBackground( drawable);
        if (view.getBackground() != null) {
            AnimationDrawable anim = ((AnimationDrawable) view.getBackground());
            anim.setOneShot(isOneShot);
            anim.start();
        }
    }

    /**在线程中加载Drawable***/
    public static Unit loadDrawableAsync(int resId,View view,boolean isOneShot) {
        // When called from playResourceAsync, this is the body of the submitted lambda, and the
        // Unit return type matches that lambda's result. It always returns null.
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(AppContext.getContext(),resId);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError, garbage collection is requested twice and the load is
            // tried once more. A second failure, or any other Throwable, leaves the view's
            // background unset.
            System.gc();
            System.gc();
            try {
                drawable = ContextCompat.getDrawable(AppContext.getContext(),resId);
            } catch (OutOfMemoryError ex) {
                return null;
            }
        } catch (Throwable e1) {
            return null;
        }
        Drawable finalDrawable = drawable;
        // Copied into an effectively final local because the lambda cannot capture the reassigned
        // drawable variable.
        d_2.d.e(() -> setBackgroundAnimation(view, finalDrawable, isOneShot));
       return null;
    }

    /**
     * 通过资源Id异步加载并播放Animation Drawable
     * */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void playResourceAsync(View view, int resourceId, boolean isOneShot) {
        if (view == null) return;
        // Clearing first stops the current animation at once, before the new drawable has finished
        // loading.
        clearBackground(view);
        KaraokeCoroutinesManager.Companion.submit(()-> loadDrawableAsync(resourceId, view,isOneShot));

    }
    
    /**
     * 通过Animation Drawable播放动画
     */
    public static void playAnimation(View view, AnimationDrawable drawable) {
        if (view == null) return;

        clearBackground(view);

        try {
            // Same single retry after two GC requests as in loadDrawableAsync. A second
            // OutOfMemoryError leaves the background cleared.
            view.setBackgroundDrawable(drawable);
        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
            try {
                view.setBackgroundDrawable(drawable);
            } catch (OutOfMemoryError ex) {
                return;
            }
        }

        // A null drawable leaves no background, so nothing is started.
        if (view.getBackground() != null) {
            AnimationDrawable anim = ((AnimationDrawable) view.getBackground());
            anim.start();
        }
    }

    public static void clearBackground(View view) {
        if (view == null) return;

        // Only an AnimationDrawable background is stopped; any other background is simply removed.
        AnimationDrawable d = view.getBackground() instanceof AnimationDrawable ? (AnimationDrawable) view.getBackground() : null;
        if (d != null) {
            if (d.isRunning()){
                d.stop();
            }
            // With the callback removed, the old drawable no longer schedules frames or
            // invalidations on this view.
            d.setCallback(null);
        }

        view.setBackgroundResource(0);
    }

    /**
     * 播放Animation Drawable
     * */
    public static void playResource(View view, int resourceId) {
        // Plays a looping animation, not a one-shot one, through the async path.
        playResourceAsync(view, resourceId, false);
    }
}
