package product

import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.toProduct as productOfSerial

/** The product a serial number belongs to, as the lock screens call it (`serial.toProduct()`). */
fun String.toProduct(): XLProduct = productOfSerial()

/** The same, in the property form the accessory activation reads (`accessory.serial.toProduct`). */
val String.toProduct: XLProduct get() = productOfSerial()
