/*
 * Integer constants TYPE_ONE and TYPE_TWO, valued 10 and 11.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

public interface ComplexType {
    /**Enum: 枚举定义**/
    int TYPE_ONE = 10;
    int TYPE_TWO = 11;
}
