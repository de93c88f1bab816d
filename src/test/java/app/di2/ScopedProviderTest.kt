/*
 * Checks ScopedProvider.create. The wrapped provider is called once, and its first value, null
 * included, is handed out on every later get. A get that re-enters while the first value is still
 * being made fails when it yields a different object.
 */
package app.di2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopedProviderTest {

    private class CountingProvider(val make: () -> Any?) : Provider {
        var calls = 0
        override fun get(): Any? {
            calls++
            return make()
        }
    }

    @Test
    fun firstValueIsCachedEvenWhenNull() {
        val factory = CountingProvider { null }
        val scoped = ScopedProvider.create(factory)
        scoped.get()
        scoped.get()
        assertEquals(1, factory.calls)

        val objects = CountingProvider { Any() }
        val single = ScopedProvider.create(objects)
        assertSame(single.get(), single.get())
    }

    @Test
    fun recursiveCallGivingAnotherValueIsRefused() {
        // lateinit lets the factory lambda refer to the scoped provider that is built from it
        // afterwards.
        lateinit var scoped: dagger.internal.Provider<*>
        var depth = 0
        val factory = CountingProvider {
            // Trace: the outer get runs the factory at depth 1, which calls get again. That inner
            // call runs the factory at depth 2 and yields one object. The outer call then yields a
            // second, different object, and the test expects IllegalStateException.
            depth++
            if (depth == 1) scoped.get()
            Any()
        }
        scoped = ScopedProvider.create(factory)
        assertThrows(IllegalStateException::class.java) { scoped.get() }
    }
}
