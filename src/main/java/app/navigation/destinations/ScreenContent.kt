package app.navigation.destinations

import androidx.compose.runtime.Composer
import app.bridge.reset.BridgeDetailsLostDeviceSection
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * Content slots of the bridge details screens, built by the Java-style screens and shown in their
 * visual layout (AuthScreens.showVisualLayout); [kind] picks the body. Kind 12 is the bridge's lost
 * connection to the lock [lockName] (BridgeLostDeviceConnectionScreenKt): the lost-device section,
 * whose button checks the connection again.
 */
class ScreenContent(
    private val product: XLProduct?,
    private val lockName: String?,
    private val onCheckConnection: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            12 -> BridgeDetailsLostDeviceSection(onCheckConnection)()
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }
}
