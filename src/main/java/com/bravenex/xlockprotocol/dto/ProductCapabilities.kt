package com.bravenex.xlockprotocol.dto

object ProductCapabilities {
    fun supportZonedSchedules(serial: String): Boolean {
        // Returns false only for family "01" with variant "0001". A short serial reads variant
        // "0000" and so counts as supported.
        return XLSerial.familyCode(serial) != "01" || XLSerial.variantCode(serial) != "0001"
    }

    fun isSmartX6000Series(serial: String): Boolean {
        // Also true for SmartX6500A.
        return (XLSerial.resolveProduct(serial) == XLProduct.SmartX6000AFP || XLSerial.resolveProduct(
            serial
        ) == XLProduct.SmartX6000A || XLSerial.resolveProduct(serial) == XLProduct.SmartX6500A)
    }

    /** Whether the lock with this serial carries a keycard: the second-generation SmartX locks do. */
    fun supportsKeycard(serial: String): Boolean = isSmartXV2(serial)

    fun isSmartXV2(serial: String): Boolean {
        return XLSerial.variantCode(serial) == "0010" && XLSerial.familyCode(serial) == "01"
    }
}

/** Whether this serial is a second-generation SmartX lock (see [ProductCapabilities.isSmartXV2]). */
val String.isSmartXV2: Boolean
    get() = ProductCapabilities.isSmartXV2(this)
