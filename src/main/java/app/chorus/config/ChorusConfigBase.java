/*
 * Declares a subclass of BaseConfig that adds no members of its own.
 */
package app.chorus.config;

import app.config.BaseConfig;

public class ChorusConfigBase extends BaseConfig {
}
