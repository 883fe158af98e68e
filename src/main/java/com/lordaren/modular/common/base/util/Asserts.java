/*
 * A check that throws AssertionError when its condition is false.
 */
package com.lordaren.modular.common.base.util;

/**
 * 断言
 */
public class Asserts {

    public static void check(boolean condition) {
        if (!condition) throw new AssertionError();
    }
}
