package app.bridge.wizard

import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Checks whether any product using the bridge is compatible with [XLProduct.Cfw4100].
 */
class HasCfw4100Product(
    private val viewModel: AllowRemoteAccessViewModel,
) {
    /**
     * False when no product uses the bridge, because any() on an empty list is false.
     */
    suspend operator fun invoke(): Boolean = viewModel.lockBridgeCrossRefDao
        .getAllProductsUsingBridge(viewModel.screenArgs.bridgeId)
        .any { it.toProductId().isCompatible(XLProduct.Cfw4100.productId) }
}
