/*
 * Holds an optional Kotlin type with optional default Java type qualifiers.
 */
package annotation.enhance

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.types.KotlinType

data class TypeAndDefaultQualifiers(val type: KotlinType?, val defaultQualifiers: JavaTypeQualifiers?) {
    /**
     * Alias that returns the same value as type.
     */
    val kotlinType: KotlinType?
        get() = type
}
