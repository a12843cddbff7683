package service

/**
 * Marks an interface that a module offers to the others through
 * [registry.ModuleServiceRegistry].
 */
interface BaseService
