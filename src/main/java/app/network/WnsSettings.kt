package app.network

/**
 * What the network layer hands the host app once it is set up (AppConfig.registerSettings), so the
 * app can follow it from then on.
 */
interface WnsSettings
