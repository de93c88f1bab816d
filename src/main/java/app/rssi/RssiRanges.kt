package app.rssi

import app.util.ProductRssiRanges
import com.bravenex.ralsarix.core.dto.UserAdjustableRSSIRange
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The RSSI range that the keyless strength scale of [product] spans (ProductRssiRanges'
 * entry), or the default range for a product without an entry of its own.
 */
fun rssiRangeFor(product: XLProduct): UserAdjustableRSSIRange {
    @Suppress("UNCHECKED_CAST")
    val ranges = ProductRssiRanges.rangesByProduct as Map<XLProduct, UserAdjustableRSSIRange>
    return ranges[product] ?: ProductRssiRanges.defaultRange
}
