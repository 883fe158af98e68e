/*
 * An empty class; DialogStateAccessor takes one as a constructor argument and never uses it.
 */
package app.dialog;

public class SyntheticMarker {
    
    public SyntheticMarker() { }
}
