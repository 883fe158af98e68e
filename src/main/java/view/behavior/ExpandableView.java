package view.behavior;

/**
 * A view that can expand, whose state ExpandableViewHelper keeps and tells its coordinator layout of.
 */
public interface ExpandableView {
}
