/*
 * Holds only the nested ScaleType enum; the class itself has no fields or methods.
 */
package com.lordaren.lib_gpuimage.filter;

/**
 * The filter that draws a 2D texture into a view. The render views take its scale types; its drawing
 * is not written here (nothing built draws through it yet).
 */
public class GPUTexture2DFilter {

    /**
     * How the texture fits the view: cropped to fill it, or whole inside it.
     */
    public enum ScaleType {
        CenterCrop,
        CenterInside
    }
}
