package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.ScanState
import androidx.annotation.StringRes
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * accessory.ui.AccessoryPairingContent with the argument names EnsureAccessoryStateContent uses:
 * the title and description resources, the scan state, and the action of the content's button.
 */
internal fun AccessoryPairingContent(
    @StringRes title: Int,
    product: XLProduct,
    @StringRes description: Int,
    scanState: ScanState,
    onCancel: () -> Unit,
) = accessory.ui.AccessoryPairingContent(title, product, description, scanState, onCancel)
