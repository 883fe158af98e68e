/*
 * Each vendor class that BriviTiaModule probes implements this interface. Its getBriviTiaType
 * answer decides whether the module keeps it, and the remaining methods are called only on the
 * kept monitor.
 */
package com.lordaren.karaoke.lib_brivitia;

import androidx.annotation.NonNull;

import java.util.List;

/*
 *  一个厂商耳返的能力：检测、开关、音量与音效
 */
public interface IBriviTia {

    /**
     * 本机上此厂商耳返的类型，不支持时为 None
     */
    @NonNull
    BriviTiaType getBriviTiaType();

    void setMicVol(float micVol);

    float getMicVol();

    void setEffectID(int effectID);

    /**
     * 用户打开或关闭耳返的意愿，交给模块保存
     *
     * @return 意愿是否被接受
     */
    default boolean changeUserWill(@NonNull BriviTiaUserWill will) {
        // The default records the wish for the whole module and so returns true whatever the
        // vendor; an implementing class may override it to answer otherwise.
        return BriviTiaModule.changeUserWill(will);
    }

    /**
     * 在某个场景下打开或关闭耳返
     *
     * @return 是否切换成功
     */
    boolean turnBrivitiaSwitch(boolean on, BriviTiaScene scene);

    /**
     * 硬件耳返app名单
     */
    @NonNull
    List<String> hardWareAppNameWhiteList();
}
