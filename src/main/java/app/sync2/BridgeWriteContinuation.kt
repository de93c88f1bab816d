/*
 * Sends one named command to a lock device through the backend and turns the reply into either a
 * typed result or an exception. The command is encoded to JSON with the worker's codec, and its
 * "type" key is removed. The result is then passed as a string to fetchLockInfo, together with the
 * command's name and the device id. A zero response code leads to decoding the response body with
 * the caller's serializer. Any other code is thrown, as a BridgeCommandException or, for bridge
 * commands with codes from 0x1000 up, as an XLException tagged with a per-command number.
 */
package app.sync2

import app.bridge.BridgeCommand
import app.bridge.NamedCommand
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.core.bridge.RemoteCommand.CheckCommands
import com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateScheduling
import com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUser
import com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUserPinMapping
import com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteScheduling
import com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUser
import com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUserPinMapping
import com.bravenex.ralsarix.core.bridge.RemoteCommand.EditScheduling
import com.bravenex.ralsarix.core.bridge.RemoteCommand.EditUser
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GenerateUserPinMapping
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetSchedulingList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock
import com.bravenex.ralsarix.core.bridge.RemoteCommand.Open
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAutoLockTimes
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDisplayLightTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchHoldingTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchTorque
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivewayConfiguration
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogs
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogsByTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadSoundVolumeList
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadUserData
import com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadVersions
import com.bravenex.ralsarix.core.bridge.RemoteCommand.Reboot
import com.bravenex.ralsarix.core.bridge.RemoteCommand.SetDeviceAlias
import com.bravenex.ralsarix.core.bridge.RemoteCommand.SetLedBrightness
import com.bravenex.ralsarix.core.bridge.RemoteCommand.SetTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.SetTimePeriod
import com.bravenex.ralsarix.core.bridge.RemoteCommand.StopAlarm
import com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAcousticSignal
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAutoLockTimes
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDisplayLightTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchHoldingTime
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchTorque
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivewayConfiguration
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivingSpeed
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeyPanelConfiguration
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeypadAcousticSignal
import com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteSoundVolumeList
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.exception.XLException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import timber.log.Timber
import app.backend.BackendRepository
import kotlinx.serialization.json.Json
import app.ralsarix.sync.SyncWorker

/**
 * Being an extension on SyncWorker, it reads the worker's primary and secondary fields directly,
 * and it suspends while the backend call runs. R is whatever type the given serializer decodes the
 * success body into.
 */
internal suspend fun <R> SyncWorker.sendBridgeCommand(
    deviceId: DeviceId,
    command: NamedCommand,
    serializer: KSerializer<R>
): R {
    // This worker holds the backend client in primary and the JSON codec in secondary.
    val primary = primary as BackendRepository
    // Both casts throw ClassCastException if the worker holds other types, and they do so before
    // any request goes out.
    val secondary = secondary as Json
    // Encoding goes through NamedCommand.serializer(), and jsonObject throws if the result is not
    // a JSON object, so a command must encode to an object.
    val encodedCommand = secondary.encodeToJsonElement(
        NamedCommand.serializer(),
        command
    ).let { encoded ->
        LinkedHashMap<String, JsonElement>().apply {
            // A LinkedHashMap keeps the remaining keys in the order the encoder produced them. The
            // "type" key is left out of the payload, since the command's name travels as its own
            // argument to fetchLockInfo.
            for ((key, value) in encoded.jsonObject)
                if (key != "type")
                    put(key, value)
        }
    }

    // The filtered map is re-encoded as a JSON string, so an encoded object with keys type and id,
    // say id 5, is sent as {"id":5}.
    val response = primary.fetchLockInfo(
        deviceId,
        command.name,
        secondary.encodeToString<Map<String, JsonElement>>(encodedCommand)
    )

    // Only a code of exactly zero counts as success; any other value, negative ones included,
    // takes the error path and the body is never decoded.
    if (response.responseCode != 0) {
        // Logs at debug level, with the command and the full response, before either exception is
        // built.
        Timber.d("Bridge command $command failed, $response")
        val message = response.responseMessage
        val code = response.responseCode
        // Codes from 0x1000 up are reported as lock protocol errors of the command
        if (code < 0x1000 || command !is BridgeCommand)
            // For example, code 0x0FFF, or any code for a command that is not a BridgeCommand,
            // gives a BridgeCommandException; a null message becomes "Unknown error".
            throw BridgeCommandException(code, message ?: "Unknown error")
        // For example, Unlock answered with code 0x1002 gives XLException(message, 0x1002, 0x102).
        // Both numbers are narrowed with toShort, which keeps only their low 16 bits.
        throw XLException(
            message ?: "Unknown error",
            code.toShort(),
            when (command) {
                is CheckCommands -> 0x81
                is CreateScheduling -> 0x15
                is CreateUser -> 0x06
                is CreateUserPinMapping -> 0x38a
                is DeleteScheduling -> 0x0D
                is DeleteUser -> 0x09
                is DeleteUserPinMapping -> 0x38b
                is EditScheduling -> 0x16
                is EditUser -> 0x08
                is GenerateUserPinMapping -> 0x38d
                // This when is used as a value and must cover every BridgeCommand; the else only
                // satisfies the compiler, as BridgeCommand is not sealed.
                GetDeviceAlias -> 0x8C
                is GetSchedulingList -> 0x14
                // Branches without is compare by equality against singleton command objects, while
                // is branches match command classes that carry parameters.
                GetTime -> 0x85
                GetUserList -> 0x03
                GetUserPinMappingList -> 0x389
                Open -> 0x101
                ReadAcousticSignal -> 0x287
                ReadAlarmSensorStatus -> 0x28d
                ReadAutoLockTimes -> 0x28e
                ReadDoorLatchHoldingTime -> 0x283
                ReadDoorLatchTorque -> 0x285
                ReadDrivewayConfiguration -> 0x289
                ReadDrivingSpeed -> 0x28b
                ReadFirmware -> 0x181
                ReadKeyPanelConfiguration -> 0x281
                is ReadLogs -> 0x8A
                is ReadLogsByTime -> 0x89
                ReadOperationData -> 0x83
                // Both operation data variants map to the same number, so the exception alone does
                // not tell them apart.
                ReadOperationDataHomeTec -> 0x83
                ReadSoundVolumeList -> 0x9E
                is ReadUserData -> 0x07
                ReadVersions -> 0x18B
                Reboot -> 0x189
                is SetDeviceAlias -> 0x8D
                is SetTime -> 0x86
                is StopAlarm -> 0x105
                Unlock -> 0x102
                is WriteAcousticSignal -> 0x288
                is WriteAutoLockTimes -> 0x28f
                is WriteDoorLatchHoldingTime -> 0x284
                is WriteDoorLatchTorque -> 0x286
                is WriteDrivewayConfiguration -> 0x28a
                is WriteDrivingSpeed -> 0x28c
                is WriteKeyPanelConfiguration -> 0x282
                is WriteSoundVolumeList -> 0x9f
                GetLockState -> 0x97
                Lock -> 0x103
                GetLedBrightnessList -> 0xa0
                GetTimePeriodList -> 0xA6
                is SetLedBrightness -> 0xA1
                is SetTimePeriod -> 0xA7
                is WriteDisplayLightTime -> 0x386
                is ReadDisplayLightTime -> 0x385
                ReadKeypadAcousticSignal -> 0x383
                is WriteKeypadAcousticSignal -> 0x384
                else -> throw NoWhenBranchMatchedException()
            }.toShort()
        )
    }

    // Reached only on response code zero. A body that does not fit the serializer makes
    // decodeFromString throw a SerializationException, which propagates to the caller.
    return secondary.decodeFromString(serializer, response.response)
}
