/*
 * Runs a GPUTexture2DFilter pass over a GpuTexture when dirty is set, which setSize does on any
 * change of width or height. compact clears dirty before building a fresh filter and calling its
 * e, f and g in that order.
 */
package app.texture;

import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter;

import app.gpu.GpuTexture;
import app.log2.RtcLogger;

public class TextureCompactor{

    public int width = 0;
    public int height = 0;
    public volatile boolean dirty = false;

    public void setSize(int width, int height) {
        // Starting from 0 by 0, setSize(720, 1280) marks dirty; calling it again with the same
        // size changes nothing.
        if (this.width != width || this.height != height){
            dirty = true;
            this.width = width;
            this.height = height;
        }
    }

    public void compact(GpuTexture texture) {
        if (dirty) {
            RtcLogger.i("HuaWeiShareEglContextCo", "compactTexture: compact texture");

            dirty = false;

            // run the filter with the texture id cleared, then restore it
            int texId = texture.textureId;
            texture.textureId = -1;

            GPUTexture2DFilter gpuTexture2DFilter = new GPUTexture2DFilter(true);
            gpuTexture2DFilter.e();
            gpuTexture2DFilter.f(texture);
            gpuTexture2DFilter.g();
            texture.textureId = texId;
        }
    }
}
