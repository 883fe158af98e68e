/*
 * Glide decoder that reads an InputStream fully into memory and builds a KaraokeGlideNineBitmap
 * from it. It gives the result two separate streams over the same bytes: one is kept on the object
 * and the other is consumed to decode the Bitmap. handles() accepts every stream.
 */
package com.tencent.karaoke.glide.decoder;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.tencent.karaoke.glide.bitmap.KaraokeGlideNineBitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 获取输入内容（如 inputStream ）解码返回需要的 Resource
 */
public class StreamToNineBitmapDecoder implements ResourceDecoder<InputStream, KaraokeGlideNineBitmap> {
    private static final String TAG = "StreamToMyBitmapDecoder";

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<KaraokeGlideNineBitmap> decode(@NonNull InputStream source, int width,
                                                   int height, @NonNull Options options) throws IOException {
        try {
            Log.d(TAG, "StreamToMyBitmapDecoder decode");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies in 8 KiB chunks; a read of zero bytes adds nothing, and the loop ends only
            // when read returns -1.
            byte[] byteData = new byte[1024 * 8];
            int count = 0;
            while ((count = source.read(byteData)) > -1) {
                byteArrayOutputStream.write(byteData, 0, count);
            }
            byteArrayOutputStream.flush();

            // Each toByteArray() call returns its own copy, so decoding inputStream3 does not move
            // the position of the stream stored on the result.
            ByteArrayInputStream inputStream2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ByteArrayInputStream inputStream3 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            KaraokeGlideNineBitmap KaraokeGlideNineBitmap = new KaraokeGlideNineBitmap();
            KaraokeGlideNineBitmap.setInputStream(inputStream2);
            // decodeStream returns null instead of throwing for undecodable data, so a null bitmap
            // can reach the result.
            KaraokeGlideNineBitmap.setBitmap(BitmapFactory.decodeStream(inputStream3));
            return new SimpleResource<>(KaraokeGlideNineBitmap);
        } catch (Exception e) {
            throw new IOException("Cannot load KaraokeGlideNineBitmap from stream", e);
        }
    }
}
