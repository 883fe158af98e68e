/*
 * Caches a KaraokeGlideNineBitmap by copying its stored input stream into the cache file instead
 * of compressing the bitmap. Glide asks getEncodeStrategy which stage to cache, then calls encode
 * with the target file. A false return tells Glide that nothing was cached.
 */
package com.tencent.karaoke.glide.encoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.bitmap.KaraokeGlideNineBitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a decoded nine-patch image to the disk cache as the bytes it came from, so the chunk
 * survives.
 */
public class NineBitmapToFileEncoder implements ResourceEncoder<KaraokeGlideNineBitmap> {

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // TRANSFORMED makes Glide hand the transformed resource to encode.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public boolean encode(@NonNull Resource<KaraokeGlideNineBitmap> data, @NonNull File file, @NonNull Options options) {
        InputStream in = data.get().getInputStream();
        // With no stream there is nothing to copy, so the method reports failure.
        if (in == null) {
            return false;
        }
        // Try-with-resources closes only the output file; the input stream is not closed here.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8 * 1024];
            int count;
            // read returns -1 only at end of stream, and each pass writes exactly the bytes read.
            // For example, a 20000-byte stream goes out as 8192, 8192 and 3616.
            while ((count = in.read(buffer)) > -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            LogUtil.e("NineBitmapToFileEncoder", "encode fail " + e);
            return false;
        }
    }
}
