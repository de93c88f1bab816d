/*
 * Defines the requests as a sealed hierarchy serializable with kotlinx.serialization: each
 * subclass carries its parameters as properties, exposes a command string through `name`, and
 * often nests a Response type for the reply it expects. Objects and data objects stand for
 * requests without parameters, and data classes for requests with them. One nested sealed group,
 * BridgeRemoteCommand, holds device-level requests that implement NamedCommand and address devices
 * by String id. All the others implement BridgeCommand directly and use Int ids. No state is
 * shared and the types impose no call order; they are plain values.
 */
package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import app.bridge.NamedCommand
import com.bravenex.ralsarix.core.bridge.model.BridgeLog
import com.bravenex.ralsarix.core.bridge.model.BridgeSchedule
import com.bravenex.ralsarix.core.bridge.model.BridgeUser
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RemoteCommand {

    @Serializable
    sealed class BridgeRemoteCommand : RemoteCommand() {
        /**
         * internal, so it can only be constructed inside this module. The reply carries the same
         * deviceUserId field name as CreateUser.Response.
         */
        @Serializable
        internal data class AddDevice(
            val deviceId: String,
        ) : BridgeRemoteCommand(), NamedCommand {

            override val name: String
                get() = "addDevice"

            @Serializable
            internal data class Response(
                val deviceUserId: Int,
            )
        }

        /**
         * No nested Response is declared, so no reply payload is modelled for this request.
         */
        @Serializable
        internal data class DeleteDevice(
            val deviceId: String
        ) : BridgeRemoteCommand(), NamedCommand {
            override val name: String
                get() = "deleteDevice"
        }

        /**
         * Asks about one device by String id. The reply has the same optional fields as
         * GetStatus.BridgeDeviceStatus, without the serial.
         */
        @Serializable
        internal data class GetDeviceStatus(
            val deviceId: String,
        ) : BridgeRemoteCommand(), NamedCommand {

            override val name: String
                get() = "getDeviceStatus"

            /**
             * All three fields are nullable, so an explicit null in the reply decodes without
             * error. Callers must handle null for each value separately.
             */
            @Serializable
            internal data class Response(
                val bleSignalStrength: Int?,
                val lockStateRaw: String?,
                val batteryLevel: Int?,

                ){}
        }

    /**
     * get the status of the bridge and its connected devices
     * - wifi signal strength
     * - mac address
     * - firmware version
     * - connected devices
     * - ssid
     */
    @Serializable
    data object GetStatus : BridgeRemoteCommand(), NamedCommand {
        /**
         * devices holds one BridgeDeviceStatus per entry in the reply. An empty list is a valid
         * value.
         */
        @Serializable
        data class Status(
            val wifiSignalStrength: Int,
            val macAddress: String,
            val firmwareVersion: String,
            val devices: List<BridgeDeviceStatus>,
            val ssid: String
        )

        /**
         * Entries are keyed by the serial string. The three device readings are optional, as in
         * GetDeviceStatus.Response.
         */
        @Serializable
        data class BridgeDeviceStatus(
            val serial: String,
            val bleSignalStrength: Int?,
            val lockStateRaw: String?,
            val batteryLevel: Int?
        )

        override val name: String
            get() = "getStatus"
    }
    }

    /**
     * The explicit serial name pins the discriminator to the RemoteCommand.X form independently of
     * where the class is nested. All seven fields are plain Ints, and nothing here checks that
     * dateFrom precedes dateTo or timeFrom precedes timeTo.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateScheduling")
    data class CreateScheduling(
        val userId: Int,
        val timezoneOffset: Int,
        val dateFrom: Int,
        val dateTo: Int,
        val weekDays: Int,
        val timeFrom: Int,
        val timeTo: Int
    ) : RemoteCommand(), BridgeCommand {
        // Getter only, so the command name is not part of the serialized form
        override val name: String
            get() = "createScheduling"
        /**
         * The returned schedulingId has the same name and type as the argument DeleteScheduling
         * takes.
         */
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateScheduling.Response")
        data class Response(val schedulingId: Int)
    }

    /**
     * A data class, so toString prints every property, userAES and userSecret included. Both
     * strings are serialized exactly as given.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUser")
    data class CreateUser(
        val userFlag: Int,
        val userLevel: Int,
        val userName: String,
        val userAES: String,
        val userSecret: String
    ) : RemoteCommand(), BridgeCommand {
        // Getter only, so the command name is not part of the serialized form
        override val name: String
            get() = "createUser"
        /**
         * Same field name and type as AddDevice.Response.deviceUserId.
         */
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUser.Response")
        data class Response(
            val deviceUserId: Int
        )
    }

    /**
     * pin is a String rather than an Int, so leading zeros are kept: "0042" stays four characters.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUserPinMapping")
    data class CreateUserPinMapping(
        val deviceId: Int,
        val userId: Int,
        val pin: String
    ) : RemoteCommand(), BridgeCommand {
        // Getter only, so the command name is not part of the serialized form
        override val name: String
            get() = "createUserPinMapping"
    }

    /**
     * Takes a single Int id and declares no reply type.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteScheduling")
    data class DeleteScheduling(val schedulingId: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "deleteScheduling"
    }

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUser")
    data class DeleteUser(val userId: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "deleteUser"
    }

    /**
     * The secondary constructor only fills deviceId. DeleteUserPinMapping(5) equals
     * DeleteUserPinMapping(0, 5) and serializes with deviceId 0, since only primary-constructor
     * properties are written.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUserPinMapping")
    data class DeleteUserPinMapping(val deviceId: Int, val userId: Int) : RemoteCommand(), BridgeCommand {
        // Targets device 0 when no device is given
        constructor(userId: Int) : this(0, userId)

        override val name: String get() = "deleteUserPinMapping"
    }

    /**
     * Carries the same fields as CreateScheduling plus a leading id that selects the entry to
     * change.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.EditScheduling")
    data class EditScheduling(
        val id: Int,
        val userId: Int,
        val timezoneOffset: Int,
        val dateFrom: Int,
        val dateTo: Int,
        val weekDays: Int,
        val timeFrom: Int,
        val timeTo: Int,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "editScheduling"
    }

    /**
     * Has no userAES or userSecret fields, so this request cannot change them. Only the flag,
     * level and name values are sent.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.EditUser")
    data class EditUser(
        val userId: Int,
        val userFlag: Int,
        val userLevel: Int,
        val userName: String,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "editUser"
    }

    /**
     * No check is made here that minLength ≤ maxLength; any pair is serialized as given. No reply
     * type is declared.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GenerateUserPinMapping")
    data class GenerateUserPinMapping(
        val deviceId: Int,
        val userId: Int,
        val minLength: Int,
        val maxLength: Int,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "generateUserPinMapping"
    }

    /**
     * A plain object, so toString is the default class-name-and-hash form, unlike the data
     * objects. SetDeviceAlias sends the same deviceAlias field name.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias")
    object GetDeviceAlias : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getDeviceAlias"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias.Response")
        data class Response(
            val deviceAlias: String,
        )
    }

    /**
     * The reply is a list that may hold several LedBrightness entries, each selected by id.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList")
    data object GetLedBrightnessList : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getLedBrightnessList"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList.Response")
        data class Response(
            val ledBrightnessList: List<LedBrightness>,
        )

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList.LedBrightness")
        data class LedBrightness(
            val id: Int,

            @SerialName("value")
            val brightness: Int,

            val steps: Int,
        )
    }

    /**
     * The reply carries the lock state twice, as a raw String and as an Int. Either may be null,
     * independently of the other.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState")
    object GetLockState : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getLockState"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState.Response")
        data class Response(
            val lockStateRaw: String?,
            val lockState: Int?,
        )
    }

    /**
     * Requests the schedules of one user. The list in the reply may be empty.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetSchedulingList")
    data class GetSchedulingList(
        val userId: Int
    ) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getSchedulingList"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetSchedulingList.Response")
        data class Response(val schedulingList: List<BridgeSchedule>)
    }

    /**
     * The timestamp is a String that is not parsed here. SetTime takes the same String form, while
     * ReadLogsByTime uses a Long.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime")
    object GetTime : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getTime"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime.Response")
        data class Response(val timestamp: String)
    }

    /**
     * Each TimePeriod carries its bounds and step only as data. Nothing here clamps a
     * SetTimePeriod value to minimumMs..maximumMs.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList")
    data object GetTimePeriodList : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getTimePeriodList"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList.TimePeriod")
        data class TimePeriod(
            val id: Int,
            val minimumMs: Int,
            val currentMs: Int,
            val maximumMs: Int,
            val step: Int
        )

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList.Response")
        data class Response(val timePeriodList: List<TimePeriod>)
    }

    /**
     * The reply is a list of BridgeUser values.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList")
    object GetUserList : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getUserList"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList.Response")
        data class Response(val userList: List<BridgeUser>)
    }

    /**
     * PinMapping reports only whether a PIN exists for a device and user pair. No PIN string is
     * ever returned.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList")
    object GetUserPinMappingList : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "getUserPinMappingList"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList.Response")
        data class Response (
            val pinMappings: List<PinMapping>
        )

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList.PinMapping")
        data class PinMapping (
            val deviceId: Int,
            val userId: Int,
            val pinExists: Boolean
        )
    }

    /**
     * The reply only says whether the action is in progress. Open and Unlock use the same Boolean
     * shape.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock")
    object Lock : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "lock"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock.Response")
        data class Response (
            val inProgress: Boolean
        )
    }

    /**
     * Same reply shape as Lock and Unlock: a single inProgress flag.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Open")
    object Open : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "open"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Open.Response")
        data class Response (
            val inProgress: Boolean
        )
    }

    /**
     * The command string is "readAcousticSignalType", not the class name, so search by that
     * string. WriteAcousticSignal uses the matching "writeAcousticSignalType".
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal")
    data object ReadAcousticSignal : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readAcousticSignalType"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal.Response")
        data class Response (
            val signalType: Int
        )
    }

    /**
     * The status arrives as a raw Int. No mapping of its values is declared here.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus")
    object ReadAlarmSensorStatus : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readAlarmSensorStatus"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus.Response")
        data class Response (
            val alarmSensorStatus: Int
        )
    }

    /**
     * There is no explicit serial name, but the default fully qualified name already has the
     * RemoteCommand.X form. `name` is a stored field here, which is harmless for an object because
     * its serializer writes no properties. It pairs with WriteAutoLockTimes, whose command string
     * is "setAutolock".
     */
    @Serializable
    object ReadAutoLockTimes : RemoteCommand(), BridgeCommand {
        /**
         * Has the same four Int fields as WriteAutoLockTimes, so a read value can be edited and
         * written back.
         */
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAutoLockTimes.Response")
        data class Response(
            val flags: Int,
            val offset: Int,
            val timeFrom: Int,
            val timeTo: Int
        )

        override val name: String = "getAutolock"



    }

    /**
     * lightTime is a Byte, so it only holds -128..127, a narrower range than the Int fields
     * elsewhere. WriteDisplayLightTime uses the same type.
     */
    @Serializable
    data object ReadDisplayLightTime : RemoteCommand(), BridgeCommand {
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDisplayLightTime.Response")
        data class Response(
            val lightTime: Byte,
        )

        override val name: String = "readDisplayLightTime"
    }

    /**
     * Pairs with WriteDoorLatchHoldingTime, which sends the same holdingTime field name.
     */
    @Serializable
    object ReadDoorLatchHoldingTime : RemoteCommand(), BridgeCommand {
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchHoldingTime.Response")
        data class Response(
            val holdingTime: Int
        )
        override val name: String = "readDoorLatchHoldingTime"
    }

    /**
     * Pairs with WriteDoorLatchTorque, which sends the same torque field name.
     */
    @Serializable
    object ReadDoorLatchTorque : RemoteCommand(), BridgeCommand {
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchTorque.Response")
        data class Response(
            val torque: Int
        )

        override val name: String = "readDoorLatchTorque"

    }

    /**
     * Pairs with WriteDrivewayConfiguration, which sends the same drivewayConfig field name.
     */
    @Serializable
    object ReadDrivewayConfiguration : RemoteCommand(), BridgeCommand {
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivewayConfiguration.Response")
        data class Response(
            val drivewayConfig: Int,
        )

        override val name: String = "readDrivewayConfiguration"
    }

    /**
     * Pairs with WriteDrivingSpeed, which sends the same drivingSpeed field name.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed")
    object ReadDrivingSpeed : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readDrivingSpeed"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed.Response")
        data class Response(
            val drivingSpeed: Int,
        )
    }

    /**
     * The command string is "readFwVersion". The reply carries two independent version strings,
     * one per module.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware")
    object ReadFirmware : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readFwVersion"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware.Response")
        data class Response(
            val communicationModule: String,
            val motorControl: String,
        )
    }

    /**
     * Pairs with WriteKeyPanelConfiguration, which sends the same keyPanelConfig field name.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration")
    object ReadKeyPanelConfiguration : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readKeyPanelConfiguration"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration.Response")
        data class Response(
            val keyPanelConfig: Int,
        )
    }

    /**
     * Pairs with WriteKeypadAcousticSignal. This keypad signal is separate from the one read by
     * ReadAcousticSignal.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal")
    data object ReadKeypadAcousticSignal : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readKeypadAcousticSignal"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal.Response")
        data class Response(
            val acousticSignal: Int,
        )
    }

    /**
     * index and count select a window of entries. Neither value is range-checked here.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogs")
    data class ReadLogs(val index: Int, val count: Int) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readLogs"

        /**
         * Entries are decoded polymorphically as Any. Every concrete entry type must be registered
         * in the SerializersModule in use, or decoding fails. resultCount is carried separately
         * from entries.size.
         */
        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogs.Response")
        data class Response(val entries: List<@Polymorphic Any>, val resultCount: Int, val isStructureValid: Boolean)
    }

    // Serial names use the nested RemoteCommand form.
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogsByTime")
    public data class ReadLogsByTime(
        public val timestamp: Long,
    ) : RemoteCommand(), BridgeCommand {
      /**
       * Takes a Long timestamp, unlike the String timestamps of GetTime and SetTime.
       */
      override val name: String
        get() = "readLogsByTime"

      /**
       * Unlike ReadLogs.Response, the entries here are typed as BridgeLog, so no polymorphic
       * registration is needed for them.
       */
      @Serializable
      @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogsByTime.Response")
      public data class Response(
        public val entries: List<BridgeLog>,
        public val resultCount: Int,
        public val isStructureValid: Boolean,
      )
    }

    // Serial names use the nested RemoteCommand form.
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData")
    public data object ReadOperationData : RemoteCommand(), BridgeCommand {
      override val name: String
        get() = "readOperationData"

      /**
       * Four Int counters. operatingMinutes is the only one that is not a cycle count.
       */
      @Serializable
      @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData.Response")
      public data class Response(
        public val openCycleCnt: Int,
        public val closeCycleCnt: Int,
        public val loadCycleCnt: Int,
        public val operatingMinutes: Int,
      )
    }

    // Serial names use the nested RemoteCommand form.
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec")
    public data object ReadOperationDataHomeTec : RemoteCommand(), BridgeCommand {
      /**
       * Has its own command string and a reply distinct from ReadOperationData's.
       */
      override val name: String
        get() = "readOperationDataHomeTec"

      /**
       * Has unlock and lock counters where ReadOperationData has close and load counters, and no
       * operatingMinutes.
       */
      @Serializable
      @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec.Response")
      public data class Response(
        public val openCycleCnt: Int,
        public val unlockCycleCnt: Int,
        public val lockCycleCnt: Int,
      )
    }

    /**
     * The single field matches ReadDoorLatchHoldingTime.Response.holdingTime.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchHoldingTime")
    data class WriteDoorLatchHoldingTime(val holdingTime: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeDoorLatchHoldingTime"
    }

    /**
     * The single field matches ReadDoorLatchTorque.Response.torque.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchTorque")
    data class WriteDoorLatchTorque(val torque: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeDoorLatchTorque"
    }

    /**
     * The single field matches ReadDrivewayConfiguration.Response.drivewayConfig.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivewayConfiguration")
    data class WriteDrivewayConfiguration(val drivewayConfig: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeDrivewayConfiguration"
    }

    /**
     * The single field matches ReadDrivingSpeed.Response.drivingSpeed.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivingSpeed")
    data class WriteDrivingSpeed(val drivingSpeed: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeDrivingSpeed"
    }

    /**
     * The single field matches ReadKeyPanelConfiguration.Response.keyPanelConfig.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeyPanelConfiguration")
    data class WriteKeyPanelConfiguration(val keyPanelConfig: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeKeyPanelConfiguration"
    }

    /**
     * The single field matches ReadKeypadAcousticSignal.Response.acousticSignal.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeypadAcousticSignal")
    data class WriteKeypadAcousticSignal(val acousticSignal: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeKeypadAcousticSignal"
    }

  @Serializable
  data object ReadSoundVolumeList : RemoteCommand(), BridgeCommand {

    @Serializable
    data class Response(
        val soundVolumeList: List<SoundVolume>,
    )

    /**
     * Each entry is addressed by id, which WriteSoundVolumeList uses to change one volume.
     */
    @Serializable
    data class SoundVolume(val id: Int, val volume: Int, val steps: Int)

    override val name: String
      get() = "getSoundVolumeList"
  }

  /**
   * The command string is "readUser". The reply does not echo the userId, so the caller must keep
   * the id it asked for.
   */
  @Serializable
  data class ReadUserData(val userId: Int) : RemoteCommand(), BridgeCommand {

    @Serializable
    data class Response(
        val counter: Int,
        val flags: Int,
        val level: Int,
        val name: String,
    )

    override val name: String
      get() = "readUser"
  }

    /**
     * The command string is "rebootBridge". No reply type is declared.
     */
    @Serializable
    object Reboot : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "rebootBridge"
    }

    @Serializable
    data class SetDeviceAlias(val deviceAlias: String) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "setDeviceAlias"
    }

    /**
     * Sends brightness under the key "value", matching GetLedBrightnessList.LedBrightness.
     * demonstration is an extra Int that the list entries do not carry.
     */
    @Serializable
    data class SetLedBrightness(
        val id: Int, @SerialName("value") val brightness: Int, val demonstration: Int
    ) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "setLedBrightness"
    }

    /**
     * Takes the same String timestamp form that GetTime.Response returns.
     */
    @Serializable
    data class SetTime(
        val timestamp: String
    ) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "setTime"
    }

    /**
     * count is a separate field and is not checked against versionList.size.
     */
    @Serializable
    object ReadVersions : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "readVersions"

        @Serializable
        data class Response(val count: Int, val versionList: List<Version>)

        @Serializable
        data class Version(
            val component: Int,
            val type: Int,
            val major: Int,
            val minor: Int,
            val patch: Int,
            val tweak: Int,
            val flags: Int
        )
    }

    /**
     * Sends a list of Int command ids. Each reply CommandInfo pairs a commandId with an Int of
     * flags.
     */
    @Serializable
    data class CheckCommands(val commandIds: List<Int>) : RemoteCommand(), BridgeCommand {

        @Serializable
        data class Response(val commandInfos: List<CommandInfo>)

        @Serializable
        data class CommandInfo(val commandId: Int, val flags: Int)

        override val name: String
            get() = "checkCommands"
    }

    /**
     * id selects an entry from GetTimePeriodList, and value is sent as given.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.SetTimePeriod")
    data class SetTimePeriod(val id: Int, val value: Int) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "setTimePeriod"
    }

    /**
     * A plain class with no fields, so two instances are never equal to each other, unlike the
     * objects and data objects around it.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.StopAlarm")
    class StopAlarm : RemoteCommand(), BridgeCommand {
        override val name: String get() = "stopAlarm"
    }

    /**
     * The type of `name` is inferred as String from the initializer. The reply shape matches Lock
     * and Open.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock")
    object Unlock : RemoteCommand(), BridgeCommand {
        override val name = "unlock"

        @Serializable
        @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock.Response")
        data class Response(val inProgress: Boolean)
    }

    /**
     * The command string is "writeAcousticSignalType", paired with ReadAcousticSignal.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAcousticSignal")
    data class WriteAcousticSignal(
        val signalType: Int,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeAcousticSignalType"
    }

    /**
     * The command string is "setAutolock". The fields mirror ReadAutoLockTimes.Response one to
     * one.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAutoLockTimes")
    data class WriteAutoLockTimes(
        val flags: Int,
        val offset: Int,
        val timeFrom: Int,
        val timeTo: Int
    ) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "setAutolock"
    }

    /**
     * Uses the same Byte type as ReadDisplayLightTime.Response, so the read value can be sent back
     * without conversion.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDisplayLightTime")
    data class WriteDisplayLightTime(
        val lightTime: Byte,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String get() = "writeDisplayLightTime"
    }

    /**
     * Despite the List in its name, it carries one entry's id, volume and demonstration value, and
     * its command string is "setSoundVolume".
     */
    @Serializable
    data class WriteSoundVolumeList(
        val id: Int,
        val volume: Int,
        val demonstration: Int,
    ) : RemoteCommand(), BridgeCommand {
        override val name: String
            get() = "setSoundVolume"
    }
}
