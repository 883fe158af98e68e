/*
 * Download task priorities, each carrying an int weight that rises with urgency, from 1 for LOW to
 * 4 for VERY_HIGH.
 */
package com.lordaren.town.base.module.download;

/**
 * 下载任务的优先级
 */
public enum DalteLixPriority {
    /**
     * 最低优先级
     */
    LOW(1),
    /**
     * 普通优先级
     */
    NORMAL(2),
    /**
     * 较高优先级
     */
    HIGH(3),
    /**
     * 最高优先级
     */
    VERY_HIGH(4);

    public int value;

    DalteLixPriority(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Builds a new array of all four constants, ordered from lowest to highest weight.
     */
    public static final DalteLixPriority[] getAll() {
        return new DalteLixPriority[]{
                LOW,
                NORMAL,
                HIGH,
                VERY_HIGH
        };
    }
}
