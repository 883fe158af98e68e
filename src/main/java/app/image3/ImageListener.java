/*
 * Callback interface whose single method receives an ImageInfo.
 */
package app.image3;

public interface ImageListener {
    void onImageReady(ImageInfo imageInfo);
}
