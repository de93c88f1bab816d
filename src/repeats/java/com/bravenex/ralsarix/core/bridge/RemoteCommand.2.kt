/*
 * Defines every command that can be sent to a lock or to the bridge as one sealed hierarchy
 * encoded with kotlinx.serialization. Each subclass is one command: objects carry no arguments,
 * and classes carry their arguments as properties. The root is sealed and serializable, so
 * polymorphic encoding adds a discriminator naming the concrete subclass, and renaming or moving a
 * subclass changes the encoded form. Bridge-only commands sit in a nested sealed subclass, so a
 * `when` over RemoteCommand can branch on that whole group at once.
 */
package com.bravenex.ralsarix.core.bridge

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
sealed class RemoteCommand {

    //<editor-fold desc="Commands">
    @Serializable
    data object Lock : RemoteCommand()

    @Serializable
    data object Unlock : RemoteCommand()

    @Serializable
    data object Open : RemoteCommand()

    @Serializable
    data object GetLockState : RemoteCommand()
    //</editor-fold>
    
    //<editor-fold desc="Users">
    @Serializable
    data object GetUserList : RemoteCommand()

    /**
     * desc is nullable but has no default value, so with default Json settings the key must still
     * be present in the input, even if its value is null.
     */
    @Serializable
    data class CreateUser(
        val username: String,
        val visibility: Int,
        val desc: String?
    ) : RemoteCommand()

    /**
     * Every field is required, so an edit always carries the full set of values alongside the uid
     * of the user being changed.
     */
    @Serializable
    data class EditUser(
        val uid: Long,
        val username: String,
        val visibility: Int,
        val desc: String?
    ) : RemoteCommand()

    @Serializable
    data class DeleteUser(val uid: Long) : RemoteCommand()

    @Serializable
    data class ReadUserData(val uid: Long) : RemoteCommand()
    //</editor-fold>

    //<editor-fold desc="Lock">
    @Serializable
    data object ReadVersions : RemoteCommand()

    @Serializable
    data object GetTime : RemoteCommand()

    @Serializable
    data class SetTime(val time: String) : RemoteCommand()

    @Serializable
    data object GetTimePeriodList : RemoteCommand()

    @Serializable
    data class SetTimePeriod(val pid: Int, val name: String, val start: String, val end: String) : RemoteCommand()

    @Serializable
    data object GetLedBrightnessList : RemoteCommand()

    @Serializable
    data class SetLedBrightness(val pid: Int, val level: Int) : RemoteCommand()

    /**
     * A plain class rather than a data object, so two instances are never equal and toString
     * prints no field-based name; equality checks on commands treat each instance as distinct.
     */
    @Serializable
    class GetSchedulingList : RemoteCommand()

    @Serializable
    data class CreateScheduling(val enabled: Boolean, val userId: Long, val timePeriodId: Int, val weekdays: String) : RemoteCommand()

    @Serializable
    data class EditScheduling(val sid: Long, val enabled: Boolean, val userId: Long, val timePeriodId: Int, val weekdays: String) : RemoteCommand()

    @Serializable
    data class DeleteScheduling(val sid: Long) : RemoteCommand()

    @Serializable
    data object GetDeviceAlias : RemoteCommand()

    @Serializable
    data class SetDeviceAlias(val alias: String?) : RemoteCommand()

    @Serializable
    data class ReadLogs(val limit: Int) : RemoteCommand()

    /**
     * Unlike ReadLogs, all three parameters are nullable, so either time bound or the limit can be
     * sent as null.
     */
    @Serializable
    data class ReadLogsByTime(val from: Long?, val to: Long?, val limit: Int?) : RemoteCommand()

    @Serializable
    data object GetUserPinMappingList : RemoteCommand()

    @Serializable
    data class CreateUserPinMapping(val uid: Long, val pin: String) : RemoteCommand()

    /**
     * The mapping is removed by its pin alone, without a uid.
     */
    @Serializable
    data class DeleteUserPinMapping(val pin: String) : RemoteCommand()

    /**
     * Unlike CreateUserPinMapping, no pin is supplied, only the uid.
     */
    @Serializable
    data class GenerateUserPinMapping(val uid: Long) : RemoteCommand()
    //</editor-fold>

    //<editor-fold desc="HomeTec">
    @Serializable
    data object ReadAcousticSignal : RemoteCommand()

    @Serializable
    data class WriteAcousticSignal(val type: Int) : RemoteCommand()

    @Serializable
    data class WriteSoundVolumeList(val mainVolume: Int, val lockVolume: Int) : RemoteCommand()

    @Serializable
    data object ReadSoundVolumeList : RemoteCommand()

    @Serializable
    data object ReadAutoLockTimes : RemoteCommand()

    /**
     * All five values travel in one command, so changing a single period means sending the other
     * values again.
     */
    @Serializable
    data class WriteAutoLockTimes(val pattern: Int, val period1: Int, val period2: Int, val period3: Int, val period4: Int) : RemoteCommand()

    @Serializable
    data object ReadDoorLatchTorque : RemoteCommand()

    @Serializable
    data class WriteDoorLatchTorque(val torque: Int, val driverType: Int) : RemoteCommand()

    @Serializable
    data object ReadDoorLatchHoldingTime : RemoteCommand()

    @Serializable
    data class WriteDoorLatchHoldingTime(val time: Int, val driverType: Int) : RemoteCommand()

    @Serializable
    data object ReadKeyPanelConfiguration : RemoteCommand()

    @Serializable
    data class WriteKeyPanelConfiguration(val tone: Int, val language: Int, val timeFormat: Int, val dialFormat: Int) : RemoteCommand()

    @Serializable
    data object ReadDrivingSpeed : RemoteCommand()

    @Serializable
    data class WriteDrivingSpeed(val speed: Int, val driverType: Int) : RemoteCommand()

    @Serializable
    data object ReadDisplayLightTime : RemoteCommand()

    @Serializable
    data class WriteDisplayLightTime(val time: Int) : RemoteCommand()

    @Serializable
    data object ReadOperationData : RemoteCommand()

    @Serializable
    data object ReadOperationDataHomeTec : RemoteCommand()
    //</editor-fold>

    @Serializable
    class CheckCommands : RemoteCommand()

    @Serializable
    data object ReadKeypadAcousticSignal : RemoteCommand()

    @Serializable
    data class WriteKeypadAcousticSignal(val keypadAcousticSignal: Int) : RemoteCommand()

    @Serializable
    data object ReadFirmware : RemoteCommand()

    /**
     * Also a plain class, with the same identity-based equality as GetSchedulingList.
     */
    @Serializable
    class StopAlarm : RemoteCommand()

    @Serializable
    data object ReadAlarmSensorStatus : RemoteCommand()

    @Serializable
    data object Reboot : RemoteCommand()

    @Serializable
    data object ReadDrivewayConfiguration : RemoteCommand()

    @Serializable
    data class WriteDrivewayConfiguration(val configuration: Int) : RemoteCommand()

    // Commands handled by the bridge itself rather than by a lock
    sealed class BridgeRemoteCommand : RemoteCommand() {

        @Serializable
        data object GetStatus : BridgeRemoteCommand()

        // keys is a Set, so duplicate keys collapse both on construction and when decoding a JSON
        // array.
        @Serializable
        data class GetDeviceStatus(val keys: Set<String>, val ignoreCooldown: Boolean) : BridgeRemoteCommand()

        // data keeps arbitrary JSON values per key, including JSON null, so its shape is not
        // checked by the type; alias is nullable but has no default.
        @Serializable
        data class AddDevice(val data: Map<String, JsonElement?>, val alias: String?, val ignoreCooldown: Boolean) : BridgeRemoteCommand()

        // Takes a set of keys like GetDeviceStatus, so one command can name several devices.
        @Serializable
        data class DeleteDevice(val keys: Set<String>) : BridgeRemoteCommand()
    }
}
