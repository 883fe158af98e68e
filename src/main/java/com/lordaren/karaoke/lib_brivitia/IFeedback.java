package com.lordaren.karaoke.lib_brivitia;

import androidx.annotation.NonNull;

import java.util.List;

/*
 *  对耳返相关的封装
 */
public interface IFeedback {

    /**
     * 厂商属于哪里
     */
    String vendor();

    /**
     * 能否耳返
     * return 耳返是否工作
     */
    boolean canFeedback();

    /**
     * 耳返是否已经打开
     * return 耳返是否工作
     */
    boolean isFeedbacking();

    /**
     * 耳返是否需要硬件实现
     *
     * @return 否或是
     */
    boolean getDefault();

    /**
     * 打开或关闭耳返
     *
     * @param value 值
     * @return 本次(尝试)设置的状态是否应用成功
     */
    boolean enableFeedback(boolean value);

    /**
     * 设置耳返的开启状态为enable
     *
     * @param enable 开启耳返
     * @return 设置成功
     */
    boolean turnFeedback(boolean enable);

    /**
     * 预设的音效
     */
    boolean setPreSoundEffect(int preSet);

    /**
     * 获得耳返音量的估算值
     */
    float getMicVolParam();

    /**
     * Sets the in-ear monitoring volume estimate; returns whether the value was applied.
     */
    boolean setMicVolParam(float param);

    /**
     * 插拔事件监听
     *
     * @param plugIn 接入为true
     */
    void onHeadsetPlug(boolean plugIn);

    /**
     * 硬件耳返app名单
     *
     * @return app名单列表
     */
    @NonNull
    List<String> hardWareAppNameWhiteList();
}
