/*
 * Translates between the live SDK's V2TXLiveDef types and the plain model classes, in both
 * directions, with only static methods and no shared state, so calls need no particular order.
 * Enum values become small int codes, and a second switch turns those codes back into enum values.
 * All directions use one table: pixel format 0 to 2 and buffer type 0 to 3. Video frames are
 * copied field by field, and a transcoding config is rebuilt together with its list of mixed
 * users.
 */
package com.tencent.live2.convert;

import com.tencent.live2.V2TXLiveDef;

import java.util.ArrayList;

import model.MixUserInfo;
import model.RawVideoFrame;
import model.TextureInfo;
import model.TranscodingConfig;

public class V2TXLiveConverter {
    /**
     * Maps the rotation constants to the count of 90-degree steps. For example, Rotation180 gives
     * 180 / 90 = 2.
     */
    public static int rotationToInt(V2TXLiveDef.V2TXLiveRotation rotation) {
        // A null rotation yields 0, the same code as any constant not listed below.
        if (rotation == null) {
            return 0;
        }
        switch (rotation) {
            case V2TXLiveRotation90:
                return 1;
            case V2TXLiveRotation180:
                return 2;
            case V2TXLiveRotation270:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Only Fit maps to 1. Null and every other fill mode map to 0.
     */
    public static int fillModeToInt(V2TXLiveDef.V2TXLiveFillMode fillMode) {
        if (fillMode == null) {
            return 0;
        }
        switch (fillMode) {
            case V2TXLiveFillModeFit:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Builds a new RawVideoFrame from an SDK frame and returns null for null input. The int codes
     * match pixelFormatToInt and bufferTypeToInt.
     */
    public static RawVideoFrame toVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        if (videoFrame == null) {
            return null;
        }
        RawVideoFrame rawVideoFrame = new RawVideoFrame();
        // pixelFormat must be non-null, because switching on a null enum throws
        // NullPointerException. A constant not listed here leaves the field as the constructor set
        // it.
        switch (videoFrame.pixelFormat) {
            case V2TXLivePixelFormatUnknown:
                rawVideoFrame.pixelFormat = 0;
                break;
            case V2TXLivePixelFormatI420:
                rawVideoFrame.pixelFormat = 1;
                break;
            case V2TXLivePixelFormatTexture2D:
                rawVideoFrame.pixelFormat = 2;
                break;
        }
        // The same rule holds for bufferType: null throws, and an unlisted constant leaves the
        // field untouched.
        switch (videoFrame.bufferType) {
            case V2TXLiveBufferTypeUnknown:
                rawVideoFrame.bufferType = 0;
                break;
            case V2TXLiveBufferTypeByteBuffer:
                rawVideoFrame.bufferType = 1;
                break;
            case V2TXLiveBufferTypeByteArray:
                rawVideoFrame.bufferType = 2;
                break;
            case V2TXLiveBufferTypeTexture:
                rawVideoFrame.bufferType = 3;
                break;
        }
        // Texture details are copied into a fresh TextureInfo only when the source has a texture,
        // so textureInfo stays unset for buffer-based frames.
        if (videoFrame.texture != null) {
            rawVideoFrame.textureInfo = new TextureInfo();
            rawVideoFrame.textureInfo.eglContext10 = videoFrame.texture.eglContext10;
            rawVideoFrame.textureInfo.eglContext14 = videoFrame.texture.eglContext14;
            rawVideoFrame.textureInfo.textureId = videoFrame.texture.textureId;
        }
        // These fields are assigned directly with no conversion, so both frames share the same
        // data and buffer values.
        rawVideoFrame.data = videoFrame.data;
        rawVideoFrame.buffer = videoFrame.buffer;
        rawVideoFrame.width = videoFrame.width;
        rawVideoFrame.height = videoFrame.height;
        rawVideoFrame.rotation = videoFrame.rotation;
        return rawVideoFrame;
    }

    // Only fills an already existing texture info; none is created here.
    public static void updateVideoFrameData(V2TXLiveDef.V2TXLiveVideoFrame videoFrame, RawVideoFrame rawVideoFrame) {
        // Refreshes an existing RawVideoFrame in place with the same mapping as toVideoFrame.
        // Neither argument is null-checked, and a null pixelFormat or bufferType throws.
        switch (videoFrame.pixelFormat) {
            case V2TXLivePixelFormatUnknown:
                rawVideoFrame.pixelFormat = 0;
                break;
            case V2TXLivePixelFormatI420:
                rawVideoFrame.pixelFormat = 1;
                break;
            case V2TXLivePixelFormatTexture2D:
                rawVideoFrame.pixelFormat = 2;
                break;
        }
        switch (videoFrame.bufferType) {
            case V2TXLiveBufferTypeUnknown:
                rawVideoFrame.bufferType = 0;
                break;
            case V2TXLiveBufferTypeByteBuffer:
                rawVideoFrame.bufferType = 1;
                break;
            case V2TXLiveBufferTypeByteArray:
                rawVideoFrame.bufferType = 2;
                break;
            case V2TXLiveBufferTypeTexture:
                rawVideoFrame.bufferType = 3;
                break;
        }
        // Texture fields are copied only when both sides already hold texture objects. If the raw
        // frame has no TextureInfo, the incoming texture is dropped.
        if (videoFrame.texture != null && rawVideoFrame.textureInfo != null) {
            rawVideoFrame.textureInfo.eglContext10 = videoFrame.texture.eglContext10;
            rawVideoFrame.textureInfo.eglContext14 = videoFrame.texture.eglContext14;
            rawVideoFrame.textureInfo.textureId = videoFrame.texture.textureId;
        }
        rawVideoFrame.data = videoFrame.data;
        rawVideoFrame.buffer = videoFrame.buffer;
        rawVideoFrame.width = videoFrame.width;
        rawVideoFrame.height = videoFrame.height;
        rawVideoFrame.rotation = videoFrame.rotation;
    }

    /**
     * Reverse of toVideoFrame. It returns null for null input and otherwise builds a new SDK frame
     * from the int codes.
     */
    public static V2TXLiveDef.V2TXLiveVideoFrame toVideoFrameData(RawVideoFrame rawVideoFrame) {
        if (rawVideoFrame == null) {
            return null;
        }
        V2TXLiveDef.V2TXLiveVideoFrame videoFrame = new V2TXLiveDef.V2TXLiveVideoFrame();
        // Codes outside 0 to 2 match no case, so pixelFormat keeps the value V2TXLiveVideoFrame's
        // constructor gives it. For example, a code of 7 sets nothing.
        switch (rawVideoFrame.pixelFormat) {
            case 0:
                videoFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatUnknown;
                break;
            case 1:
                videoFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420;
                break;
            case 2:
                videoFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
                break;
        }
        // Likewise, buffer-type codes outside 0 to 3 leave bufferType unassigned.
        switch (rawVideoFrame.bufferType) {
            case 0:
                videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeUnknown;
                break;
            case 1:
                videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteBuffer;
                break;
            case 2:
                videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray;
                break;
            case 3:
                videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
                break;
        }
        videoFrame.width = rawVideoFrame.width;
        videoFrame.height = rawVideoFrame.height;
        videoFrame.rotation = rawVideoFrame.rotation;
        videoFrame.data = rawVideoFrame.data;
        videoFrame.buffer = rawVideoFrame.buffer;
        // A new texture object is made only when textureInfo exists, which mirrors the check in
        // toVideoFrame.
        if (rawVideoFrame.textureInfo != null) {
            videoFrame.texture = new V2TXLiveDef.V2TXLiveTexture();
            videoFrame.texture.eglContext10 = rawVideoFrame.textureInfo.eglContext10;
            videoFrame.texture.eglContext14 = rawVideoFrame.textureInfo.eglContext14;
            videoFrame.texture.textureId = rawVideoFrame.textureInfo.textureId;
        }
        return videoFrame;
    }

    /**
     * Produces the same codes that toVideoFrame writes into RawVideoFrame.pixelFormat. Null and
     * Unknown both give 0.
     */
    public static int pixelFormatToInt(V2TXLiveDef.V2TXLivePixelFormat pixelFormat) {
        if (pixelFormat == null) {
            return 0;
        }
        switch (pixelFormat) {
            case V2TXLivePixelFormatI420:
                return 1;
            case V2TXLivePixelFormatTexture2D:
                return 2;
            case V2TXLivePixelFormatUnknown:
            default:
                return 0;
        }
    }

    /**
     * Produces the same codes as the buffer-type switch in toVideoFrame. Null and Unknown both
     * give 0.
     */
    public static int bufferTypeToInt(V2TXLiveDef.V2TXLiveBufferType bufferType) {
        if (bufferType == null) {
            return 0;
        }
        switch (bufferType) {
            case V2TXLiveBufferTypeByteBuffer:
                return 1;
            case V2TXLiveBufferTypeByteArray:
                return 2;
            case V2TXLiveBufferTypeTexture:
                return 3;
            case V2TXLiveBufferTypeUnknown:
            default:
                return 0;
        }
    }

    /**
     * Copies the encoding and audio settings one to one and builds the mix-user list. Null input
     * returns null.
     */
    public static TranscodingConfig toTranscodingConfig(V2TXLiveDef.V2TXLiveTranscodingConfig config) {
        if (config == null) {
            return null;
        }

        TranscodingConfig target = new TranscodingConfig();
        target.videoWidth = config.videoWidth;
        target.videoHeight = config.videoHeight;
        target.videoBitrate = config.videoBitrate;
        target.videoFramerate = config.videoFramerate;
        target.videoGOP = config.videoGOP;
        target.backgroundColor = config.backgroundColor;
        target.backgroundImage = config.backgroundImage;
        target.audioSampleRate = config.audioSampleRate;
        target.audioBitrate = config.audioBitrate;
        target.audioChannels = config.audioChannels;
        // The SDK's output stream id becomes the target's streamId.
        target.streamId = config.outputStreamId;

        // When mixStreams is null, mixUsers is never assigned. When it is non-null but empty, the
        // result is an empty list.
        if (config.mixStreams != null) {
            target.mixUsers = new ArrayList<>();
            for (V2TXLiveDef.V2TXLiveMixStream stream : config.mixStreams) {
                // Null entries are skipped, so mixUsers can be shorter than mixStreams. For
                // example, three streams with one null give two users.
                if (stream != null) {
                    MixUserInfo mixUser = new MixUserInfo();
                    mixUser.userId = stream.userId;
                    // Each stream's streamId is stored in roomId.
                    mixUser.roomId = stream.streamId;
                    mixUser.x = stream.x;
                    mixUser.y = stream.y;
                    mixUser.width = stream.width;
                    mixUser.height = stream.height;
                    mixUser.zOrder = stream.zOrder;
                    // A null inputType skips the switch and leaves mixUser.inputType at its
                    // constructor value.
                    if (stream.inputType != null) {
                        switch (stream.inputType) {
                            case V2TXLiveMixInputTypeAudioVideo:
                                mixUser.inputType = 1;
                                break;
                            case V2TXLiveMixInputTypePureVideo:
                                mixUser.inputType = 2;
                                break;
                            case V2TXLiveMixInputTypePureAudio:
                                mixUser.inputType = 3;
                                break;
                            // Any constant not matched above falls back to 1, the same code as
                            // AudioVideo.
                            default:
                                mixUser.inputType = 1;
                                break;
                        }
                    }

                    target.mixUsers.add(mixUser);
                }
            }
        }
        return target;
    }
}
