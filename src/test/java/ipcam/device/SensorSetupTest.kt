package ipcam.device

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SensorSetupTest {

    private fun record(id: Byte, type: Byte, name: String) = ByteArray(28).also {
        it[0] = id
        it[4] = 1
        it[5] = type
        name.toByteArray().copyInto(it, 10)
    }

    @Test
    fun sensorListIsParsedFromTwentyEightByteRecords() {
        val sensors = SensorSetup().parseSensors(record(7, 17, "Hall") + record(9, 16, "Door"))

        assertEquals(listOf(0, 1), sensors.map { it.deviceId })
        assertEquals(listOf("pir", "magnetic"), sensors.map { it.typeName() })
        assertEquals(listOf("Hall", "Door"), sensors.map { it.label })
        assertEquals(7.toByte(), sensors[0].address[0])
        assertTrue(sensors[0].isActive())
    }

    @Test
    fun shortDataAndRecordsAfterTheThirdAreIgnored() {
        assertTrue(SensorSetup().parseSensors(ByteArray(27)).isEmpty())
        assertEquals(3, SensorSetup().parseSensors(ByteArray(28 * 4)).size)
    }
}
