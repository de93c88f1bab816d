/*
 * Holds a lock serial as a value and maps serial text to a product by fixed character positions:
 * family at 2..3, model at 4..5 and variant at 6..9. Each field accessor falls back to zeros when
 * the serial is too short. resolveProduct picks the product from the family and then the model,
 * and uses the variant only for a few models.
 */
package com.bravenex.xlockprotocol.dto

/**
 * Equality and hash follow the serial string alone.
 */
class XLSerial(val serial: String) {
    override fun equals(other: Any?): Boolean {
        return other is XLSerial && serial == other.serial
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }

    override fun toString(): String {
        return "XLSerial(serial=$serial)"
    }

    companion object {
        /** [resolveProduct] under the name the Java screens call it by (AcceptInvitationScreenKt's product line). */
        @JvmStatic
        fun productOf(serial: String): XLProduct = resolveProduct(serial)

        // Characters 2..3 of the serial.
        fun familyCode(serial: String): String {
            // A serial shorter than 4 characters yields "00", which matches no family, so
            // resolveProduct returns Unknown.
            return if (serial.length >= 4) {
                serial.substring(2, 4)
            } else "00"
        }

        // Characters 4..5 of the serial.
        fun modelCode(serial: String): String {
            return if (serial.length >= 6) {
                serial.substring(4, 6)
            } else "00"
        }

        // Characters 6..9 of the serial.
        fun variantCode(serial: String): String {
            // Needs at least 10 characters; otherwise it returns "0000", which matches none of the
            // variant tests below.
            return if (serial.length >= 10) {
                serial.substring(6, 10)
            } else "0000"
        }

        fun resolveProduct(serial: String): XLProduct {
            val familyCode = familyCode(serial)
            // For example, "AB0105…" gives family "01" and model "05", which resolves to
            // SmartX6000A.
            if (familyCode == "01") {
                return when (modelCode(serial)) {
                    "01" -> XLProduct.SmartX770A
                    "02" -> XLProduct.SmartX7940
                    "03" -> XLProduct.SmartX8078
                    "04" -> XLProduct.SmartX6500A
                    "05" -> XLProduct.SmartX6000A
                    "06" -> XLProduct.SmartX6000AFP
                    else -> XLProduct.Unknown
                }
            } else if (familyCode == "02") {
                // In family "02" the variant decides between two products for models "01" and
                // "07"; model "07" with variant "0010" gives Cfw4100, and any other variant gives
                // Cfw3100.
                return when (modelCode(serial)) {
                    "01" -> if (variantCode(serial) == "0020") XLProduct.Cfa4100 else XLProduct.Cfa3100
                    "02" -> XLProduct.Keypad
                    "03" -> XLProduct.FingerScanner
                    "04" -> XLProduct.HandTransmitter
                    "05" -> XLProduct.LanlaVel
                    "06" -> XLProduct.Fca4100
                    "07" -> if (variantCode(serial) == "0010") XLProduct.Cfw4100 else XLProduct.Cfw3100
                    "08" -> XLProduct.Cylinder
                    "0D", "09" -> XLProduct.Everox
                    else -> XLProduct.Unknown
                }
            } else if (familyCode == "03") {
                val modelCode = modelCode(serial)
                return if (modelCode == "01") {
                    XLProduct.SmartXRemote
                } else if (modelCode == "02") {
                    XLProduct.RalsaRix
                } else {
                    XLProduct.Unknown
                }
            } else if (familyCode == "04") {
                // Family "04" has no models mapped and ends at Unknown, the same result as any
                // unlisted family.
                return XLProduct.Unknown
            }

            return XLProduct.Unknown
        }
    }
}
