/*
 * Shortcut to the registry lookup, which returns the same cached container instance on every call.
 */
package paysdk

import payapi.PayCoreService
import registry.ModuleServiceRegistry

/** Looks up the payment container service (null when no pay module is loaded). */
object PayMs {
    fun get(): PayCoreService? = ModuleServiceRegistry.get(PayCoreService::class.java)
}
