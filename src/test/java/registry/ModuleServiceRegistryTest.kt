/*
 * Checks ModuleServiceRegistry's service lookup. An interface is registered with an implementation
 * class. get, getService and instance.find then return the same single instance. A Kotlin object
 * is returned as itself, and an interface never registered gives null. Each test uses its own
 * interfaces, so registrations left over from one test do not affect another.
 */
package registry

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ModuleServiceRegistryTest {

    interface GreetingService {
        fun greet(): String
    }

    class GreetingServiceImpl : GreetingService {
        override fun greet() = "hello"
    }

    interface CountingService

    /**
     * An object implementation: the assertion below expects the object itself, not a new instance.
     */
    object CountingServiceImpl : CountingService

    interface NeverRegistered

    @Test
    fun aServiceNoModuleRegisteredIsNull() {
        assertNull(ModuleServiceRegistry.get(NeverRegistered::class.java))
    }

    @Test
    fun everyLookupOfARegisteredServiceGetsTheOneInstance() {
        ModuleServiceRegistry.register(GreetingService::class.java, GreetingServiceImpl::class.java)

        val first = ModuleServiceRegistry.getService(GreetingService::class.java)
        assertNotNull(first)
        assertSame(first, ModuleServiceRegistry.get(GreetingService::class.java))
        assertSame(first, ModuleServiceRegistry.instance.find(GreetingService::class.java))
    }

    @Test
    fun aKotlinObjectIsServedAsItself() {
        ModuleServiceRegistry.register(CountingService::class.java, CountingServiceImpl::class.java)

        assertSame(CountingServiceImpl, ModuleServiceRegistry.get(CountingService::class.java))
    }
}
