/*
 * Checks that syncDevices makes the stored splice devices match a list of backend devices: ids
 * missing from the list are deleted, known ids are updated and new ids are inserted. Two syncs run
 * in a row on one fresh in-memory table, and then the stored pairs of id and GSM level are
 * compared.
 */
package app.database.dao

import app.device.DeviceBackend
import app.device.DeviceType
import app.input.ActiveMode
import app.input.AlarmState
import app.input.GroupType
import app.input.Permission
import app.input.Tariff2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpliceDeviceSyncTest {

    private lateinit var db: TestDatabase
    private lateinit var dao: SpliceDeviceDao

    @Before
    fun open() {
        // This table has no foreign key clause, so no DeviceEntity rows are needed.
        db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `SpliceDeviceEntity` (`id` TEXT NOT NULL, `gsmLevel` INTEGER NOT NULL, `lastSyncAt` INTEGER, `trackingMode` INTEGER, `tariff` TEXT NOT NULL, `monitoringModeBackend` INTEGER NOT NULL, PRIMARY KEY(`id`))"))
        dao = SpliceDeviceDao(db)
    }

    @After
    fun close() = db.close()

    /**
     * Only the id and GSM level vary; every other backend field is fixed, and the serial is built
     * from the id, e.g. s-a.
     */
    private fun backend(id: String, gsm: Int) = DeviceBackend(
        deviceId = id, name = null, gsmLevel = gsm, latitude = null, longitude = null, lockStateRaw = null,
        isAlarming = false, alarmState = AlarmState.off, isCharging = false, batteryLevel = null, trackingMode = 0,
        permission = Permission.owner, lastSyncAt = null, tariff = Tariff2.Professional, serial = "s-$id",
        deviceUserId = 1, userAES = "", userSecret = "", activeMode = ActiveMode.alarm, firmwareVersion = null,
        activatedAt = null, lastAppSyncAt = null, pinCodes = emptyList(), keylessSettings = null,
        hasRemoteAccess = null, hasQrCode = false, htpDevice = null, mobileDevice = null, parents = emptyList(),
        children = emptyList(), deviceType = DeviceType(GroupType.UNKNOWN__, null, null),
    )

    @Test
    fun syncRemovesUnreportedUpdatesKnownAndInsertsNewDevices() = runBlocking {
        dao.syncDevices(arrayListOf(backend("a", 1), backend("b", 2)))
        // a is no longer reported, b comes with a new GSM level, c is new.
        dao.syncDevices(arrayListOf(backend("b", 7), backend("c", 3)))
        // Worked result: after the second sync, a is gone, b holds 7 instead of 2, and c is new
        // with 3. The pairs are sorted by id so the order getDevicesList returns does not matter.
        assertEquals(
            listOf("b" to 7, "c" to 3),
            dao.getDevicesList().map { it.id.value to it.gsmLevel }.sortedBy { it.first },
        )
    }
}
