package app.child;

/**
 * A child view that a props animation adds or removes, as its ChildViewListener hears of it.
 */
public class ChildView {
}
