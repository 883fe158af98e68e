/*
 * Four constants whose ordinals follow declaration order, starting at zero.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

public enum PAGE_TYPE {VoiceViewModel, VisualViewModel, NewVisualViewModelV2,OldVersionViewModel}
