/*
 * Declares a class whose body is empty, with no fields or methods.
 */
package playlist.model;

public class OpusCacheUtils {}
