package products

import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.toProduct as productOfSerial

/** The product a serial number belongs to (xlockprotocol's String.toProduct), as ResetProductScreenContent imports it. */
fun String.toProduct(): XLProduct = productOfSerial()
