/*
 * Builds one serializer that encodes and decodes the four command classes through their shared
 * WearableCommandConstants type.
 */
package com.bravenex.ralsarix.core.rpc

import app.wearable.commands.WearableCommandConstants
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object WearableCommandsCompanion {
    // Polymorphic serializer covering every wearable command type.
    fun serializer(): KSerializer<WearableCommandConstants> {
        // Both arrays must match in length and order; any command class left out cannot be
        // serialized.
        return SealedClassSerializer(
            "com.bravenex.ralsarix.core.rpc.WearableCommands",
            WearableCommandConstants::class,
            arrayOf(Lock::class, Open::class, StopAlarm::class, Unlock::class),
            arrayOf(Lock.serializer(), Open.serializer(), StopAlarm.serializer(), Unlock.serializer())
        )
    }
}
