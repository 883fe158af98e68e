package runtime;

/**
 * The application context under the package spelling the WNS binder uses.
 */
public class AppContextHolder extends appcontext.AppContextHolder {
}
