package app.ui3

import com.bravenex.xlockprotocol.dto.XLProduct

/** The product a serial number belongs to (String.toProduct), as the accessory set-up calls it. */
fun productOf(serial: String): XLProduct = serial.toProduct()
