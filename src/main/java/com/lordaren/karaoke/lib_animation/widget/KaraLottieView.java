/*
 * Extends the Lottie animation view so it loads an animation from a local directory holding
 * data.json and an images folder, and asks for a resource module download when the data file is
 * missing. The view supplies its own images through fetchBitmap, which serves a weakly referenced
 * bitmap cache, decodes inline base64 data URIs and otherwise reads files under imagePath. When a
 * composition loads, onCompositionLoaded registers text for each JustifiedText segment, attaches a
 * horizontal offset to centred ones, and starts BitmapLoader filling the same cache in the
 * background. Callers set textSegments, autoPlay and related fields before loadAnimation;
 * showAnimation reveals the initially invisible view and plays it, and detaching clears the cache
 * and cancels pending work.
 */
package com.lordaren.karaoke.lib_animation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.JsonReader;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.tencent.component.utils.LogUtil;

import shared.kit.res.loader.ResourceConfig;
import shared.kit.res.loader.ResourceLoader;
import shared.thread.pool.task.LoadTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KaraLottieView extends LottieAnimationView implements ImageAssetDelegate, LottieOnCompositionLoadedListener {

    /**
     * One text segment: key is turned into a KeyPath, leftText and rightText are passed to the
     * text delegate, and only a CENTER justification gets an offset callback.
     */
    public static class JustifiedText {
        public String key;
        public DocumentData.Justification justification;
        public String leftText;
        public String rightText;
    }


    /**
     * Set by loadAnimationFromDir; imagePath and the data.json path are both derived from it.
     */
    public String animationDir;

    public boolean attachedToWindow;
    public boolean autoPlay;

    public BitmapLoader imageLoader;
    public String imagePath;
    /**
     * Keyed by asset file name; values are weak so bitmaps can be collected, and a cleared or
     * recycled entry counts as a miss in fetchBitmap.
     */
    public Map<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    /**
     * 两段文字居中对齐
     */
    public boolean justificationEnabled = true;
    public List<JustifiedText> textSegments = new ArrayList<>();
    /**
     * Created lazily on the first centred frame; it keeps a strong reference to each offset
     * object, while DocumentData gets only a weak one, and it is cleared on detach.
     */
    public ArrayList<DocumentData.a> justificationList;

    /**
     * An asset whose file name equals this value gets no bitmap; volatile so a write from another
     * thread is seen by fetchBitmap.
     */
    public volatile String blockedImageUrl;
    public DownloadCallback downloadCallback;

    public TextDelegate textDelegate;
    /**
     * Background preload started in onCompositionLoaded, kept so onDetachedFromWindow can cancel
     * it.
     */
    public LoadTask pendingTask;

    public KaraLottieView(Context context) {
        this(context, null);
    }

    public KaraLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addLottieOnCompositionLoadedListener(this);
        setImageAssetDelegate(this);
        // Starts hidden; showAnimation makes it visible.
        setVisibility(INVISIBLE);
    }


    private BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * Creates the delegate on first use and installs it on the view, so every segment shares one
     * instance.
     */
    private TextDelegate getTextDelegate() {
        if (textDelegate == null) {
            textDelegate = new TextDelegate(this);
            setTextDelegate(textDelegate);
        }
        return textDelegate;
    }


    public boolean loadAnimation(String animationName) {
        // The animation folder is the resource root directory joined with the animation name, and
        // a missing data file triggers a download request.
        return this.loadAnimationFromDir(ResourceConfig.holder.getRootDir(getContext()) + File.separator + animationName, animationName, true);
    }

    public boolean loadAnimationFromDir(String animationPath, String animationName, boolean downloadIfMiss) {
        this.animationDir = animationPath;
        this.imagePath = this.animationDir + File.separator + "images";
        String dataPath = this.animationDir + File.separator + "data.json";

        File dataFile = new File(dataPath);
        // With downloadIfMiss false, parsing is attempted even when data.json is absent, and then
        // parseAnimationFile returns false.
        if (downloadIfMiss && !this.ensureAnimationFile(dataFile, animationName)) {
            return false;
        } else {
            return this.parseAnimationFile(dataFile, animationName);
        }
    }

    public void showAnimation() {
        setVisibility(VISIBLE);
        playAnimation();
    }

    public void setImagePath(String path) {
        this.imagePath = path;
    }

    @Nullable
    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        // The cache is checked first; only on a miss is the image decoded and stored.
        WeakReference<Bitmap> ref = bitmapCache.get(asset.getFileName());
        Bitmap bitmap = ref == null ? null : ref.get();
        if (bitmap == null || bitmap.isRecycled()) {
            String filename = asset.getFileName();
            // Returns null without decoding or caching, so the asset stays blank on every fetch.
            if (filename.equals(blockedImageUrl)) {
                return null;
            }
            if (filename.startsWith("data:") && filename.indexOf("base64,") > 0) {
                // Contents look like a base64 data URI, with the format data:image/png;base64,<data>.
                byte[] data;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inScaled = true;
                // Marks the decoded bitmap as having the default screen density.
                opts.inDensity = DisplayMetrics.DENSITY_DEFAULT;
                try {
                    // Everything after the first comma is decoded, so for
                    // "data:image/png;base64,XYZ" only "XYZ" is passed to Base64.
                    data = Base64.decode(filename.substring(filename.indexOf(',') + 1
                    ), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    Log.w("LOTTIE", "data URL did not have correct base64 format.", e);
                    return null;
                }
                if (data != null) {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                }
            } else {
                // Plain names are resolved as imagePath/name, so "img_0.png" with imagePath
                // "/res/anim/images" reads "/res/anim/images/img_0.png".
                bitmap = BitmapFactory.decodeFile(resolveImagePath(filename));
            }
            // Failed decodes are not cached, so they are retried on the next fetch.
            if (bitmap != null) {
                bitmapCache.put(filename, new WeakReference<>(bitmap));
            }
        }
        return bitmap;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // Returning here also skips the image preload below, so with justification off images are
        // decoded only on demand in fetchBitmap.
        if (!justificationEnabled) {
            return;
        }
        for (JustifiedText segment : this.textSegments) {
            KeyPath keyPath = new KeyPath(segment.key);
            List<KeyPath> keypaths = resolveKeyPath(keyPath);
            // Runs once per segment whatever its justification; resolved key paths are used only
            // for centred segments.
            getTextDelegate().setText(segment.leftText, segment.rightText);
            if (segment.justification == DocumentData.Justification.CENTER) {
                for (KeyPath path : keypaths) {
                    // The callback returns the frame's start value with the offset attached, so
                    // the text content itself is unchanged.
                    addValueCallback(path, new DocumentData(), new LottieValueCallback<DocumentData>() {
                        private DocumentData.a offset;

                        @Nullable
                        @Override
                        public DocumentData getValue(LottieFrameInfo<DocumentData> frameInfo) {
                            DocumentData documentData = null == frameInfo ? null : frameInfo.getStartValue();
                            if (documentData != null) {
                                if (justificationList == null) {
                                    justificationList = new ArrayList<>();
                                }
                                // One offset object per callback, reused on every frame so the
                                // list check below sees the same instance.
                                if (offset == null) {
                                    offset = new DocumentData.a() {
                                        @Override
                                        public float a() {
                                            if (null == a) {
                                                return 0f;
                                            }
                                            float width1 = null == segment.leftText ? 0f : (a.measureText(segment.leftText) + b);
                                            float width2 = null == segment.rightText ? 0f : (a.measureText(segment.rightText) + b);
                                            LogUtil.i("KaraLottieView", width1 + "onApplyJustification--" + width2);
                                            return (width1 - width2) / 2f;
                                        }
                                    };
                                }
                                documentData.l = new WeakReference<>(offset);
                                // The contains check keeps repeated frames from adding the same
                                // offset again.
                                if (justificationList != null && !justificationList.contains(offset)) {
                                    justificationList.add(offset);
                                }
                            }
                            return documentData;
                        }
                    });
                }
            }
        }

        Map<String, LottieImageAsset> images = composition.getImages();
        if (images != null && imageLoader != null) {
            // Needs imageLoader from parseAnimationFile; the loader writes into the current
            // bitmapCache map.
            pendingTask = imageLoader.loadAsync(bitmapCache, images);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cached bitmaps and the download callback are dropped here, so a view attached again
        // reloads images through fetchBitmap.
        bitmapCache.clear();
        downloadCallback = null;
        attachedToWindow = false;
        if (isAnimating()) {
            cancelAnimation();
        }
        if (justificationList != null) {
            justificationList.clear();
        }
        if (pendingTask != null) {
            pendingTask.cancel(false);
        }
    }

    @Override
    public void setAnimation(String name) {
        loadAnimation(name);
    }

    public void setAutoPlay(boolean auto) {
        this.autoPlay = auto;
    }


    /**
     * Replaces the cache map outright; later fetches and preloads use the new map.
     */
    public void setImageMap(Map map) {
        this.bitmapCache = map;
    }

    /**
     * Returns false whenever data.json is missing, even after a download is requested, so the
     * caller must load again once the module arrives.
     */
    public boolean ensureAnimationFile(File dataFile, String animationName) {
        boolean result = true;
        if (!dataFile.exists()) {
            result = false;
            Log.e("KaraLottieView", dataFile + "is not found");
            String module = findModuleName(animationName);
            if (module == null || module.length() <= 0) {
                result = false;
                Log.e("KaraLottieView", "checkAnimationResource, module is emtpy, animationName: " + animationName);
            } else if (autoPlay && downloadCallback == null) {
                downloadCallback = new DownloadCallback() {
                };
                ResourceLoader.helper.load(module, false, downloadCallback);
            } else {
                ResourceLoader.helper.load(module, false, null);
            }
        }

        return result;
    }

    /**
     * Returns true once the file opens and the reader is handed to s; a missing file is only
     * logged before FileReader throws and false is returned.
     */
    public final boolean parseAnimationFile(File dataFile, String animationName) {
        if (dataFile == null || !dataFile.exists()) {
            LogUtil.i("KaraLottieView", "lottie file is not exist");
        }
        // The loader is created before reading, using the imagePath in effect at this moment.
        this.imageLoader = new BitmapLoader(imagePath);

        try {
            FileReader fileReader = new FileReader(dataFile);
            JsonReader reader = new JsonReader(fileReader);
            s(reader, animationName);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String resolveImagePath(String path) {
        String imagePath = this.imagePath + File.separator + path;
        return imagePath;
    }

    /**
     * Returns the first registered module whose name occurs anywhere in animationName, or null if
     * none match or there is no module list.
     */
    public String findModuleName(String animationName) {
        String module = null;
        ResourceLoader loader = ResourceLoader.helper;
        if (loader.getModules() == null) {
            return null;
        }
        for (String m : loader.getModules()) {
            if (animationName.contains(m)) {
                module = m;
                break;
            }
        }
        return module;
    }

    /**
     * Decodes every image asset of a composition off the main thread and publishes the results
     * into a shared bitmap cache.
     */
    public static class BitmapLoader {
        /**
         * Static, so every loader posts its cache writes to the one main-looper handler.
         */
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public String baseDir;

        public BitmapLoader(String baseDir) {
            this.baseDir = baseDir;
        }

        public String resolvePath(String path) {
            return baseDir + File.separator + path;
        }

        public LoadTask loadAsync(Map<String, WeakReference<Bitmap>> bmpCache, Map<String, LottieImageAsset> map) {
            return ResourceLoader.helper.runAsync(() -> {
                loadBitmaps(map, bmpCache);
            });
        }

        private void loadBitmaps(Map<String, LottieImageAsset> map, Map<String, WeakReference<Bitmap>> bmpCache) {
            for (LottieImageAsset asset : map.values()) {
                String fileName = asset.getFileName();
                String filePath = resolvePath(fileName);
                // Stops the whole loop, not just this asset.
                if (TextUtils.isEmpty(filePath)) {
                    break;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                // Assets that fail to decode, such as inline data URIs, are skipped and left to
                // fetchBitmap.
                if (bitmap != null && bmpCache != null) {
                    // The cache is a plain HashMap, so writes are posted to the main looper
                    // instead of being made on the worker thread.
                    mainHandler.post(() -> bmpCache.put(fileName, new WeakReference<Bitmap>(bitmap)));
                }
            }
        }
    }

    public abstract static class DownloadCallback {
    }

}
