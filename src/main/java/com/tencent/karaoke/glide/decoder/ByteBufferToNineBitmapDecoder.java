/*
 * Glide decoder that turns a ByteBuffer into a KaraokeGlideNineBitmap holding both a decoded
 * Bitmap and a stream over the same bytes. handles() accepts every buffer.
 */
package com.tencent.karaoke.glide.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.bitmap.KaraokeGlideNineBitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 获取输入内容（如 inputStream ）解码返回需要的 Resource
 */
public class ByteBufferToNineBitmapDecoder implements ResourceDecoder<ByteBuffer, KaraokeGlideNineBitmap> {
    private static String TAG = "ByteBufferToMyBitmapDecoder";
    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        return true;
    }

    @Nullable
    @Override
    public Resource<KaraokeGlideNineBitmap> decode(@NonNull ByteBuffer source, int width, int height,
                                                   @NonNull Options options) throws IOException {

        LogUtil.d(TAG,"ByteBufferToMyBitmapDecoder decode");
        InputStream inputStream = ByteBufferUtil.toStream(source);
        // duplicate() shares the bytes but has its own position, so decoding through this stream
        // leaves the stream stored below unread.
        InputStream iinputStream2 = ByteBufferUtil.toStream(source.duplicate());

        // BitmapFactory returns null for bytes it cannot decode; that null is still stored and
        // wrapped. The width and height arguments are not used.
        Bitmap bitmap = BitmapFactory.decodeStream(iinputStream2);
        KaraokeGlideNineBitmap KaraokeGlideNineBitmap = new KaraokeGlideNineBitmap();
        KaraokeGlideNineBitmap.setInputStream(inputStream);

        KaraokeGlideNineBitmap.setBitmap(bitmap);
        return new SimpleResource<>(KaraokeGlideNineBitmap);
    }
}
