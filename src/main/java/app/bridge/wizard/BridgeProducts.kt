package app.bridge.wizard

import androidx.room.util.performSuspending
import app.database.dao.BridgeRepository
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * The serials of the locks linked to [bridgeId] (their LockBridgeCrossRef rows), which
 * [HasCfw4100Product] reads as the products that use the bridge.
 */
suspend fun BridgeRepository.getAllProductsUsingBridge(bridgeId: BridgeId): List<String> =
    performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT device.xl_serial FROM DeviceEntity device JOIN LockBridgeCrossRef crossRef ON crossRef.lockId = device.id WHERE crossRef.bridgeId = ?"
        ).use { statement ->
            statement.bindText(1, bridgeId.value)
            val serials = mutableListOf<String>()
            while (statement.step()) {
                serials.add(statement.getText(0))
            }
            serials
        }
    }

/** The product a lock serial belongs to. */
fun String.toProductId(): XLProduct = XLSerial.resolveProduct(this)

/** The product as the compatibility table takes it. */
val XLProduct.productId: XLProduct get() = this

/** Whether this lock product works with [other] (the table in app.camera.AccessoryCompatibility). */
fun XLProduct.isCompatible(other: XLProduct): Boolean = app.camera.isCompatible(this, other)
