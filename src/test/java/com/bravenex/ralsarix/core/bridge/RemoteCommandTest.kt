/*
 * Checks how remote commands map onto the bridge's JSON. A command encoded through the
 * NamedCommand serializer carries a "type" key with its fully qualified class name next to its own
 * fields, and its name is the bridge's lower-camel command word. Bridge responses decode into each
 * command's nested Response type: unknown keys are skipped, and explicit nulls stay null.
 */
package com.bravenex.ralsarix.core.bridge

import app.bridge.NamedCommand
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteCommandTest {

    @Test
    fun commandIsEncodedWithItsTypeAndParametersAndNamedForTheBridge() {
        val command: NamedCommand = RemoteCommand.WriteDoorLatchTorque(2)
        // Encoding through the base serializer, not the subclass's, is what adds the "type" key;
        // the key-set check below shows that no other field is written.
        val encoded = Json.encodeToJsonElement(NamedCommand.serializer(), command).jsonObject
        assertEquals("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchTorque", encoded["type"]?.jsonPrimitive?.content)
        assertEquals(2, encoded["torque"]?.jsonPrimitive?.int)
        assertEquals(setOf("type", "torque"), encoded.keys)
        assertEquals("writeDoorLatchTorque", command.name)
        assertEquals("getStatus", RemoteCommand.BridgeRemoteCommand.GetStatus.name)
    }

    @Test
    fun bridgeResponsesDecodeIntoTheCommandsResponseTypes() {
        // Without ignoreUnknownKeys, the "extra" key in the status below would make decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        assertEquals(RemoteCommand.Lock.Response(true), json.decodeFromString(RemoteCommand.Lock.Response.serializer(), """{"inProgress":true}"""))
        // lockStateRaw and batteryLevel arrive as explicit nulls, so the Response must accept null
        // for both.
        val status = json.decodeFromString(RemoteCommand.BridgeRemoteCommand.GetDeviceStatus.Response.serializer(),
            """{"bleSignalStrength":-70,"lockStateRaw":null,"batteryLevel":null,"extra":1}""")
        assertEquals(-70, status.bleSignalStrength)
        assertEquals(null, status.batteryLevel)
    }
}
