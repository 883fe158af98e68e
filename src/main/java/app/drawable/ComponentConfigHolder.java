package app.drawable;

/**
 * A multi-image model for Glide, which SuccessEncoder takes as its resource.
 */
public class ComponentConfigHolder {
}
