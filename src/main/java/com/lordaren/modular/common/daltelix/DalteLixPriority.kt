/*
 * Ranks request priority from LOW to VERY_HIGH with ascending integers.
 */
package com.lordaren.modular.common.daltelix

enum class DalteLixPriority(private val value: Int) {
    LOW(1),
    NORMAL(2),
    HIGH(3),
    VERY_HIGH(4);

    fun getValue(): Int = value
}
