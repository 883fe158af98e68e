/*
 * Mutable holder that pairs a width and a height as public int fields.
 */
package app.callback2;

public class Size {
    public int width;
    public int height;
}
