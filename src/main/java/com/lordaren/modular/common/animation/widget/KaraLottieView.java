/*
 * Lottie view that reads an animation from a directory's data.json and its images from an images
 * subdirectory, not from app assets. loadAnimation sets both paths; it asks AnimationManager to
 * preload the owning module when the file is missing, and otherwise streams data.json into Lottie
 * and builds an ImageResolver. When the composition arrives, onCompositionLoaded installs text
 * replacements and centring callbacks from textRuns, then starts a background task that decodes
 * every image into bitmapCache. fetchBitmap, which Lottie calls for each image, reads that cache
 * and decodes on a miss. Detaching clears the cache and centring state and cancels the background
 * task.
 */
package com.lordaren.modular.common.animation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.lordaren.modular.common.lottie.model.DocumentData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;

public class KaraLottieView extends LottieAnimationView implements ImageAssetDelegate, LottieOnCompositionLoadedListener {

    public boolean attached;
    /**
     * Read only by ensureResource, which passes a listener to the module preload when this is set.
     */
    public boolean autoPlay;
    public String animationDir;
    public String imagesDir;
    /**
     * An image file name equal to this is not decoded; fetchBitmap returns null for it.
     */
    public volatile String failedUrl;
    public ImageResolver resolver;
    /**
     * Strong references to the centring offsets; DocumentData holds them only weakly, so this list
     * keeps them alive until detach.
     */
    public ArrayList<DocumentData.a_2> justifiedBoxes;

    public TextDelegate textDelegate;

    public boolean overlayEnabled = true;
    /**
     * Background decode started in onCompositionLoaded and cancelled on detach.
     */
    public Future<Boolean> loadTask;

    /**
     * Keyed by image file name and written both by the background decode task and by fetchBitmap,
     * hence synchronized; values are weak, so bitmaps can be collected and decoded again.
     */
    public Map<String, WeakReference<Bitmap>> bitmapCache = Collections.synchronizedMap(new HashMap<>());

    public KaraLottieView(Context context) {
        this(context, null);
    }

    public KaraLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraLottieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addLottieOnCompositionLoadedListener(this);
        setImageAssetDelegate(this);
        // Hidden until showAndPlay.
        setVisibility(View.INVISIBLE);
    }

    public boolean loadAnimationByName(String assetName) {
        // The path is the animation root from AnimationConstants plus assetName, with the
        // existence check turned on.
        return loadAnimation(AnimationConstants.Companion.getDir(getContext()) + File.separator + assetName, assetName, true);
    }

    /**
     * Sets animationDir and resets imagesDir to its images subfolder, so setImagePath has to come
     * after this call to affect fetchBitmap. Returns false when the check finds data.json missing,
     * in which case a module preload is requested, or when the file cannot be opened.
     */
    public boolean loadAnimation(String animationDir, String assetName, boolean needCheck) {
        this.animationDir = animationDir;
        imagesDir = this.animationDir + File.separator + "images";

        String dataPath = this.animationDir + File.separator + "data.json";
        File file = new File(dataPath);
        if (needCheck && !ensureResource(file, assetName)) {
            return false;
        }
        return parseJson(file, assetName);
    }

    @Override
    public void setAnimation(String assetName) {
        loadAnimationByName(assetName);
    }

    public void showAndPlay() {
        setVisibility(View.VISIBLE);
        playAnimation();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public static class JustifiedText {
        public String leftText;
        public DocumentData.Justification justification;
        public String rightText;
        public String text;
    }

    /**
     * Read in onCompositionLoaded; items added after the composition has loaded are not applied to
     * it.
     */
    public List<JustifiedText> textRuns = new ArrayList<>();

    public static ArrayList getJustifiedBoxes(KaraLottieView view) {
        return view.justifiedBoxes;
    }

    public static ArrayList setJustifiedBoxes(KaraLottieView view, ArrayList boxes) {
        view.justifiedBoxes = boxes;
        return boxes;
    }

    public void setImageMap(Map cache) {
        // The given map is wrapped, so writes from the background decode stay synchronized; a task
        // already started keeps the map it was handed.
        bitmapCache = Collections.synchronizedMap(cache);
    }

    public void setImagePath(final String imagePath) {
        imagesDir = imagePath;
    }

    private BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    @Override
    @Nullable
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        // A cached bitmap that has not been recycled is returned without decoding.
        WeakReference<Bitmap> blockBitmapWeakReference = bitmapCache.get(asset.getFileName());
        Bitmap bitmap = blockBitmapWeakReference == null ? null : blockBitmapWeakReference.get();
        if (bitmap == null || bitmap.isRecycled()) {
            String fileName = asset.getFileName();
            if (fileName.equals(failedUrl)) {
                return null;
            }
            // Inline data URLs carry the image as base64 after the first comma and are decoded
            // with inDensity 160 as the source density.
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inDensity = 160;
                byte[] data;
                try {
                    data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    Log.w("LOTTIE", "data URL did not have correct base64 format.", e);
                    return null;
                }
                if (data != null) bitmap = BitmapFactory.decodeByteArray(
                        data, 0, data.length, options);
            } else {
                // Assume it is a file path.
                bitmap = BitmapFactory.decodeFile(resolveImagePath(fileName));
            }
            // Only successful decodes are cached; a failure leaves no entry, so the next call
            // tries again.
            if (bitmap != null) {
                bitmapCache.put(fileName, new WeakReference<>(bitmap));
            }
        }
        return bitmap;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // With the overlay off, neither the text callbacks nor the background image decode are set
        // up.
        if (!overlayEnabled) {
            return;
        }
        for (final JustifiedText textItem : textRuns) {
            // Every key path in the composition that matches the item's text gets the callback.
            final List<KeyPath> keypaths = resolveKeyPath(new KeyPath(textItem.text));
            // leftText and rightText go to the text delegate as its input and output pair.
            getTextDelegate().setText(textItem.leftText, textItem.rightText);
            if (textItem.justification == DocumentData.Justification.CENTER) {
                for (final KeyPath keypath : keypaths) {
                    addValueCallback(keypath, new DocumentData(), new LottieValueCallback<DocumentData>() {
                        // Created on the first non-null value and reused on every later frame of
                        // this callback.
                        private DocumentData.a_2 offset;

                        @Override
                        @Nullable
                        public DocumentData getValue(LottieFrameInfo<DocumentData> frameInfo) {
                            // Only the keyframe's start value is changed and returned; without
                            // frame info the callback returns null.
                            DocumentData data = frameInfo == null ? null : frameInfo.getStartValue();
                            if (data != null) {
                                if (getJustifiedBoxes(KaraLottieView.this) == null) {
                                    setJustifiedBoxes(KaraLottieView.this, new ArrayList<>());
                                }
                                // Anonymous subclass whose a() computes the shift from the
                                // inherited fields a and b.
                                if (offset == null) offset = new DocumentData.a_2() {
                                    @Override
                                    public float a() {
                                        Paint paint = a;
                                        if (paint == null) {
                                            return 0.0F;
                                        }
                                        // Offset that centres the text between the left and right parts
                                        float leftWidth = textItem.leftText == null ? 0.0F : paint.measureText(textItem.leftText) + b;
                                        float rightWidth = 0.0F;
                                        if (textItem.rightText != null) {
                                            rightWidth = a.measureText(textItem.rightText) + b;
                                        }
                                        LogUtil.i("KaraLottieView", leftWidth + "onApplyJustification--" + rightWidth);
                                        // Example: leftText measuring 60 and rightText 20 with b
                                        // of 4 gives (64 - 24) / 2 = 20; with no rightText it
                                        // gives (64 - 0) / 2 = 32.
                                        return (leftWidth - rightWidth) / 2.0F;
                                    }
                                };
                                // Attached weakly to the frame's data; justifiedBoxes supplies the
                                // strong reference.
                                data.l = new WeakReference<>(offset);
                                // The contains check stops the same offset from being added again
                                // on every frame.
                                if (getJustifiedBoxes(KaraLottieView.this) != null && !getJustifiedBoxes(KaraLottieView.this).contains(offset)) {
                                    getJustifiedBoxes(KaraLottieView.this).add(offset);
                                }
                            }
                            return data;
                        }
                    });
                }
            }
        }
        Map<String, LottieImageAsset> images = composition.getImages();
        if (images != null) {
            // resolver exists only after parseJson has run.
            if (resolver != null) {
                // Fills bitmapCache in the background so that fetchBitmap finds the images already
                // decoded.
                loadTask = resolver.createTask(bitmapCache, images);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops all cached bitmaps; after a reattach, fetchBitmap decodes them again.
        bitmapCache.clear();
        // Clearing the listener lets the next missing-resource check install a fresh one when
        // autoPlay is set.
        animationListener = null;
        attached = false;
        if (isAnimating()) cancelAnimation();
        if (justifiedBoxes != null) {
            // Releases the strong references to the centring offsets.
            justifiedBoxes.clear();
        }
        // Cancelling with false does not interrupt a decode already running, so it may still write
        // into bitmapCache.
        if (loadTask != null) {
            // 取消加载线程
            loadTask.cancel(false);
        }
    }

    /**
     * Returns true when the file exists. Otherwise it finds the module whose name occurs in
     * assetName and requests its preload, passing an empty AnimationListener only when autoPlay is
     * on and none is set yet; the result is false in that case.
     */
    public boolean ensureResource(File file, String assetName) {
        boolean isFileExist = true;
        if (!file.exists()) {
            Log.e("KaraLottieView", file + "is not found");
            isFileExist = false;
            String moduleName = findModuleName(assetName);
            if (moduleName != null && moduleName.length() > 0) {
                if (autoPlay && animationListener == null) {
                    animationListener = new AnimationListener() {
                    };
                    AnimationManager.INSTANCE.preloadModule(moduleName, false, animationListener);
                } else {
                    AnimationManager.INSTANCE.preloadModule(moduleName, false, null);
                }
            } else {
                Log.e("KaraLottieView", "checkAnimationResource, module is emtpy, animationName: " + assetName);
            }
        }

        return isFileExist;
    }

    public String findModuleName(String assetName) {
        // Returns the first listed module name contained in assetName, so list order decides
        // overlaps: with ["gift", "gift_rose"], "gift_rose_v2" yields "gift". Returns null when
        // nothing matches or there is no list.
        if (AnimationManager.INSTANCE.getStringList() != null) {
            List<String> moduleNames = AnimationManager.INSTANCE.getStringList();
            for (String mn : moduleNames) {
                if (assetName.contains(mn)) {
                    return mn;
                }
            }
        }
        return null;
    }

    public abstract static class AnimationListener {
    }

    public AnimationListener animationListener;

    /**
     * Created on first use and installed on the view once, so every text item shares it.
     */
    private TextDelegate getTextDelegate() {
        if (textDelegate == null) {
            textDelegate = new TextDelegate(this);
            setTextDelegate(textDelegate);
        }
        return textDelegate;
    }

    public static class ImageResolver {
        public String basePath;

        public ImageResolver(String path) {
            basePath = path;
        }

        /**
         * Plain concatenation; relPath is the asset's file name from the composition.
         */
        public String resolve(String relPath) {
            return basePath + File.separator + relPath;
        }

        public Future<Boolean> createTask(final Map<String, WeakReference<Bitmap>> bitmapMap, final Map<String, LottieImageAsset> imagesMap) {
            // The Future from AnimationManager is what onCompositionLoaded keeps as loadTask.
            return AnimationManager.INSTANCE.postTask(() -> decodeBitmaps(imagesMap, bitmapMap));
        }

        private void decodeBitmaps(final Map<String, LottieImageAsset> imagesMap,
                                          final Map<String, WeakReference<Bitmap>> bitmapMap) {
            // Keys are the asset file names, the same keys fetchBitmap looks up; decodes that
            // return null are skipped.
            for (final LottieImageAsset asset : imagesMap.values()) {
                final String url = asset.getFileName();
                final String fullPath = resolve(url);
                if (TextUtils.isEmpty(fullPath)) {
                    break;
                }

                final Bitmap bitmap = BitmapFactory.decodeFile(fullPath);
                if (bitmap != null && bitmapMap != null) {
                    bitmapMap.put(url, new WeakReference<>(bitmap));
                }
            }
        }
    }

    public String resolveImagePath(final String relPath) {
        // Follows the current imagesDir, whereas the resolver keeps the directory it was built
        // with.
        return imagesDir + File.separator + relPath;
    }

    public final boolean parseJson(File file, String assetName) {
        // A missing file is only logged; opening it below then fails and the method returns false.
        if (file == null || !file.exists()) {
            LogUtil.i("KaraLottieView", "lottie file is not exist");
        }
        // Built before the file is opened, so it captures imagesDir as it stands at this moment.
        resolver = new ImageResolver(imagesDir);
        try {
            FileInputStream fis = new FileInputStream(file);
            // assetName serves as Lottie's cache key for this stream.
            setAnimation(fis, assetName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
