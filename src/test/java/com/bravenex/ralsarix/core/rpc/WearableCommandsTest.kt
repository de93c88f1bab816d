/*
 * Round-trips a watch command through the polymorphic serializer of the wearable command base. The
 * JSON names the concrete class in its "type" key, and decoding gives back an equal command for
 * the same lock.
 */
package com.bravenex.ralsarix.core.rpc

import app.wearable.commands.WearableCommandConstants
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WearableCommandsTest {

    @Test
    fun aCommandFromTheWatchComesBackAsTheSameCommandForTheSameLock() {
        val serializer = WearableCommandsCompanion.serializer()
        // The cast to the base type lets the base serializer take Unlock and write its "type" key.
        val text = Json.encodeToString(serializer, Unlock(LockId("lock-7")) as WearableCommandConstants)
        assertTrue(text.contains("\"type\":\"com.bravenex.ralsarix.core.rpc.Unlock\""))
        // Equality after decoding shows that the lock id inside the command survives as well as
        // its type.
        assertEquals(Unlock(LockId("lock-7")), Json.decodeFromString(serializer, text))
    }
}
