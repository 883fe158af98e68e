/*
 * Each get builds a new DefaultEnvCheck; nothing is cached between calls.
 */
package app.env;

import supplier.ConfigSupplier;

/**
 * The check the "permission" start task hands to EnvRouter: the one the project has, which allows
 * every activity.
 */
public class EnvCheckProvider implements ConfigSupplier<EnvCheck> {
    @Override
    public EnvCheck get() {
        return new DefaultEnvCheck();
    }
}
