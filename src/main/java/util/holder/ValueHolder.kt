/*
 * Generic abstract class with a type parameter only, and no members or constructor arguments.
 */
package util.holder

abstract class ValueHolder<T>
