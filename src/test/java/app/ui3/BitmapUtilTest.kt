/*
 * Checks BitmapUtil's lenient formatting and its rejection of an image header whose length field
 * disagrees with the data size.
 */
package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapUtilTest {

    @Test
    fun lenientFormatPlacesArgumentsAndListsTheRest() {
        assertEquals("a 1 b [2]", BitmapUtil.lenientFormat("a %s b", 1, 2))
        // With too few arguments, the null prints as "null" and the second placeholder stays
        // literal.
        assertEquals("null and %s", BitmapUtil.lenientFormat("%s and %s", *arrayOf<Any?>(null)))
    }

    @Test
    fun imageWhoseLengthFieldDoesNotMatchIsRejected() {
        val data = ByteArray(20)
        data[8] = 7 // little-endian length 7, but 20 - 12 = 8 bytes follow the header
        assertNull(BitmapUtil.decodeBitmap(data))
    }
}
