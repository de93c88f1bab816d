/*
 * Parses one JSON object with AccessUsersAdapter3 and checks that the adapter reads both the
 * accessUsers list and the device fields of that same object.
 */
package app.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class AccessUsersAdapter3Test {

    @Test
    fun readsAccessUsersAndTheDeviceFieldsOfTheSameObject() {
        // The device fields sit at the same level as accessUsers, not in a nested object, yet they
        // are expected to arrive in data.device.
        val json = """{"__typename":"Device","accessUsers":[null],"id":"d1","isAlarming":false,"alarmState":"x",""" +
            """"isCharging":true,"trackingMode":2,"permission":"x","serial":"S-1","deviceUserId":4,"userAES":"a",""" +
            """"userSecret":"s","activeMode":"x","pinCodes":[],"hasQrCode":false,"parents":[],"children":[],""" +
            """"deviceType":{"group":"camera"}}"""
        // obj(true) makes Apollo buffer the object before the adapter reads it.
        val data = AccessUsersAdapter3.obj(true)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        // A null entry in accessUsers stays as null in the list rather than being dropped.
        assertEquals(listOf(null), data.accessUsers)
        assertEquals("S-1", data.device.serial)
        assertEquals(4, data.device.deviceUserId)
    }
}
