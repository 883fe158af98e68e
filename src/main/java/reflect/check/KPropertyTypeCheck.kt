/*
 * Accepts a function only when its second value parameter could receive a KProperty<*>, ignoring
 * that parameter's nullability.
 */
package reflect.check

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.util.Check

object KPropertyTypeCheck : Check {
    override val description: String
        get() = "second parameter must be of type KProperty<*> or its supertype"

    /**
     * Reads index 1, so the function needs at least two parameters. A parameter typed Any or
     * KProperty<*>? passes, KMutableProperty<*> fails, and a null star type gives false.
     */
    override fun check(descriptor: FunctionDescriptor): Boolean =
        descriptor.valueParameters[1].let { property ->
            ReflectionTypes.createKPropertyStarType(property.module)?.isSubtypeOf(property.type.makeNotNullable()) ?: false
        }
}
