package provider

/** The RTC SDK registry under this package's name. */
typealias SdkRegistry = registry.SdkRegistry
