package app.render

import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter

/**
 * 定义滤镜 view 的纹理显示接口
 *
 */
interface TextureFilterView {

    /**
     * 设置纹理
     *
     * @param textureId
     * @param textureWidth  纹理宽度
     * @param textureHeight 纹理高度
     */
    fun bindTexture(textureId: Int, textureWidth: Int, textureHeight: Int)

    /**
     * 设置背景
     *
     * @param id
     */
    fun setDefaultBg(id: Int)

    /**
     * 设置显示位置
     *
     * @param scaleType
     */
    fun setScaleType(scaleType: GPUTexture2DFilter.ScaleType)

    /**
     * 资源释放
     */
    fun release()

    /**
     * Passing null clears any callback set earlier. The interface leaves open on which thread the
     * callback runs.
     */
    fun setFirstFrameCallback(callback: (() -> Unit)?)
}
