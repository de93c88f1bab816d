/*
 * Round-trips a geofence between the lock's fixed-point form and the stored entity. Coordinates
 * come back as decimal degrees, the four trigger/action pairs fold into one rules string, and
 * converting back yields a value equal to the one read from the lock.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLGeofence
import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeofenceEntityTest {

    @Test
    fun geofenceReadFromTheLockIsWrittenBackWithTheSameFixedPointValuesAndRules() {
        val onLock = XLGeofence(
            3, 83_812_345, 475_123_456, 15_000,
            XLGeofenceTrigger.Enter, XLGeofenceAction(1), XLGeofenceTrigger.Leave, XLGeofenceAction(2),
            XLGeofenceTrigger.Undefined, XLGeofenceAction(0), XLGeofenceTrigger.Undefined, XLGeofenceAction(0), 1,
        )
        val entity = GeofenceEntity.fromXlGeofence(LockId("lock-1"), onLock, "Home")
        // 475_123_456 divided by 10^7 gives 47.5123456.
        assertEquals(47.5123456, entity.latitude, 1e-9)
        assertEquals(GeofenceRules("11220000"), entity.rules)
        // The stored radius 15_000 reads as 150 metres, so the radius is kept in hundredths of a
        // metre.
        assertEquals(150, entity.getRadiusInMeters())
        assertEquals(onLock, entity.toXLGeofence())
    }
}
