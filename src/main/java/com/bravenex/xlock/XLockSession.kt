/*
 * Puts one lock's ProtocolEngine behind an abstract session that subclasses complete with a
 * Bluetooth client, connect and disconnect. Almost every command method wraps its engine call in
 * withContext on a dispatcher limited to parallelism one, so at most one command block runs at a
 * time whatever coroutine calls it, and the caller suspends until the engine returns. Many short
 * members just forward to another member under a second name. The session also holds shared flows
 * for events, status and RSSI samples, and login copies the session key from the Bluetooth client
 * into the engine once that client has authenticated.
 */
package com.bravenex.xlock

import callback.SessionCallback
import com.bravenex.xlock.util.MovingAverage
import com.bravenex.xlockprotocol.LockProtocol
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AccelerationType
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.LockConfiguration
import com.bravenex.xlockprotocol.dto.LogSettings
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLInvitationResponse
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.xlockprotocol.json.JsonCommand
import engine.ProtocolEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger2

/**
 * Shared session coordination for one paired lock.
 */
abstract class XLockSession(
    val serial: String,
) : LockCommandService {

    /**
     * Nullable and mutable; nothing in this class reads it, so it stays null until a user of the
     * session sets it.
     */
    var callback: SessionCallback? = null

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the scope or its siblings;
     * with no dispatcher in the context, coroutines launched here run on Dispatchers.Default
     * unless they name another.
     */
    val scope = CoroutineScope(SupervisorJob())
    /**
     * Tagged with the lock's serial; addRssiSample passes this logger's tag to
     * LockProtocol.logger, so both log paths carry the same tag.
     */
    @JvmField val logger = Logger2(serial, 3)
    /**
     * Capacity 1: one element can wait unreceived, and a second send suspends until a receiver
     * takes the first.
     */
    val channel = Channel<Any>(1)

    /**
     * Built during construction with the session passed as both of its first two arguments; every
     * command wrapper below forwards to this engine, and login replaces its sessionKey.
     */
    @JvmField val transport = ProtocolEngine(this, this, logger)

    // All lock commands run one after another on a single IO thread.
    val dispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * Starts at null and keeps only the latest value; as a StateFlow it ignores a value equal to
     * the current one, so collectors never see an identical value twice in a row.
     */
    val responseSlot = MutableStateFlow<Any?>(null)
    /**
     * Conflates like responseSlot but is a separate flow, so a notification never overwrites a
     * pending response value or the other way round.
     */
    val notificationSlot = MutableStateFlow<Any?>(null)
    /**
     * No replay plus one extra buffer slot that drops the oldest value: tryEmit always succeeds
     * without suspending, a slow collector may miss all but the newest pending event, and a
     * collector sees only events emitted after it subscribed.
     */
    val eventFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Buffered like eventFlow, so a status emitted while no collector is subscribed is lost.
     */
    val statusFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Window state for addRssiSample: the queued samples and their running sum, which
     * addRssiSample keeps in step.
     */
    val rssiAverager = MovingAverage()
    /**
     * replay = 1 hands a new collector the latest sample at once; the flow carries each raw value,
     * not the moving average.
     */
    val rssiFlow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read wrappers return whatever the engine returns; withContext hands that value back to the
     * caller once the dispatcher has run the block.
     */
    open suspend fun readNetworkStatus() = withContext(dispatcher) { transport.readNetworkStatus() }

    open suspend fun readUserName(userId: Byte) = withContext(dispatcher) { transport.readUserName(userId) }

    open suspend fun readUserKeys(userId: Byte) = withContext(dispatcher) { transport.readUserKeys(userId) }

    open suspend fun readUserFlags(userId: Byte) = withContext(dispatcher) { transport.readUserFlags(userId) }

    open suspend fun readSelection(flags: Array<XLSelectionFlag>) =
        withContext(dispatcher) { transport.readSelection(flags) }

    open suspend fun readBridgeStatus() = withContext(dispatcher) { transport.readBridgeStatus() }

    /**
     * final override: subclasses cannot replace this wrapper, whereas the open and plain override
     * members can be overridden, so only the final ones are sure to keep running on the
     * dispatcher.
     */
    final override suspend fun setLockMode(mode: Byte) {
        withContext(dispatcher) { transport.setLockMode(mode) }
    }

    suspend fun setTimeout(bit: Short) {
        withContext(dispatcher) { transport.setTimeout(bit) }
    }

    final override suspend fun readLockInfo() = withContext(dispatcher) { transport.readLockInfo() }

    /**
     * login reads sessionKey from the client returned here, so it must be the same client that
     * performed the login.
     */
    abstract fun getBluetoothConnection(): BleCommandClient

    /**
     * Returns the engine's result for the new user; the five arguments reach the engine unchanged
     * and in the same order.
     */
    final override suspend fun addUser(
        flags: XLUserFlags,
        level: XLUserLevel,
        previous: String,
        qrCode: ByteArray,
        fingerEnroll: ByteArray,
    ) = withContext(dispatcher) { transport.addUser(flags, level, previous, qrCode, fingerEnroll) }

    /**
     * Called by the default onRelease.
     */
    abstract fun disconnect()

    final override suspend fun deleteUser(handle: Byte) {
        withContext(dispatcher) { transport.deleteUser(handle) }
    }

    suspend fun sendJsonCommand(command: JsonCommand) {
        withContext(dispatcher) { transport.sendJsonCommand(command) }
    }

    /**
     * Reads the bridge's Wi-Fi state (status, reason, mode), as the bridge wizard polls it while the
     * bridge joins a network (WlanConnector, PairBridgeCoroutine name it awaitRssi).
     */
    suspend fun awaitRssi(): com.bravenex.xlockprotocol.json.WlanConfig =
        withContext(dispatcher) { transport.readWlanConfig() }

    final override suspend fun stopAlarm() {
        withContext(dispatcher) { transport.stopAlarm() }
    }

    /**
     * lock and unlock share the dispatcher, so when two coroutines send one each, their command
     * blocks do not run at the same time.
     */
    suspend fun lock() {
        withContext(dispatcher) { transport.lock() }
    }

    final override suspend fun setUserAccess(userId: Byte, deviceIndex: Byte, access: DemonstrationMode) {
        withContext(dispatcher) { transport.setUserAccess(userId, deviceIndex, access) }
    }

    suspend fun setTrackingMode(type: XLTrackingMode) {
        withContext(dispatcher) { transport.setTrackingMode(type) }
    }

    final override suspend fun setDeviceTime(time: Long) {
        withContext(dispatcher) { transport.setDeviceTime(time) }
    }

    suspend fun setFormFactor(formFactor: XLFormFactor) {
        withContext(dispatcher) { transport.setFormFactor(formFactor) }
    }

    override suspend fun readUsers() = withContext(dispatcher) { transport.readUsers() }

    suspend fun readFirmwareVersion() = withContext(dispatcher) { transport.readFirmwareVersion() }

    final override suspend fun setSchedule(schedule: XLScheduleZoned) =
        withContext(dispatcher) { transport.setSchedule(schedule) }

    suspend fun readHardwareVersion() = withContext(dispatcher) { transport.readHardwareVersion() }

    final override suspend fun cancelFingerprintEnrollment() {
        withContext(dispatcher) { transport.cancelFingerprintEnrollment() }
    }

    suspend fun readSerialNumber() = withContext(dispatcher) { transport.readSerialNumber() }

    final override suspend fun setUserSchedule(subject: Byte, label: Byte, leds: SignalPlayMode) {
        withContext(dispatcher) { transport.setUserSchedule(subject, label, leds) }
    }

    suspend fun setByteOption(newOption: Byte) {
        withContext(dispatcher) { transport.setByteOption(newOption) }
    }

    override suspend fun readSchedule() = withContext(dispatcher) { transport.readSchedule() }

    suspend fun setLockConfiguration(configuration: LockConfiguration) {
        withContext(dispatcher) { transport.setLockConfiguration(configuration) }
    }

    override suspend fun readBatteryLevel() = withContext(dispatcher) { transport.readBatteryLevel() }

    suspend fun unlock() {
        withContext(dispatcher) { transport.unlock() }
    }

    /** Opens the lock (a padlock's shackle): the reset flow's open command, [unlock]. */
    suspend fun open() = unlock()

    final override suspend fun deleteSchedule(schedule: Byte) {
        withContext(dispatcher) { transport.deleteSchedule(schedule) }
    }

    suspend fun setUserName(userId: Byte, name: String) {
        withContext(dispatcher) { transport.setUserName(userId, name) }
    }

    final override suspend fun readDeviceStatus() = withContext(dispatcher) { transport.readDeviceStatus() }

    suspend fun setActionTime(action: AccelerationType, duration: Short) {
        withContext(dispatcher) { transport.setActionTime(action, duration) }
    }

    override suspend fun readLockSettings() = withContext(dispatcher) { transport.readLockSettings() }

    final override suspend fun setDrivewayConfiguration(configuration: DrivewayConfiguration) {
        withContext(dispatcher) { transport.setDrivewayConfiguration(configuration) }
    }

    /**
     * The default release only disconnects; an override that skips super has to disconnect itself.
     */
    open fun onRelease() {
        disconnect()
    }

    suspend fun openDoor() {
        withContext(dispatcher) { transport.openDoor() }
    }

    suspend fun sendOpenCommand(first: Byte, second: Byte, third: Byte) {
        withContext(dispatcher) { transport.sendOpenCommand(first, second, third) }
    }

    suspend fun selectUser(userId: Byte) {
        withContext(dispatcher) { transport.selectUser(userId) }
    }

    /**
     * Every mode in the array goes to the engine in a single call; an empty array is forwarded as
     * it is.
     */
    suspend fun factoryReset(modes: Array<XLFactoryResetMode>) {
        withContext(dispatcher) { transport.factoryReset(modes) }
    }

    suspend fun readStatus() = withContext(dispatcher) { transport.readStatus() }

    suspend fun readUser(userId: Byte) = withContext(dispatcher) { transport.readUser(userId) }

    final override suspend fun readEventLog(logEntries: Int) {
        withContext(dispatcher) { transport.readEventLog(logEntries) }
    }

    final override suspend fun setDrivingSpeed(drivingSpeed: DrivingSpeed) {
        withContext(dispatcher) { transport.setDrivingSpeed(drivingSpeed) }
    }

    /**
     * Keeps a sliding window of the latest samples: each value is queued and added to the sum, and
     * once the queue holds more than ten, the oldest is polled and subtracted, so the sum stays
     * equal to the queue's total. Example: ten samples of -60 give a sum of -600; adding -50 makes
     * the sum -650 and the size 11, and polling -60 brings the sum back to -590 and the average to
     * -59.0.
     */
    fun addRssiSample(value: Int) {
        val averager = rssiAverager
        val samples = averager.samples
        samples.offer(value)
        averager.sum += value
        // Only the latest 10 samples count towards the average.
        if (samples.size > 10L) {
            averager.sum -= samples.poll()
        }
        // The raw sample is emitted, not the average; with replay 1 and DROP_OLDEST, tryEmit
        // cannot fail, so its Boolean result is ignored.
        rssiFlow.tryEmit(value)
        // The size check avoids dividing by zero on an empty queue; otherwise the average is over
        // the samples present, up to ten.
        val average = if (averager.samples.size == 0) 0.0 else averager.sum.toDouble() / averager.samples.size
        val message = "Rssi moving average=$average, latest rssi $value"
        // Logged at level 2 only when LockProtocol.logger is set; with a null logger the message
        // is skipped.
        LockProtocol.logger?.invoke(logger.tag, 2, message, null)
    }

    /**
     * The command byte and its 16-bit argument go to the engine unchanged.
     */
    final override suspend fun sendRawCommand(commandByte: Byte, argument: Short) {
        withContext(dispatcher) { transport.sendRawCommand(commandByte, argument) }
    }

    suspend fun readTime() = withContext(dispatcher) { transport.readTime() }

    final override suspend fun setKeyPanelConfiguration(configuration: KeyPanelConfiguration) {
        withContext(dispatcher) { transport.setKeyPanelConfiguration(configuration) }
    }

    override suspend fun readKeyPanelConfiguration() =
        withContext(dispatcher) { transport.readKeyPanelConfiguration() }

    suspend fun readTrackingMode() = withContext(dispatcher) { transport.readTrackingMode() }

    final override suspend fun setAcousticSignal(signal: AcousticSignal) {
        withContext(dispatcher) { transport.setAcousticSignal(signal) }
    }

    final override suspend fun setLockOptions(value: Byte, value1: Byte) {
        withContext(dispatcher) { transport.setLockOptions(value, value1) }
    }

    suspend fun readFormFactor() = withContext(dispatcher) { transport.readFormFactor() }

    suspend fun cancelOperation() {
        withContext(dispatcher) { transport.cancelOperation() }
    }

    /**
     * Abstract; the result type is left to the subclass.
     */
    abstract suspend fun connect(): Any?

    final override suspend fun readParameters(ids: ShortArray) = withContext(dispatcher) { transport.readParameters(ids) }

    suspend fun setKeys(key: ByteArray, nonce: ByteArray) {
        withContext(dispatcher) { transport.setKeys(key, nonce) }
    }

    override suspend fun readKeyPanelState() = withContext(dispatcher) { transport.readKeyPanelState() }

    /**
     * Returns the engine's result for the invitation, whereas sendInvitation logs in with one.
     */
    suspend fun acceptInvitation(invitation: XLInvitation) =
        withContext(dispatcher) { transport.acceptInvitation(invitation) }

    final override suspend fun setLogSettings(settings: LogSettings) {
        withContext(dispatcher) { transport.setLogSettings(settings) }
    }

    suspend fun readConfiguration() = withContext(dispatcher) { transport.readConfiguration() }

    override suspend fun readAcousticSignal() = withContext(dispatcher) { transport.readAcousticSignal() }

    final override suspend fun readAcousticSignalType() =
        withContext(dispatcher) { transport.readAcousticSignalType() }

    final override suspend fun setMode(mode: Byte) {
        withContext(dispatcher) { transport.setMode(mode) }
    }

    override suspend fun readDrivingSpeed() = withContext(dispatcher) { transport.readDrivingSpeed() }

    final override suspend fun setAutoLockTime(former: AutoLockTime) {
        withContext(dispatcher) { transport.setAutoLockTime(former) }
    }

    override suspend fun readAutoLockTimes() = withContext(dispatcher) { transport.readAutoLockTimes() }

    final override suspend fun reboot() {
        withContext(dispatcher) { transport.reboot() }
    }

    final override suspend fun setDoorState(state: UserPinMappingEntry) {
        withContext(dispatcher) { transport.setDoorState(state) }
    }

    final override suspend fun updateUser(userId: Byte, flags: XLUserFlags, level: XLUserLevel, name: String) {
        withContext(dispatcher) { transport.updateUser(userId, flags, level, name) }
    }

    suspend fun readEvents() = withContext(dispatcher) { transport.readEvents() }

    suspend fun setUserKeys(userId: Byte, key: ByteArray, nonce: ByteArray) {
        withContext(dispatcher) { transport.setUserKeys(userId, key, nonce) }
    }

    override suspend fun setCommandFlags(set: Short, clear: Short) =
        withContext(dispatcher) { transport.setCommandFlags(set, clear) }

    override suspend fun readDoorLatchTorque() = withContext(dispatcher) { transport.readDoorLatchTorque() }

    override suspend fun readDrivewayConfiguration() =
        withContext(dispatcher) { transport.readDrivewayConfiguration() }

    suspend fun identify() {
        withContext(dispatcher) { transport.identify() }
    }

    final override suspend fun setDoorLatchTorque(autoLockTimeUnit: DoorLatchTorque) {
        withContext(dispatcher) { transport.setDoorLatchTorque(autoLockTimeUnit) }
    }

    suspend fun readStatistics() = withContext(dispatcher) { transport.readStatistics() }

    final override suspend fun startStatusUpdate() {
        withContext(dispatcher) { transport.startStatusUpdate() }
    }

    final override suspend fun setLockSettings(keypadAcousticSignal: KeypadAcousticSignal) {
        withContext(dispatcher) { transport.setLockSettings(keypadAcousticSignal) }
    }

    final override suspend fun readUserLevel(user: Byte) {
        withContext(dispatcher) { transport.readUserLevel(user) }
    }

    suspend fun readOperationData() = withContext(dispatcher) { transport.readOperationData() }

    suspend fun getRemoteUserList(deviceUserId: Byte) = withContext(dispatcher) { transport.getRemoteUserList(deviceUserId) }

    /**
     * The users an accessory holds for its device user [deviceUserId] (getRemoteUserList), under the
     * name the keypad and finger scanner setups read them by.
     */
    suspend fun sendFlag(deviceUserId: Byte) = getRemoteUserList(deviceUserId)

    /*
     * The accessory operations under the names that the accessory components (keypad, hand
     * transmitter, finger scanner) call: the keypad's PIN mappings (commands 905-907) and display
     * light time (902), the finger scanner's fingerprints (1029) and security level (1037), the
     * hand transmitter's button configuration (1282), a device user's data and the operation data.
     */
    suspend fun readUserPinMappings() = withContext(dispatcher) { getUserPinMappings() }

    /**
     * setDoorState already takes a UserPinMappingEntry, so the mapping passes through without
     * conversion.
     */
    suspend fun sendUserPin(mapping: UserPinMappingEntry) = setDoorState(mapping)

    /**
     * deviceId and userId become the two bytes of setLockOptions in that order.
     */
    suspend fun clearUserPin(deviceId: Byte, userId: Byte) = setLockOptions(deviceId, userId)

    suspend fun setDisplayLightTime(displayLightTime: Byte) = readUserLevel(displayLightTime)

    /**
     * Overload chosen by argument type: a KeypadAcousticSignal goes to setLockSettings, while an
     * AcousticSignal picks the setAcousticSignal wrapper above.
     */
    suspend fun setAcousticSignal(signal: KeypadAcousticSignal) = setLockSettings(signal)

    /**
     * Like readUserPinMappings, this calls getFingerprintList inside withContext on the session
     * dispatcher and returns its result.
     */
    suspend fun awaitSignal() = withContext(dispatcher) { getFingerprintList() }

    suspend fun setSecurityLevel(level: Byte) {
        withContext(dispatcher) { transport.setSecurityLevel(level) }
    }

    suspend fun setButtonConfig(entry: ButtonConfigEntry) {
        withContext(dispatcher) { transport.setButtonConfig(entry) }
    }

    /**
     * Same as readUser; the dispatcher switch happens there.
     */
    suspend fun getUserInfo(userId: Byte) = readUser(userId)

    /**
     * Completes a login (loginWithAes, loginWithInvitation): the session key that the login put on
     * the command client becomes the session's key, as after a user change.
     */
    fun login() {
        // Order matters: the Bluetooth client must already hold the key from its login, because
        // this copies whatever key the client has at call time into the engine.
        transport.sessionKey = getBluetoothConnection().sessionKey
        // login does not suspend or switch to the dispatcher; it logs once the key is copied.
        logger.info("Authenticated")
    }

    /** Logs in with the device's AES key and the 32-byte hash of its secret (command 1). */
    suspend fun authenticate(aesKey: ByteArray, secretHash: ByteArray) {
        // loginWithAes runs on the session dispatcher, so its block does not run alongside another
        // command's block; sendKeyData below makes the same call.
        withContext(dispatcher) { loginWithAes(aesKey, secretHash) }
    }

    /** The log-in with the device's stored keys, as the bridge's login component sends them (BridgeLoginTask). */
    suspend fun sendKeyData(aesKey: ByteArray, secretHash: ByteArray) = authenticate(aesKey, secretHash)

    /** Logs in with an invitation (command 2); the lock answers with the invited user's data. */
    suspend fun sendInvitation(invitationFile: XLInvitation): XLInvitationResponse =
        withContext(dispatcher) { loginWithInvitation(invitationFile) }

    /**
     * Same as readOperationData.
     */
    suspend fun awaitResponse() = readOperationData()

    /** The tracking mode the lock is paired with, as the tracking sync reads it (JCallContinuation resumes it). */
    suspend fun awaitPairing() = readTrackingMode()

    /** The lock's geofence list ([readGeofenceList]), under the name the geofence sync reads it by (ICallContinuation resumes it). */
    suspend fun awaitDisconnect() = readGeofenceList()

    /** Waits for the next event the lock reports on [eventFlow] (AwaitEventContinuation resumes it). */
    suspend fun awaitEvent(): Any = eventFlow.first()

    companion object {
        @JvmStatic
        suspend fun readOperationDataHomeTec(session: XLockSession) =
            withContext(session.dispatcher) { session.transport.readOperationDataHomeTec() }

        // Uses the connection's own dispatcher and transport, so this call is serialized with that
        // connection's other commands.
        @JvmStatic
        suspend fun getDeviceAlias(connection: LockConnection) =
            withContext(connection.dispatcher) { connection.transport.getDeviceAlias() }

        /** The stored data of the lock user [userId] ([readUser]; UserDataContinuation resumes it). */
        @JvmStatic
        suspend fun readUserData(connection: LockConnection, userId: Byte) = connection.readUser(userId)

        /** The session's configuration ([readConfiguration]; SessionConfigurationContinuation resumes it). */
        @JvmStatic
        suspend fun readSessionConfiguration(session: XLockSession) = session.readConfiguration()
    }
}
