/*
 * Generic interface over type T that declares no methods at all.
 */
package app.generic;

public interface TypedCallback<T> {
}
