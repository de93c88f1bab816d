package engine

import com.bravenex.xlock.CancelFingerprintEnrollmentCommand
import com.bravenex.xlock.ChangeCurrentUserCommand
import com.bravenex.xlock.CreateUserCommand
import com.bravenex.xlock.CreateUserPinMapping
import com.bravenex.xlock.DeviceAliasReader
import com.bravenex.xlock.DeleteFingerprint
import com.bravenex.xlock.DeleteScheduling
import com.bravenex.xlock.DeleteUserPinMapping
import com.bravenex.xlock.DisplayLightTimeWriter
import com.bravenex.xlock.DoorLatchHoldingTimeWriter
import com.bravenex.xlock.DoorLatchTorqueWriter
import com.bravenex.xlock.DrivewayConfigurationWriter
import com.bravenex.xlock.DrivingSpeedWriter
import com.bravenex.xlock.EditButtonConfigList
import com.bravenex.xlock.FingerprintSecurityLevelWriter
import com.bravenex.xlock.GetTimeCoroutine
import com.bravenex.xlock.GetTimePeriodListCoroutine
import com.bravenex.xlock.GetUserDataCoroutine
import com.bravenex.xlock.KeyPanelConfigurationWriter
import com.bravenex.xlock.KeypadAcousticSignalWriter
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlock.OpenLockCommand
import com.bravenex.xlock.OperationDataHomeTecReader
import com.bravenex.xlock.OperationDataReader
import com.bravenex.xlock.ReadAccelerationConfig
import com.bravenex.xlock.ReadAcousticSignalTypeCommand
import com.bravenex.xlock.ReadAutoLockTimesCommand
import com.bravenex.xlock.ReadDisplayLightTime
import com.bravenex.xlock.ReadDoorLatchHoldingTime
import com.bravenex.xlock.ReadDoorLatchTorque
import com.bravenex.xlock.ReadDrivewayConfiguration
import com.bravenex.xlock.ReadFirmware
import com.bravenex.xlock.ReadKeyPanelConfiguration
import com.bravenex.xlock.ReadKeypadAcousticSignal
import com.bravenex.xlock.ReadTrackingModeCommand
import com.bravenex.xlock.RebootCoroutine
import com.bravenex.xlock.RemoteUserListReader
import com.bravenex.xlock.RemoveUserCoroutine
import com.bravenex.xlock.SetLedBrightnessCoroutine
import com.bravenex.xlock.SetTimeCoroutine
import com.bravenex.xlock.SetTimePeriodCoroutine
import com.bravenex.xlock.SoundVolumeWriter
import com.bravenex.xlock.StartStatusUpdateCommand
import com.bravenex.xlock.StopAlarmCommand
import com.bravenex.xlock.UpdateSchedulingZonedCommand
import com.bravenex.xlock.UpdateUser
import com.bravenex.xlock.WriteAccelerationConfig
import com.bravenex.xlock.WriteAcousticSignalType
import com.bravenex.xlock.WriteAutoLockTimes
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.factoryReset as factoryResetCommand
import com.bravenex.xlock.getUsers
import com.bravenex.xlock.loginWithAes
import com.bravenex.xlock.loginWithInvitation
import com.bravenex.xlock.readLogs
import com.bravenex.xlock.readStatus as readStatusCommand
import com.bravenex.xlockprotocol.dto.AccelerationType
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.LockConfiguration
import com.bravenex.xlockprotocol.dto.LogSettings
import com.bravenex.xlockprotocol.dto.OperationDataHomeTec
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.TimePeriod
import com.bravenex.xlockprotocol.dto.UserListParser
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLOperationData
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserInfo
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.xlockprotocol.dto.XLVersion
import com.bravenex.xlockprotocol.json.JsonCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.Logger2

/**
 * The lock command transport of one [XLockSession]: the session switches to its single command
 * thread and calls the operation of the same name here, which runs the operation's command block
 * (the session's coroutine classes in com.bravenex.xlock, each logging its call and sending its
 * command through the session's BleCommandClient).
 *
 * The session's operation names don't follow the blocks' own names; each was matched by what its
 * callers do with it (LockSettingsSynchronizer, LanlaVelSync, CylinderSync, StopAlarmHandler,
 * LogsComponent, ...) and by its parameter types. Operations whose command the app doesn't hold
 * anywhere, or whose block is not in the build, throw [UnsupportedOperationException].
 */
class ProtocolEngine(
    private val session: XLockSession,
    /** The same session, as the command interface that its callers hold. */
    @Suppress("unused") private val service: LockCommandService,
    private val logger: Logger2,
) {
    /** Session key of the user that ChangeCurrentUserCommand last switched to, as the lock gave it. */
    @JvmField var sessionKey: ByteArray? = null

    /** Runs one command block (a SuspendLambda of the session) in the caller's scope. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(block: Function2<*, *, *>): T =
        coroutineScope { (block as suspend CoroutineScope.() -> T)(this) }

    private fun noCommand(operation: String, reason: String = "no lock command for this operation"): Nothing {
        logger.e("$operation: $reason")
        throw UnsupportedOperationException("$operation: $reason")
    }

    /** The concrete session: the first-commit read blocks run on a LockConnection. */
    private val connection get() = session as LockConnection

    suspend fun setDeviceTime(time: Long): Unit = run(SetTimeCoroutine(session, time, null))

    suspend fun readTime(): Long = run(GetTimeCoroutine(session, null))

    suspend fun addUser(flags: XLUserFlags, level: XLUserLevel, previous: String, qrCode: ByteArray, fingerEnroll: ByteArray): Byte =
        run(CreateUserCommand(session, flags, level, previous, qrCode, fingerEnroll, null))

    suspend fun deleteUser(handle: Byte): Unit = run(RemoveUserCoroutine(session, handle, null))

    suspend fun updateUser(userId: Byte, flags: XLUserFlags, level: XLUserLevel, name: String): Unit =
        run(UpdateUser(session, userId, flags, level, name, null))

    suspend fun readUser(userId: Byte): XLUserInfo = run(GetUserDataCoroutine(session, userId, null))

    suspend fun stopAlarm(): Unit = run(StopAlarmCommand(session, null))

    suspend fun cancelFingerprintEnrollment(): Unit = run(CancelFingerprintEnrollmentCommand(session, null))

    suspend fun setSchedule(schedule: XLScheduleZoned): Unit = run(UpdateSchedulingZonedCommand(session, schedule, null))

    suspend fun deleteSchedule(schedule: Byte): Unit = run(DeleteScheduling(session, schedule, null))

    suspend fun reboot(): Unit = run(RebootCoroutine(session, null))

    suspend fun setDrivewayConfiguration(configuration: DrivewayConfiguration): Unit =
        run(DrivewayConfigurationWriter(session, configuration, null))

    suspend fun setDrivingSpeed(drivingSpeed: DrivingSpeed): Unit = run(DrivingSpeedWriter(session, drivingSpeed, null))

    suspend fun setKeyPanelConfiguration(configuration: KeyPanelConfiguration): Unit =
        run(KeyPanelConfigurationWriter(session, configuration, null))

    suspend fun setAcousticSignal(signal: AcousticSignal): Unit = run(WriteAcousticSignalType(session, signal, null))

    suspend fun setAutoLockTime(former: AutoLockTime): Unit = run(WriteAutoLockTimes(session, former, null))

    suspend fun setDoorLatchTorque(torque: DoorLatchTorque): Unit = run(DoorLatchTorqueWriter(session, torque, null))

    /** LED brightness (command 161): LED id, brightness, whether the LED lights up. */
    suspend fun setUserAccess(userId: Byte, deviceIndex: Byte, access: DemonstrationMode): Unit =
        run(SetLedBrightnessCoroutine(session, userId, deviceIndex, access, null))

    /** Sound volume (command 159): sound id, volume, how it is played. */
    suspend fun setUserSchedule(subject: Byte, label: Byte, leds: SignalPlayMode): Unit =
        run(SoundVolumeWriter(session, subject, label, leds, null))

    /** The door latch holding time (command 644). */
    suspend fun readEventLog(logEntries: Int): Unit = run(DoorLatchHoldingTimeWriter(session, logEntries, null))

    /** The door latch holding time (command 643), widened to Int. */
    suspend fun readDeviceStatus(): Int = run(ReadDoorLatchHoldingTime(connection, null))

    /** The door latch torque (command 645). */
    suspend fun readLockSettings(): DoorLatchTorque = run(ReadDoorLatchTorque(connection, null))

    /** The driveway configuration (command 649). */
    suspend fun readAutoLockTimes(): DrivewayConfiguration = run(ReadDrivewayConfiguration(connection, null))

    /** The display light time (command 901), as the lock's byte. */
    suspend fun readAcousticSignal(): Byte = run(ReadDisplayLightTime(connection, null))

    /** The driving speed (command 651). */
    suspend fun readKeyPanelConfiguration(): DrivingSpeed = run(ReadAccelerationConfig(session, null))

    /** The acoustic signal type (command 647). */
    suspend fun readBatteryLevel(): AcousticSignal = run(ReadAcousticSignalTypeCommand(session, null))

    /** The auto-lock time window (command 654). */
    suspend fun readLockInfo(): AutoLockTime = run(ReadAutoLockTimesCommand(session, null))

    /** The key panel configuration (command 641). */
    suspend fun readAcousticSignalType(): KeyPanelConfiguration = run(ReadKeyPanelConfiguration(session, null))

    /** The keypad acoustic signal (command 899). */
    suspend fun readKeyPanelState(): KeypadAcousticSignal = run(ReadKeypadAcousticSignal(session, null))

    /** Creates a keypad user's PIN mapping (command 906). */
    suspend fun setDoorState(state: UserPinMappingEntry): Unit = run(CreateUserPinMapping(session, state, null))

    /** Deletes a keypad user's PIN mapping (command 907): keypad user id, user id. */
    suspend fun setLockOptions(value: Byte, value1: Byte): Unit = run(DeleteUserPinMapping(session, value, value1, null))

    /** Deletes a fingerprint (command 1031). */
    suspend fun setMode(mode: Byte): Unit = run(DeleteFingerprint(session, mode, null))

    /** Switches the session to another user (command 14, or the old command 5). */
    suspend fun setUserKeys(userId: Byte, key: ByteArray, nonce: ByteArray): Unit =
        run(ChangeCurrentUserCommand(session, userId, key, nonce, null))

    suspend fun readTrackingMode(): XLTrackingMode = run(ReadTrackingModeCommand(session, null))

    /** Writes one motor acceleration value (command 157). */
    suspend fun setActionTime(action: AccelerationType, duration: Short): Unit =
        run(WriteAccelerationConfig(session, action, duration, null))

    /** Opens the lock (command 0x101). */
    suspend fun readSchedule(): Unit = run(OpenLockCommand(session, null))

    /** The timer periods (command 166): id, then four shorts each. */
    suspend fun readDrivingSpeed(): List<TimePeriod> = run(GetTimePeriodListCoroutine(session, null))

    /** Writes one timer period (command 167): its id and value. */
    suspend fun sendRawCommand(commandByte: Byte, argument: Short): Unit =
        run(SetTimePeriodCoroutine(session, commandByte, argument, null))

    /** The firmware versions of the lock's two controllers (command 385). */
    suspend fun readFirmwareVersion(): List<XLVersion> = run(ReadFirmware(session, null))

    /** Asks the lock to start sending status updates (command 148). */
    suspend fun startStatusUpdate(): Unit = run(StartStatusUpdateCommand(session, null))

    /** The keypad acoustic signal (command 900). */
    suspend fun setLockSettings(signal: KeypadAcousticSignal): Unit = run(KeypadAcousticSignalWriter(session, signal, null))

    /** The display light time (command 902). */
    suspend fun readUserLevel(displayLightTime: Byte): Unit = run(DisplayLightTimeWriter(session, displayLightTime, null))

    /** Command 131: the lock's operation counters. */
    suspend fun readOperationData(): XLOperationData = run(OperationDataReader(session, null))

    /** Command 657: the three operation counters of a HomeTec lock. */
    suspend fun readOperationDataHomeTec(): OperationDataHomeTec = run(OperationDataHomeTecReader(session, null))

    /** Command 908: the users that [deviceUserId] sees on the lock. */
    suspend fun getRemoteUserList(deviceUserId: Byte): UserListParser = run(RemoteUserListReader(session, deviceUserId, null))

    /** Command 140: the alias that the lock keeps for itself. */
    suspend fun getDeviceAlias(): String = run(DeviceAliasReader(connection, null))

    /** Writes a finger scanner's security level (command 1037). */
    suspend fun setSecurityLevel(level: Byte): Unit = run(FingerprintSecurityLevelWriter(session, level, null))

    /** Writes one button configuration entry of a hand transmitter (command 1282). */
    suspend fun setButtonConfig(entry: ButtonConfigEntry): Unit = run(EditButtonConfigList(session, entry, null))

    suspend fun readStatus() = session.readStatusCommand()

    suspend fun factoryReset(modes: Array<XLFactoryResetMode>) = session.factoryResetCommand(*modes)

    suspend fun readSelection(flags: Array<XLSelectionFlag>) = session.getUsers(flags)

    /** Reads [clear] log entries from index [set] (command 0x8A). */
    suspend fun setCommandFlags(set: Short, clear: Short) = session.readLogs(clear, set)

    fun readNetworkStatus(): Any? = noCommand("readNetworkStatus")
    fun readUserName(userId: Byte): Any? = noCommand("readUserName")
    fun readUserKeys(userId: Byte): Any? = noCommand("readUserKeys")
    fun readUserFlags(userId: Byte): Any? = noCommand("readUserFlags")
    fun readBridgeStatus(): Any? = noCommand("readBridgeStatus")
    /**
     * Locks (command 0x103, CMD_LOCK) in the mode its caller gives: LockController.lock sends it and takes a failure
     * of command 259 for a refused lock.
     */
    fun setLockMode(mode: Byte) {
        session.getBluetoothConnection().sendCommand(com.bravenex.xlockprotocol.bluetooth.BlCommands.CMD_LOCK, byteArrayOf(mode), 0, 0)
    }
    fun setTimeout(bit: Short): Unit = noCommand("setTimeout")
    /** Sends a bridge its Wi-Fi network (command 165, CMD_Bridge_SetWlanConfig): the JSON of WifiCredentials' fields (chosen). */
    fun sendJsonCommand(command: JsonCommand) {
        val json = when (command) {
            is com.bravenex.xlockprotocol.json.WifiCredentials -> org.json.JSONObject().put("ssid", command.ssid).put("password", command.password)
            else -> noCommand("sendJsonCommand")
        }
        session.getBluetoothConnection().sendCommand(com.bravenex.xlockprotocol.bluetooth.BlCommands.CMD_Bridge_SetWlanConfig, json.toString().toByteArray(), 0, 0)
    }
    /** Reads a bridge's Wi-Fi state (command 164, CMD_Bridge_GetWlanConfig): its answer is the JSON of WlanConfig's fields (chosen). */
    fun readWlanConfig(): com.bravenex.xlockprotocol.json.WlanConfig =
        org.json.JSONObject(String(session.getBluetoothConnection().sendCommand(com.bravenex.xlockprotocol.bluetooth.BlCommands.CMD_Bridge_GetWlanConfig, ByteArray(0), -1, 0))).let {
            fun text(key: String) = if (it.isNull(key)) null else it.getString(key)
            com.bravenex.xlockprotocol.json.WlanConfig(text("status"), text("reason"), text("mode"), text("macAddress"))
        }
    fun lock(): Unit = noCommand("lock")
    /** Changes the Splice's tracking mode (command 776): its code. */
    fun setTrackingMode(type: XLTrackingMode) { session.getBluetoothConnection().sendCommand(776, byteArrayOf(type.value), 0, 0) }
    fun setFormFactor(formFactor: XLFormFactor): Unit = noCommand("setFormFactor")
    /** Unlocks (command 0x102, UnlockCounterZero): LockController.unlock sends it and takes a failure of command 258. */
    suspend fun readUsers(): Any? = run<Unit>(com.bravenex.xlock.UnlockCounterZero(connection, null))
    fun readHardwareVersion(): Any? = noCommand("readHardwareVersion")
    fun readSerialNumber(): Any? = noCommand("readSerialNumber")
    fun setByteOption(newOption: Byte): Unit = noCommand("setByteOption")
    fun setLockConfiguration(configuration: LockConfiguration): Unit = noCommand("setLockConfiguration")
    /** Opens the lock (command 0x101), as readSchedule does for the stop-alarm flow. */
    suspend fun unlock(): Unit = run(OpenLockCommand(session, null))
    fun setUserName(userId: Byte, name: String): Unit = noCommand("setUserName")
    fun openDoor(): Unit = noCommand("openDoor")
    fun sendOpenCommand(first: Byte, second: Byte, third: Byte): Unit = noCommand("sendOpenCommand")
    fun selectUser(userId: Byte): Unit = noCommand("selectUser")
    fun readFormFactor(): Any? = noCommand("readFormFactor")
    fun cancelOperation(): Unit = noCommand("cancelOperation")
    /** Which of the commands [ids] the lock implements and lets this user use (command 129), one result each. */
    fun readParameters(ids: ShortArray): Any? = session.getBluetoothConnection().checkCommands(ids)
        .mapIndexed { i, result -> com.bravenex.xlockprotocol.dto.CheckCommandResult(ids[i], result) }
    /** Logs in with the device's AES key and its secret hash (command 1). */
    suspend fun setKeys(key: ByteArray, nonce: ByteArray): Unit = session.loginWithAes(key, nonce)
    /** Logs in with an invitation (command 2). */
    suspend fun acceptInvitation(invitation: XLInvitation): Any? = session.loginWithInvitation(invitation)
    fun setLogSettings(settings: LogSettings): Unit = noCommand("setLogSettings")
    fun readConfiguration(): Any? = noCommand("readConfiguration")
    fun readEvents(): Any? = noCommand("readEvents")
    fun readLockEvents(indexes: ShortArray): Any? = noCommand("readLockEvents")
    fun readDoorLatchTorque(): Any? = noCommand("readDoorLatchTorque")
    fun readDrivewayConfiguration(): Any? = noCommand("readDrivewayConfiguration")
    fun identify(): Unit = noCommand("identify")
    fun readStatistics(): Any? = noCommand("readStatistics")
}
