/*
 * Runs the action only when the product is SmartXRemote, otherwise nothing.
 */
package accessory.ui

import com.bravenex.xlockprotocol.dto.XLProduct

suspend inline fun SmartXRemoteAction(
    product: XLProduct,
    crossinline action: () -> Unit,
) {
    if (product == XLProduct.SmartXRemote) {
        action()
    }
}
