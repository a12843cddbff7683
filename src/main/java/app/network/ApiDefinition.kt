package app.network

/**
 * An interface of server calls, each method annotated with its method code (@POST) and returning
 * the request it builds. NetworkManager.createApi implements it.
 */
interface ApiDefinition
