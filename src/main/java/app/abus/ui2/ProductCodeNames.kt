package app.abus.ui2

import com.bravenex.xlockprotocol.dto.XLProduct

/** A product's code, as [util.productCodeOf] reads it from a serial: the product itself. */
internal val XLProduct.code: XLProduct get() = this
