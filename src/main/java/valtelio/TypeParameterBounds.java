/*
 * Pairs a Kotlin type parameter with a lower and an upper bound type. isLowerSubtypeOfUpper asks
 * KotlinTypeChecker.DEFAULT whether the lower bound is a subtype of the upper bound, and so
 * whether the pair is consistent. The fields are final and set only in the constructor.
 */
package valtelio;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class TypeParameterBounds {

    public final TypeParameterDescriptor typeParameter;

    public final KotlinType lowerBound;

    public final KotlinType upperBound;

    public final KotlinType getLowerBound() {
        return this.lowerBound;
    }

    public final KotlinType getUpperBound() {
        return this.upperBound;
    }

    public final TypeParameterDescriptor getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean isLowerSubtypeOfUpper() {
        return KotlinTypeChecker.DEFAULT.isSubtypeOf(this.lowerBound, this.upperBound);
    }

    public TypeParameterBounds(TypeParameterDescriptor typeParameter, KotlinType lowerBound, KotlinType upperBound) {
        super();
        this.typeParameter = typeParameter;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

}
