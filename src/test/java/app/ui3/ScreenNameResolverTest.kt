/*
 * Checks that ScreenNameResolver reads a class's Label value and refuses empty or absent labels
 * with IllegalArgumentException.
 */
package app.ui3

import app.util.tree.Label
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenNameResolverTest {

    @Label("lock_settings")
    private class Named

    /**
     * An empty Label must be refused just like a missing one.
     */
    @Label("")
    private class EmptyName

    @Test
    fun readsTheLabelAndRefusesMissingOrEmptyOnes() {
        assertEquals("lock_settings", ScreenNameResolver.getNavigatorName(Named::class.java))
        // A second call on the same class must give the same name.
        assertEquals("lock_settings", ScreenNameResolver.getNavigatorName(Named::class.java))
        assertThrows(IllegalArgumentException::class.java) { ScreenNameResolver.getNavigatorName(EmptyName::class.java) }
        // String carries no Label at all.
        assertThrows(IllegalArgumentException::class.java) { ScreenNameResolver.getNavigatorName(String::class.java) }
    }
}
