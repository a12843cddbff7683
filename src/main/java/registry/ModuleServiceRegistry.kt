/*
 * Lazily creates and caches one implementation per service interface: register maps the interface
 * to a class and drops any cached instance, get returns a cached instance without locking or
 * otherwise creates one under the registry's lock, and create uses a Kotlin object's INSTANCE or
 * else a no-argument constructor.
 */
package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The registry of module services: a module registers the class that implements a service
 * interface (in its LibModule.onCreate), and callers in other modules look the service up by its
 * interface. The implementation is created on first lookup (no-argument constructor, or the
 * instance of a Kotlin object) and the same instance is returned afterwards. A lookup of an
 * interface that no module registered returns null.
 */
object ModuleServiceRegistry {

    private val implClasses = ConcurrentHashMap<Class<*>, Class<*>>()
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    /** This registry, for callers that reach it through an instance. */
    @JvmStatic
    val instance: ModuleServiceRegistry
        get() = this

    /** Registers [impl] for [service]; a later registration replaces an earlier one. */
    @JvmStatic
    fun <T> register(service: Class<T>, impl: Class<out T>) {
        implClasses[service] = impl
        // Dropping the cached instance makes the next get build the newly registered class.
        instances.remove(service)
    }

    @JvmStatic
    fun <T> get(service: Class<T>): T? {
        instances[service]?.let { return service.cast(it) }
        val impl = implClasses[service] ?: return null
        synchronized(this) {
            // Checked again under the lock, so two threads that both miss the first read create
            // only one instance.
            instances[service]?.let { return service.cast(it) }
            val created = create(impl)
            instances[service] = created
            return service.cast(created)
        }
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T? = get(service)

    @JvmStatic
    fun <T> find(service: Class<T>): T? = get(service)

    private fun create(impl: Class<*>): Any {
        val objectInstance = runCatching { impl.getDeclaredField("INSTANCE") }.getOrNull()
        // Matching the field's type to impl picks out a Kotlin object's own instance rather than
        // some other static field named INSTANCE.
        if (objectInstance != null && objectInstance.type == impl) {
            objectInstance.isAccessible = true
            return objectInstance.get(null)!!
        }
        // A class with neither fails here, and the exception reaches the caller of get.
        val constructor = impl.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }
}
