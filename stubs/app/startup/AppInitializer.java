// Stand-in for the X5 web view core loader of the maker's web view SDK: the core can't be had here,
// so initialising it only records that it was asked for.
package app.startup;

public class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    public volatile boolean initialized;

    public void init() {
        initialized = true;
    }
}
