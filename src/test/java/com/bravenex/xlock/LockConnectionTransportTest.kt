/*
 * Drives LockConnection's command path against FakeLock, a lock played in-process. A proxy
 * RxBleConnection hands each written chunk to FakeLock.onWrite, which gathers chunks until a whole
 * AES-CBC frame has arrived, checks its CRC, records salt and data, and pushes chunked answers
 * into the channel the connection reads. connect wires one FakeLock to a LockConnection with the
 * same session key on both ends. A test can then call sendCommand, a command block or an
 * XLockSession operation and assert both the result and the exact request bytes the lock saw. The
 * later tests also check how replies and notifications fill responseSlot and notificationSlot.
 */
package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import androidx.test.core.app.ApplicationProvider
import app.ui3.aesCbc
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.BatteryInfoNotification
import com.bravenex.xlockprotocol.dto.StatusUpdateNotification
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLBatteryInfo
import com.bravenex.xlockprotocol.dto.XLStatus
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLUserEntry
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLSchedule
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.exception.NotConnectedException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A command sent through LockConnection's BleCommandClient and ChunkedTransport to a lock played
 * by the test: it reassembles the encrypted chunks, checks the frame and answers in chunks.
 */
@RunWith(RobolectricTestRunner::class)
class LockConnectionTransportTest {
    /**
     * The shared session key: connect installs it on the connection and FakeLock decrypts and
     * encrypts with it, so both ends agree without a login.
     */
    private val key = ByteArray(16) { (it * 7 + 3).toByte() }

    /**
     * Views len bytes of b from off as a little-endian buffer; every salt, command, length and CRC
     * field of the frames is read and written through it.
     */
    private fun le(b: ByteArray, off: Int, len: Int) = ByteBuffer.wrap(b, off, len).order(ByteOrder.LITTLE_ENDIAN)

    /**
     * CRC-32 over the first len bytes of b, cut to the Int the frames store.
     */
    private fun crc(b: ByteArray, len: Int) = CRC32().apply { update(b, 0, len) }.value.toInt()

    /** The lock: [answer] turns a decrypted request frame into the plain reply body (or null for a bad-salt error). */
    private inner class FakeLock(val answer: (salt: Int, cmd: Short, data: ByteArray) -> ByteArray?) {
        // Answer chunks for the connection to read; capacity 1 is enough as long as each reply is
        // read before the next chunk is written.
        val responses = Channel<ByteArray>(1)
        // Encrypted request bytes gathered so far, without the one-byte chunk headers; emptied
        // once a whole frame is decoded.
        private var request = ByteArray(0)
        // Encrypted blocks of a reply still owed; while non-empty, the next write is taken as a
        // poll and gets these instead of being added to the request.
        private var pending = ByteArray(0)
        // Each decoded request's salt and data in arrival order, for the tests to assert on.
        val requests = mutableListOf<Pair<Int, ByteArray>>()

        // Answers each chunk exactly once: code 1 while the frame is incomplete, 0 for a
        // single-block or final reply, 2 for a first block with more to follow, 3 for the bad-salt
        // error.
        fun onWrite(chunk: ByteArray) {
            // The low six bits of the header byte are the sequence number echoed in the reply.
            val seq = chunk[0].toInt() and 0x3F
            if (pending.isNotEmpty()) return reply(seq, 0, pending).also { pending = ByteArray(0) }
            request += chunk.copyOfRange(1, chunk.size)
            // Decrypts only the first 16 bytes to read the data length at offset 6; in CBC the
            // first block decrypts without the later ones.
            val len = le(aesCbc(request.copyOf(16), key, false)!!, 6, 4).int
            // A frame is 10 header bytes, the data and a 4-byte CRC, rounded up to 16-byte blocks:
            // 25 data bytes give 39, so 48 = 16 * ((25 + 29) / 16).
            if (request.size < 16 * ((len + 29) / 16)) return reply(seq, 1, ByteArray(0))
            val plain = aesCbc(request, key, false)!!
            request = ByteArray(0)
            // The CRC after the data covers the header and the data.
            assertEquals(crc(plain, 10 + len), le(plain, 10 + len, 4).int)
            val salt = le(plain, 0, 4).int
            val data = plain.copyOfRange(10, 10 + len)
            requests += salt to data
            // The command id is a little-endian short at offset 4, between the salt and the
            // length.
            val body = answer(salt, le(plain, 4, 2).short, data)
            // A null answer becomes a one-block error carrying the new salt 0x5A5A0001 at offset 2
            // and a CRC over its first 12 bytes, sent with code 3.
            if (body == null) {
                val err = ByteArray(16)
                le(err, 0, 2).putShort(8198)
                le(err, 2, 4).putInt(0x5A5A0001)
                le(err, 12, 4).putInt(crc(err, 12))
                return reply(seq, 3, aesCbc(err, key, true)!!)
            }
            // The reply has the same layout: salt 0x11223344, which the connection must send with
            // its next request, a zero short at offset 4, the body length, the body and its CRC.
            val frame = ByteArray(16 * ((body.size + 29) / 16))
            le(frame, 0, 4).putInt(0x11223344)
            le(frame, 4, 2).putShort(0)
            le(frame, 6, 4).putInt(body.size)
            body.copyInto(frame, 10)
            le(frame, 10 + body.size, 4).putInt(crc(frame, 10 + body.size))
            val encrypted = aesCbc(frame, key, true)!!
            // A body of at most 2 bytes fits one block (2 + 14 = 16) and is answered whole with
            // code 0.
            if (encrypted.size == 16) return reply(seq, 0, encrypted)
            // First block now with "more to follow", the rest on the transport's poll chunk.
            pending = encrypted.copyOfRange(16, encrypted.size)
            reply(seq, 2, encrypted.copyOf(16))
        }

        // A reply chunk is the request's sequence number with bit 0x80 set, then the code byte,
        // then the data.
        private fun reply(seq: Int, code: Int, data: ByteArray) {
            responses.trySend(byteArrayOf((seq or 0x80).toByte(), code.toByte()) + data)
        }

        // A dynamic proxy acting as the RxBleConnection: writeCharacteristic feeds its second
        // argument to onWrite and echoes it, getMtu reports 23, and any other call throws so
        // unexpected use fails the test.
        val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleConnection::class.java)) { _, m, args ->
            when (m.name) {
                "writeCharacteristic" -> (args[1] as ByteArray).also { onWrite(it) }.let { Single.just(it) }
                "getMtu" -> 23
                else -> throw UnsupportedOperationException(m.name)
            }
        } as RxBleConnection
    }

    /**
     * Attaches the proxy with a fresh characteristic and the responses channel, then sets the
     * session key directly; the serial XL0001 is the one the expected BatteryStatus values carry.
     */
    private fun connect(lock: FakeLock): LockConnection {
        val connection = LockConnection(RxBleClient.create(ApplicationProvider.getApplicationContext()), "XL0001")
        connection.attach(lock.device, BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0), lock.responses)
        connection.getBluetoothConnection().sessionKey = key
        return connection
    }

    @Test
    fun encryptedCommandIsFramedChunkedAndAnswered() {
        // Command 0x0105 is answered with its data reversed, so the 48-byte reply goes out as one
        // block with code 2 and two more on the poll.
        val lock = FakeLock { _, cmd, data -> if (cmd == 0x0105.toShort()) data.reversedArray() else ByteArray(0) }
        val connection = connect(lock)
        val params = ByteArray(25) { it.toByte() }
        val result = connection.getBluetoothConnection().sendCommand(0x0105, params, 25, 0)
        assertArrayEquals(params.reversedArray(), result)
        assertArrayEquals(params, lock.requests.single().second)
        // The salt the lock returned goes into the next request.
        connection.getBluetoothConnection().sendCommand(0x0106, null, 0, 0)
        // The second request carries the salt the first reply returned.
        assertEquals(0x11223344, lock.requests[1].first)
        // The progress flow replays only the last command's id with 100.
        assertEquals(Pair(0x0106.toShort(), 100), connection.progressFlow.replayCache.single())
    }

    @Test
    fun badSaltErrorTakesTheNewSaltAndRetriesOnce() {
        // Only a request salted 0x5A5A0001 is answered; any other gets the bad-salt error, whose
        // new salt is that value.
        val lock = FakeLock { salt, _, _ -> if (salt == 0x5A5A0001) byteArrayOf(9) else null }
        val connection = connect(lock)
        assertArrayEquals(byteArrayOf(9), connection.getBluetoothConnection().sendCommand(0x0110, byteArrayOf(1), 1, 0))
        // Exactly two requests: the first with salt 0, the retry with the salt from the error.
        assertEquals(listOf(0, 0x5A5A0001), lock.requests.map { it.first })
    }

    @Test
    fun drivewayConfigurationIsReadByItsByteAndAnUnknownByteFails() {
        var answer = byteArrayOf(2)
        // Command 649 goes out with no data; answer is read on each call, so the second run sees
        // byte 7.
        val lock = FakeLock { _, cmd, data -> assertEquals(649.toShort(), cmd); assertEquals(0, data.size); answer }
        val connection = connect(lock)
        // The command block is run directly by invokeSuspend with no continuation; byte 2 maps to
        // TravelFromTiltPosition.
        assertEquals(DrivewayConfiguration.TravelFromTiltPosition, ReadDrivewayConfiguration(connection, null).invokeSuspend(Unit))
        answer = byteArrayOf(7)
        // A byte no configuration matches throws NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { ReadDrivewayConfiguration(connection, null).invokeSuspend(Unit) }
    }

    @Test
    fun deviceAliasIsReadWithoutItsNulPaddingAndNoAliasReadsEmpty() {
        // An 18-byte alias field: "A" followed by zero bytes reads as "A", all zeros as the empty
        // string.
        var answer = "A".toByteArray() + ByteArray(17)
        val connection = connect(FakeLock { _, cmd, _ -> assertEquals(140.toShort(), cmd); answer })
        assertEquals("A", DeviceAliasReader(connection, null).invokeSuspend(Unit))
        answer = ByteArray(18)
        assertEquals("", DeviceAliasReader(connection, null).invokeSuspend(Unit))
    }

    @Test
    fun updateCommandStateChangeSendsTheIdLittleEndianAndActivate() {
        val lock = FakeLock { _, cmd, _ -> assertEquals(150.toShort(), cmd); byteArrayOf(0) }
        UpdateCommandStateChange(connect(lock), 0x0102, null).invokeSuspend(Unit)
        // The id 0x0102 goes out low byte first (2, 1), followed by 1.
        assertArrayEquals(byteArrayOf(2, 1, 1), lock.requests.single().second)
    }

    @Test
    fun zonedScheduleIsSentAsNineBytesWithTheZoneBeforeTheUser() {
        val lock = FakeLock { _, cmd, _ -> assertEquals(21.toShort(), cmd); byteArrayOf(5) }
        val schedule = XLScheduleZoned(1, 0x0102, 0x0304, 0x7F, 8, 18, 4, -2)
        // The lock's single answer byte is the result.
        assertEquals(5.toByte(), CreateZonedScheduling(connect(lock), schedule, null).invokeSuspend(Unit))
        // The first schedule value is not sent; the two shorts go little-endian, and the last two
        // values are sent swapped, -2 before 4.
        assertArrayEquals(byteArrayOf(2, 1, 4, 3, 0x7F, 8, 18, -2, 4), lock.requests.single().second)
    }

    @Test
    fun aCancelledCommandReleasesTheLink() {
        val connection = connect(FakeLock { _, _, _ -> ByteArray(0) })
        // Running HandleCancellationDelay drops the link, so getBluetoothConnection then throws
        // and the state is DisconnectedState.
        HandleCancellationDelay(connection, null).invokeSuspend(Unit)
        assertThrows(NotConnectedException::class.java) { connection.getBluetoothConnection() }
        assert(connection.connectionState.value is DisconnectedState)
    }

    @Test
    fun userSchedulesAreReadAsNineByteEntriesAndAPartialEntryFails() {
        // Two 9-byte entries: an id byte, two little-endian shorts (2, 1 reads 0x0102; -1, -1
        // reads -1), then four single bytes.
        var answer = byteArrayOf(1, 2, 1, -1, -1, 0x1F, 8, 17, 3) + byteArrayOf(2, 0, 0, 0, 0, 1, 0, 0, 3)
        // The request's only data byte is the 3 given to GetSchedulingCoroutine.
        val lock = FakeLock { _, cmd, data -> assertEquals(10.toShort(), cmd); assertArrayEquals(byteArrayOf(3), data); answer }
        val connection = connect(lock)
        assertEquals(
            listOf(XLSchedule(1, 0x0102, -1, 0x1F, 8, 17, 3), XLSchedule(2, 0, 0, 1, 0, 0, 3)),
            GetSchedulingCoroutine(connection, 3, null).invokeSuspend(Unit),
        )
        // 10 bytes is not a whole number of 9-byte entries, so the read fails with XLException.
        answer = ByteArray(10)
        assertThrows(XLException::class.java) { GetSchedulingCoroutine(connection, 3, null).invokeSuspend(Unit) }
    }

    @Test
    fun versionsAreReadAsTwelveByteLittleEndianRecordsAfterTheHeader() {
        val record = byteArrayOf(5, 0, 2, 1, -1, -1, 3, 0, 4, 0, 1, 0)
        // A 2-byte header, one 12-byte record and the same record cut to 6 bytes.
        val lock = FakeLock { _, cmd, _ -> assertEquals(0x018B.toShort(), cmd); byteArrayOf(2, 0) + record + record.copyOf(6) }
        val versions = runBlocking { connect(lock).readVersions() }
        // Version parts are unsigned little-endian shorts: 2, 1 gives 258 and -1, -1 gives 65535;
        // the cut record's missing fields read as 0 instead of failing.
        assertEquals(listOf("5:LockCore 0:Firmware 258.65535.3.4 1", "5:LockCore 0:Firmware 258.65535.0.0 0"),
            versions.map { "${it.component}:${it.componentState} ${it.type}:${it.typeState} ${it.versionString} ${it.flags}" })
    }

    /** The session of a connection to [lock]: LockConnection is the concrete XLockSession. */
    private fun session(lock: FakeLock): XLockSession = connect(lock)

    @Test
    fun sessionOperationsRunTheirCommandBlocksThroughTheEngine() {
        // Commands 654 and 651 are the reads; the two writes get an empty answer.
        val lock = FakeLock { _, cmd, _ ->
            when (cmd.toInt()) {
                654 -> byteArrayOf(1, 32, 80, 4)
                651 -> byteArrayOf(1)
                else -> ByteArray(0)
            }
        }
        val session = session(lock)
        runBlocking {
            session.setUserAccess(2, 50, DemonstrationMode.EnforceLights)
            session.setDeviceTime(0x0102030405060708)
            assertEquals(AutoLockTime(1, 32, 80, 4), session.readLockInfo())
            assertEquals(DrivingSpeed.Maximum, session.readKeyPanelConfiguration())
        }
        // EnforceLights is sent as 1 after the two values.
        assertArrayEquals(byteArrayOf(2, 50, 1), lock.requests[0].second)
        // The time goes out as 8 little-endian bytes.
        assertArrayEquals(byteArrayOf(8, 7, 6, 5, 4, 3, 2, 1), lock.requests[1].second)
        // One request per operation.
        assertEquals(4, lock.requests.size)
    }

    @Test
    fun statusIsSplitIntoLockAndBatteryStatusAndBothSlotsAreFed() {
        // Locked, state 0, 40 %, low limit 45, no error, status flags 0x0002 (battery bit).
        val session = session(FakeLock { _, cmd, _ -> assertEquals(0x82.toShort(), cmd); byteArrayOf(4, 0, 40, 45, 0, 2, 0) })
        // readStatus splits the 7-byte reply into a lock status and a battery status.
        val status = runBlocking { session.readStatus() }
        assertEquals(XLBatteryFlags(3), status.batteryStatus.batteryFlag)
        assert(status.batteryStatus.isLowBattery())
        assertEquals(LockState.Locked, status.lockStatus.lockState)
        // readStatus also publishes both halves: the lock status to responseSlot, the battery
        // status to notificationSlot.
        assertEquals(status.lockStatus, session.responseSlot.value)
        assertEquals(status.batteryStatus, session.notificationSlot.value)
    }

    @Test
    fun rssiAverageKeepsTheLatestTenSamplesAndEmitsTheRawSample() {
        val session = session(FakeLock { _, _, _ -> ByteArray(0) })
        // Eleven samples go into a ten-sample window.
        for (rssi in 1..11) session.addRssiSample(rssi)
        // Sample 1 drops out: 2 + 3 + ... + 11 = 65.
        assertEquals(65, session.rssiAverager.sum)
        assertEquals((2..11).toList(), session.rssiAverager.samples.toList())
        // The flow replays only the newest raw sample, not the average.
        assertEquals(listOf(11), session.rssiFlow.replayCache)
    }

    @Test
    fun userListIsReadAsNineteenByteRecordsForTheOredSelectionAndAPartialRecordFails() {
        // Each record is an id byte and an 18-byte NUL-padded name, 19 bytes, so two records make
        // 38.
        var answer = byteArrayOf(3) + "Anna".toByteArray().copyOf(18) + byteArrayOf(7) + "Bo".toByteArray().copyOf(18)
        // Admin and Device are combined into the single selection byte 5.
        val session = session(FakeLock { _, cmd, data -> assertEquals(3.toShort(), cmd); assertArrayEquals(byteArrayOf(5), data); answer })
        val selection = arrayOf(XLSelectionFlag.Admin, XLSelectionFlag.Device)
        assertEquals(listOf(XLUserEntry(3, "Anna"), XLUserEntry(7, "Bo")), runBlocking { session.readSelection(selection) })
        // 20 bytes leaves a partial second record, which throws XLException.
        answer = ByteArray(20)
        assertThrows(XLException::class.java) { runBlocking { session.readSelection(selection) } }
    }

    @Test
    fun batteryNotificationsFeedOnlyTheBatterySlotAndStatusUpdatesBoth() {
        val session = session(FakeLock { _, _, _ -> ByteArray(0) })
        val info = XLBatteryInfo(80, 20, 5, 21, XLBatteryFlags(1), 0, 0, 0)
        // A battery notification fills only notificationSlot; responseSlot stays null.
        runBlocking { session.handleStatus(BatteryInfoNotification(0, info)) }
        assertEquals(BatteryStatus("XL0001", 80, 20, XLBatteryFlags(1)), session.notificationSlot.value)
        assertEquals(null, session.responseSlot.value)
        // A status update feeds both: battery 15 with limit 20 and flags 0 to notificationSlot,
        // the lock state to responseSlot.
        runBlocking { session.handleStatus(StatusUpdateNotification(0, XLStatus(byteArrayOf(3, 0, 15, 20, 0, 0, 0)))) }
        assertEquals(BatteryStatus("XL0001", 15, 20, XLBatteryFlags(0)), session.notificationSlot.value)
        assertEquals(LockState.Unlocked, (session.responseSlot.value as com.bravenex.xlock.dto.LockStatus).lockState)
    }

    @Test
    fun updateCommandReplyIsDispatchedByItsOwnIdAndTheBatteryReplyFeedsTheBatterySlot() {
        // The lock answers 0x98: 40 %, low limit 20, then range, voltage, flags 0x0005 (LE), charger, temperature, humidity.
        var reply = byteArrayOf(0x98.toByte(), 0, 40, 20, 7, 1, 2, 5, 0, 9, 22, 50)
        // Command 154 carries the requested id little-endian (0x98, 0); the reply repeats an id
        // first, and that id picks how the rest is parsed.
        val session = session(FakeLock { _, cmd, data -> assertEquals(154.toShort(), cmd); assertArrayEquals(byteArrayOf(0x98.toByte(), 0), data); reply })
        runBlocking { session.requestUpdateCommand(0x98.toShort()) }
        assertEquals(BatteryStatus("XL0001", 40, 20, XLBatteryFlags(5)), session.notificationSlot.value)
        // requestBatteryUpdate yields the same BatteryStatus.
        assertEquals(BatteryStatus("XL0001", 40, 20, XLBatteryFlags(5)), runBlocking { session.requestBatteryUpdate() })
        // A reply under an id it doesn't know changes neither slot.
        session.notificationSlot.value = null
        reply = byteArrayOf(0x99.toByte(), 0, 1)
        runBlocking { session.requestUpdateCommand(0x98.toShort()) }
        assertEquals(null, session.notificationSlot.value)
        assertEquals(null, session.responseSlot.value)
    }
}
