package com.lordaren.lib_webbridge.api.wesing.common;

//wesing公共模块功能
public final class WesingCommonHelper {
}
