/*
 * Result of the serial check: a nullable availability flag plus a Tariff2 tariff.
 */
package app.graphql

import app.input.Tariff2

data class CheckDeviceSerialNumberResult(val available: Boolean?, val tariff: Tariff2) {

    override fun toString(): String = "CheckDeviceSerialNumber(available=$available, tariff=$tariff)"
}
