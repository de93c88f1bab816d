package product

import com.bravenex.xlockprotocol.dto.XLProduct

/** Compares the product code read from a serial ([util.productCodeOf]) with a product's code. */
object ProductCodeMatcher {

    fun matches(code: XLProduct, expected: XLProduct): Boolean = code == expected
}
