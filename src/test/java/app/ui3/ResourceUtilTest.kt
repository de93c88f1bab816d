/*
 * Checks that resourceNameOf gives the full package:type/name of a known resource and the decimal
 * id for unknown ones.
 */
package app.ui3

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceUtilTest {

    @Test
    fun namesKnownResourcesAndFallsBackToTheId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("com.bravenex.ralsarix:string/_last_time", resourceNameOf(context, R.string._last_time))
        // 0x1234 is 4660 in decimal, so an unknown id falls back to its plain decimal string.
        assertEquals("4660", resourceNameOf(context, 0x1234))
        assertEquals((0x7f7f0fff).toString(), resourceNameOf(context, 0x7f7f0fff))
    }
}
