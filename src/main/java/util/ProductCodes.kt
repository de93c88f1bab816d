package util

import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * The product code a serial carries: its family, model and variant codes resolved to the product
 * (XLSerial.resolveProduct), which is what a product's code is compared with.
 */
fun productCodeOf(serial: String): XLProduct = XLSerial.resolveProduct(serial)
