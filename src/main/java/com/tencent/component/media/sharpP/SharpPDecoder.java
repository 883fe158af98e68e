/*
 * Declares a JNI bridge to the SharpPDec native library for decoding SharpP images. There are two
 * sets of native methods: one takes the encoded bytes as a byte array, and the one with the 2
 * suffix takes a file path. Methods taking hDecoder expect the int handle returned by the matching
 * CreateDecoder call, and each set has its own CloseDecoder. Frame-level calls select a frame with
 * nImageIndex.
 */
package com.tencent.component.media.sharpP;

import android.graphics.Bitmap;

public class SharpPDecoder
{
    static
    {
        try
        {
            // A failed load is only printed, so the class still initializes, but any native method
            // then throws UnsatisfiedLinkError when called.
            System.loadLibrary("SharpPDec");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing SharpPDecoder instance.
     */
    public class HeaderInfo
    {
        public HeaderInfo()
        {
        }
    }

    /**
     * Also non-static, so it needs an enclosing SharpPDecoder instance.
     */
    public class DecodeOutput
    {
        public DecodeOutput()
        {
        }
    }

    public SharpPDecoder()
    {
    }

    private native int CreateDecoder(byte[] pData);

    private native void CloseDecoder(int hDecoder);

    private native int DecodeImage(int hDecoder, byte[] pData, int nImageIndex, DecodeOutput bmpOut);

    private native int GetDelayTime(int hDecoder, byte[] pData, int nImageIndex);

    private native byte[] GetAdditionalInfo(int hDecoder, byte[] pData, int nImageIndex);

    private native int ParseHeader(byte[] pData, HeaderInfo sharppHeader);

    private native int DecodeImageToBitmap(int hDecoder, byte[] pData, int nImageIndex, Bitmap outputBitmap, Integer delay);

    private native int CreateDecoder2(String path);

    private native void CloseDecoder2(int hDecoder);

    private native int DecodeImage2(int hDecoder, int nImageIndex, DecodeOutput bmpOut);

    private native int GetDelayTime2(int hDecoder, int nImageIndex);

    private native byte[] GetAdditionalInfo2(int hDecoder, int nImageIndex);

    private native int ParseHeader2(String path, HeaderInfo sharppHeader);

    private native int DecodeImageToBitmap2(int hDecoder, int nImageIndex, Bitmap outputBitmap, Integer delay);

    private native int GetVersion();
}
