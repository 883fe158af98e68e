/*
 * Pairs a reflection Name with a signature string; either one may be null.
 */
package reflect

import kotlin.reflect.jvm.internal.impl.name.Name

data class NameAndSignature(val name: Name?, val signature: String?)
