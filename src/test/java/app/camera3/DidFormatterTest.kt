/*
 * Checks DidFormatter, which shows a typed camera id upper-cased with dashes and maps cursor
 * offsets between the typed and the shown text in both directions.
 */
package app.camera3

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DidFormatterTest {

    @Test
    fun typedDidIsShownUpperCasedWithDashesAndTheCursorFollows() {
        // The space and the typed dash are dropped, and dashes are placed by the formatter itself.
        val shown = DidFormatter().filter(AnnotatedString("abcd 1234-567890x"))

        assertEquals("ABCD-123456-7890X", shown.text.text)
        // raw offsets 2, 4 and 10 land before, after the first and after the second dash
        assertEquals(listOf(2, 5, 12), listOf(2, 4, 10).map { shown.offsetMapping.originalToTransformed(it) })
        // The reverse mapping takes each shown offset back to the typed offset it came from.
        assertEquals(listOf(2, 4, 10), listOf(2, 5, 12).map { shown.offsetMapping.transformedToOriginal(it) })
    }

    @Test
    fun shortInputGetsNoDash() {
        assertEquals("AB1", DidFormatter().formatDid("a-b1"))
        // Four characters already get a trailing dash, while three get none, and a typed dash is
        // removed.
        assertEquals("ABCD-", DidFormatter().formatDid("abcd"))
    }
}
