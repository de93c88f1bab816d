/*
 * Checks how Version orders firmware version strings: compareSegments and compareTo go segment by
 * segment, while equals follows rules of its own.
 */
package app.camera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionTest {

    @Test
    fun newerFirmwareComparesGreaterSegmentBySegment() {
        // the firmware updater offers an update when remote.compareSegments(local) > 0
        assertTrue(Version("1.10.0").compareSegments(Version("1.9.7")) > 0)
        // Segments compare as numbers and not as text: 2 is less than 10, even though "2" sorts
        // after "10" as a string.
        assertTrue(Version("2.0").compareSegments(Version("10.0")) < 0)
        // The part after a dash plays no part in the comparison.
        assertEquals(0, Version("1.1.2-SNAPSHOT").compareSegments(Version("1.1.2")))
    }

    @Test
    fun missingTrailingSegmentsCountAsZeroButVersionsStayDistinct() {
        assertEquals(0, Version("1.2").compareTo(Version("1.2.0")))
        // compareTo treats a missing trailing segment as 0, but equals still tells the two apart.
        assertNotEquals(Version("1.2"), Version("1.2.0"))
        // Equality ignores the dash suffix, although it does not ignore a missing segment.
        assertEquals(Version("1.2.0"), Version("1.2.0-rc1"))
    }
}
