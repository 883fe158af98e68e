/*
 * Lists four exit strategies: cancel, two downgrade levels, follow scene.
 */
package com.lordaren.modular.common.daltelix

enum class ExitStrategy {
    CANCEL,
    DOWNGRADE_LEVEL1,
    DOWNGRADE_LOWEST,
    FOLLOW_SCENE;
}
