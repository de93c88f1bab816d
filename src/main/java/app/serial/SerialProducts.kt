package app.serial

import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/** The product that this serial number names (XLSerial.resolveProduct). */
fun String.toXLProductTypeTyped(): XLProduct = XLSerial.resolveProduct(this)
