/*
 * Pairs an optional availability flag with a Tariff2 and prints as CheckQRcode(...).
 */
package app.graphql

import app.input.Tariff2

data class CheckQrCode(
    val available: Boolean?,
    val tariff: Tariff2
) {
    override fun toString(): String = "CheckQRcode(available=$available, tariff=$tariff)"
}
