package config;

/**
 * The WNS service's named values under the package name the binder uses.
 */
public class ConfigManager2 extends app.config.ConfigManager {
}
