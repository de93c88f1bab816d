package app.ui.screens

import androidx.compose.runtime.MutableState
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The update button of the firmware question (FirmwareDialogs.FirmwareAskDialog, through
 * DeviceDetailContent): it does not start the update itself but raises the dialog flag [state],
 * whose confirmation dialog runs [onClick] (the update). [product] and [kind] are kept as the
 * caller passes them.
 */
class ProductActionLambda(
    private val product: XLProduct?,
    private val onClick: () -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = true
    }
}
