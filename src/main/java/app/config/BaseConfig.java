package app.config;

/**
 * The base of the feature configurations (ChorusConfigBase).
 */
public class BaseConfig {
}
