package marker;

/**
 * Marks the views {@link kk.design.compose.KKTitleBar} lays out as its own parts (navigation,
 * title, menu).
 */
public interface TitleChildMarker {
}
