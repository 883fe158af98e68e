/*
 * Maps the player-facing enums in V2TXLiveDef onto the internal rotation, scale, pixel-format and
 * buffer-type enums used for video rendering. Every method is static and keeps no state; each
 * returns a fixed default both for null and for any constant its switch does not name.
 */
package com.tencent.live2.player;

import com.tencent.liteav.videobase.frame.VideoDefs;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.live2.V2TXLiveDef;

public class LiveEnumConverter {

    public static Rotation toVideoRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        if (rotation == null) {
            return Rotation.NORMAL;
        }

        // Any constant not named in the switch keeps NORMAL, the same result as a null argument.
        Rotation degree = Rotation.NORMAL;
        switch (rotation) {
            case V2TXLiveRotation90:
                degree = Rotation.ROTATION_90;
                break;
            case V2TXLiveRotation180:
                degree = Rotation.ROTATION_180;
                break;
            case V2TXLiveRotation270:
                degree = Rotation.ROTATION_270;
                break;
        }
        return degree;
    }

    public static VideoDefs.ScaleType toFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        if (mode == null) {
            return VideoDefs.ScaleType.FILL;
        }

        // FILL is the result for null and for any value other than Fit or Fill; note that Fill
        // maps to CENTER_CROP, not to FILL.
        VideoDefs.ScaleType scaleType = VideoDefs.ScaleType.FILL;
        switch (mode) {
            case V2TXLiveFillModeFit:
                scaleType = VideoDefs.ScaleType.FIT_CENTER;
                break;
            case V2TXLiveFillModeFill:
                scaleType = VideoDefs.ScaleType.CENTER_CROP;
                break;
        }

        return scaleType;
    }

    public static VideoDefs.PixelFormat toPixelFormat(V2TXLiveDef.V2TXLivePixelFormat format) {
        if (format == null) {
            return VideoDefs.PixelFormat.I420;
        }

        // Only Texture2D changes the result, to RGBA; every other value, and null, yields I420.
        VideoDefs.PixelFormat textureFormat = VideoDefs.PixelFormat.I420;
        switch (format) {
            case V2TXLivePixelFormatTexture2D:
                textureFormat = VideoDefs.PixelFormat.RGBA;
                break;
        }
        return textureFormat;
    }

    public static VideoDefs.BufferType toBufferType(V2TXLiveDef.V2TXLiveBufferType type) {
        if (type == null) {
            return VideoDefs.BufferType.TEXTURE_2D;
        }

        // Unknown maps to TEXTURE_OES rather than the default, so only null and constants not
        // listed below end up as TEXTURE_2D.
        VideoDefs.BufferType textureType = VideoDefs.BufferType.TEXTURE_2D;
        switch (type) {
            case V2TXLiveBufferTypeUnknown:
                textureType = VideoDefs.BufferType.TEXTURE_OES;
                break;
            case V2TXLiveBufferTypeByteBuffer:
                textureType = VideoDefs.BufferType.BYTE_BUFFER;
                break;
            case V2TXLiveBufferTypeByteArray:
                textureType = VideoDefs.BufferType.BYTE_ARRAY;
                break;
            default:
                break;
        }
        return textureType;
    }
}
