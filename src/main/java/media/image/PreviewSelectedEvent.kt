/*
 * Carries a preview's last position, whether its selection changed, and its picture type.
 */
package media.image

data class PreviewSelectedEvent(val lastPosition: Int,
                                val selectedStateChange: Boolean,  // 选中状态是否有改变
                                val picType: Int)
