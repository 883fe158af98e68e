/*
 * Image type codes 0 to 2. 0 means none, and 1 and 2 are the documented animation types.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

public interface EmImageType {
    int EM_IMAGE_TYPE_NONE = 0;
    /**
     * 台风2D动画(头像效果图)
     *
     */
    int EM_IMAGE_TYPE_ICON = 1;
    /**
     * 台风3D动画kk秀(kk秀效果图)
     *
     */
    int EM_IMAGE_TYPE_KK_SHOW = 2;
}
