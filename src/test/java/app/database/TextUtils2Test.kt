package app.database

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextUtils2Test {

    @Test
    fun deviceAliasIsFilteredThenCutToEighteenUtf8Bytes() {
        // Curly apostrophes become ASCII; an emoji (outside the allowed set) is dropped.
        assertEquals("Bob's Gate", TextUtils2.sanitizeDeviceAlias("Bob\u2019s \uD83D\uDE00Gate"))
        // 17 ASCII letters and an "é" take 19 bytes: the cut at 18 drops the split "é".
        assertEquals("a".repeat(17), TextUtils2.truncateUtf8("a".repeat(17) + "é"))
        assertEquals("Front door", TextUtils2.truncateUtf8("Front door"))
    }
}
