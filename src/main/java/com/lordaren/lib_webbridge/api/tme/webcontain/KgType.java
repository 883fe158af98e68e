/*
 * Integer constants zero to three for Default, Mid, Full and ShiftBubble.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface KgType {
    int Default = 0;
    int Mid = 1;
    int Full = 2;
    int ShiftBubble = 3;
}
