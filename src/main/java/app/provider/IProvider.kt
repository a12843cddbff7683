package app.provider

/**
 * Marks a module service: an interface that one module implements and registers in
 * ModuleServiceRegistry, and that other modules look up by that interface.
 */
interface IProvider
