package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

/**
 * Empty class; declares no members.
 */

public final class StageSettingsReserved {
}
