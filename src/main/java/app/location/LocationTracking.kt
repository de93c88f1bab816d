package app.location

import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Whether the app keeps a lock's position when it disconnects: only the mobile locks
 * ([XLProduct.MobileSector], padlocks that move with their owner); door locks stay where they are.
 */
fun isLocationTrackingSupported(product: XLProduct): Boolean = product is XLProduct.MobileSector
