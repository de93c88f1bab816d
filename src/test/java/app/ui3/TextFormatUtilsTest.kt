package app.ui3

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFormatUtilsTest {

    @Test
    fun printableBytesStayAndOthersAreEscaped() {
        val bytes = ByteString.copyFrom(byteArrayOf(65, 10, 34, 0, -1))
        assertEquals("A\\n\\\"\\000\\377", escapeBytes(bytes))
    }
}
