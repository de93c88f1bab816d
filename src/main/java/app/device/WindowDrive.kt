/*
 * Holds a device's doorLatch, drivingSpeed, deviceId, name, serial and magnetInstalled values as
 * an Apollo fragment. It has hand-written value equality: equals, hashCode and toString cover the
 * same six fields, so two instances are equal exactly when all six match.
 */
package app.device

import com.apollographql.apollo.api.Fragment

class WindowDrive(

    val doorLatch: Int,
    val drivingSpeed: Int,
    val deviceId: String,
    val name: String?,
    val serial: String,
    val magnetInstalled: Boolean

) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowDrive) return false

        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        if (serial != other.serial) return false
        if (doorLatch != other.doorLatch) return false
        if (drivingSpeed != other.drivingSpeed) return false
        if (magnetInstalled != other.magnetInstalled) return false

        return true
    }

    /**
     * Uses the same 31-fold as DeviceBackend. For example, deviceId "A" (hash 65) with name null
     * gives 65*31+0 = 2015. Serial "B" (66) then gives 2015*31+66 = 62531, and doorLatch 1 gives
     * 62531*31+1 = 1938462.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + serial.hashCode()
        result = 31 * result + doorLatch
        result = 31 * result + drivingSpeed
        result = 31 * result + magnetInstalled.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowDrive(" +
                "deviceId=$deviceId, " +
                "name=$name, " +
                "serial=$serial, " +
                "doorLatch=$doorLatch, " +
                "drivingSpeed=$drivingSpeed, " +
                "magnetInstalled=$magnetInstalled" +
                ")"
    }
}
