/*
 * Chooses the battery confirmation layout for a product and draws it when invoked as
 * ProductContent's content lambda. Each routed product group runs inside its own replaceable group
 * with a distinct key, so switching between DeviceConfirmation and LockConfirmation replaces the
 * old content rather than reusing its slots. Bridge products and any unlisted value throw during
 * composition.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Holds the product, device name and both callbacks captured at creation; ProductContent builds a
 * new instance each time its body runs.
 */
class ProductBatteryContent(val product: XLProduct, val deviceName: String, val onConfirmClicked: () -> Unit, val onTutorialClicked: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 3 gives 2 when the lambda's inputs are unchanged. Only then, and only if
        // the composer allows it, is the body skipped.
        if (changed and 3 != 2 || !composer.skipping) {
            when (product) {
                XLProduct.SmartXRemote, XLProduct.Cfa3100, XLProduct.Cfa4100, XLProduct.Keypad,
                XLProduct.HandTransmitter, XLProduct.LanlaVel, XLProduct.Cylinder, XLProduct.Fca4100,
                XLProduct.FingerScanner, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP, XLProduct.Everox,
                XLProduct.Unknown -> {
                    composer.startReplaceableGroup(-968306904)
                    LockProductScreens.DeviceConfirmation(
                        deviceName,
                        product,
                        onConfirmClicked,
                        onTutorialClicked,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }

                XLProduct.RalsaRix, XLProduct.SmartX770A, XLProduct.SmartX7940, XLProduct.SmartX8078, XLProduct.SmartX6500A -> {
                    composer.startReplaceableGroup(-967858520)
                    // No tutorial callback is passed here, so these products never get a tutorial
                    // button.
                    LockProductScreens.LockConfirmation(deviceName, product, onConfirmClicked, composer, 0)
                    composer.endReplaceableGroup()
                }

                // Bridges have no battery, so there is no battery screen for them
                XLProduct.Cfw3100, XLProduct.Cfw4100 -> {
                    composer.startReplaceableGroup(661484955)
                    composer.endReplaceableGroup()
                    // The exception propagates out of composition, so callers must not route
                    // bridge products to this lambda.
                    throw RuntimeException("Bridge does not have a battery")
                }

                else -> {
                    composer.startReplaceableGroup(661483500)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
