/*
 * Annotations view that answers lookups for exactly one qualified name, returning
 * EnhancementAnnotation for it.
 */
package annotation.enhance

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(val fqName: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = if (fqName == this.fqName) EnhancementAnnotation else null
    /**
     * Reports non-empty although the iterator yields nothing; only findAnnotation exposes the
     * stored name.
     */
    override fun isEmpty() = false
    override fun iterator() = emptyList<AnnotationDescriptor>().iterator()
}
