/*
 * Rejects a function if any of its value parameters is a vararg or declares or inherits a default
 * value.
 */
package reflect.check

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object NoVarargDefaultCheck : Check {

    override val description: String
        get() = "should not have varargs or parameters with default values"

    override fun check(descriptor: FunctionDescriptor): Boolean {
        descriptor.valueParameters.forEach {
            // Returns at the first offending parameter, so a function with no parameters passes.
            if (it.declaresOrInheritsDefaultValue() || it.varargElementType != null) return false
        }
        return true
    }
}
