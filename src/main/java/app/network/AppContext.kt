package app.network

/**
 * The host app's side of the network layer under the name the app's config supplier implements.
 */
interface AppContext : NetworkAgent
