/*
 * Declares an empty public class with no fields or methods.
 */
package app.songdata;

public class EmptyStub {
}
