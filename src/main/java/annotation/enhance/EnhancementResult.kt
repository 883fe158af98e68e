/*
 * Pairs an enhanced result with the annotations, possibly null, produced alongside it.
 */
package annotation.enhance

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

data class EnhancementResult<out T>(val result: T, val enhancementAnnotations: Annotations?)
