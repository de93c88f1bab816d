/*
 * Checks the JSON form of XLUserFlags and AutoLockTime under their custom serializers. User flags
 * travel as an object with a single value element, and AutoLockTime survives an encode and decode.
 * A decode that lacks one of AutoLockTime's elements must throw MissingFieldException.
 */
package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlagSerializersTest {

    @Test
    fun userFlagsAndAutoLockTimeTravelAsTheirNamedElements() {
        assertEquals("""{"value":2}""", Json.encodeToString(XLUserFlagsSerializer, XLUserFlags(2)))
        assertEquals(XLUserFlags(2), Json.decodeFromString(XLUserFlagsSerializer, """{"value":2}"""))
        val time = AutoLockTime(1, 7, 21, -1)
        assertEquals(time, Json.decodeFromString(AutoLockTimeSerializer, Json.encodeToString(AutoLockTimeSerializer, time)))
    }

    @Test(expected = MissingFieldException::class)
    fun autoLockTimeWithoutEveryElementIsRejected() {
        Json.decodeFromString(AutoLockTimeSerializer, """{"activeFlag":1,"timeFromRaw":7,"timeToRaw":21}""")
    }
}
