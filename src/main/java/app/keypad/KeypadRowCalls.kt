package app.keypad

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.abus.ui2.AbusCardContent as syncCardContent
import app.access.FoundResult
import app.ui.screens2.AuthScreens
import app.ui4.surfaceFrame
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

// The pieces that the keypad screens' merged composable (ComposeLambda) calls with the caller's
// composer: the screen frame, the titled rows and their icons, the lock search's header.

/** The screen frame (app.ui4.surfaceFrame) with its horizontal padding given in whole dp. */
fun TextFieldFrame(
    modifier: Modifier?, topBar: Any?, horizontalPadding: Int, verticalPadding: Float, scrollable: Boolean,
    flag2: Boolean, flag3: Boolean, onBack: (() -> Unit)?, content: Any, composer: Composer, changed: Int, mask: Int,
) = surfaceFrame(modifier, topBar, horizontalPadding.toFloat(), verticalPadding, scrollable, flag2, flag3, onBack, content, composer, changed, mask)

/** One list row (AuthScreens.TitledIconRow): icon, [name] with the [subtitle] slot, trailing icon. */
@Suppress("UNUSED_PARAMETER")
fun TitledIconRow(
    name: String, icon: Any?, trailing: Any?, modifier: Modifier, subtitle: Any?, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    AuthScreens.TitledIconRow(name, { Widgets.slot(Unit, icon) }, { Widgets.slot(Unit, trailing) }, modifier, { Widgets.slot(Unit, subtitle) })
}

/** The icons of the access rows: the shared users row (ComposeLambda case 4). */
object ScreenDefaults {
    val leadingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.share_access_image_7f0801b0), null) }
    val trailingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_chevron_right), null) }
}

/** The icons of the accessory rows: the keypad's PIN (case 5) and the finger scanner's fingerprints (case 6). */
object KeypadRowIcons {
    val pinLeadingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_keypad_grey), null) }
    val pinTrailingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_chevron_right), null) }
    val fingerprintLeadingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_biometric_fingerprint_grey), null) }
    val fingerprintTrailingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_chevron_right), null) }
}

/** The lock search's header and found-lock summary (app.access) in the caller's composer. */
object SetupCalls {
    fun ProductSummary(found: FoundResult, product: XLProduct, hasAccess: Boolean, onSelected: (Any?) -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) { app.access.ProductSummary(found, product, hasAccess, onSelected) }

    fun ProductHeader(xlSerial: String, composer: Composer, changed: Int) =
        Widgets.show(composer) { app.access.ProductHeader(xlSerial) }
}

/** The sync card's body (app.abus.ui2.AbusCardContent) as the frame's content slot. */
class AbusCardContent(
    private val hasAction: Boolean,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.show(composer) { scope.syncCardContent(hasAction, primaryAction, secondaryAction) }
}
