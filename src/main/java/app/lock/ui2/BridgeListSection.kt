/*
 * Renders the bridge section of a column: a clickable list item and a divider for each bridge, or
 * a horizontally centered image when the list is empty, followed by an optional text button. Each
 * item shows the formatted bridge name with the Cfw4100 product, and a remembered ClickHandler
 * passes the tapped bridge to onBridgeClick. The button appears only when both showTitle and
 * showFooter are true. It calls onAction and uses the color scheme's primary when highlighted.
 * Change bits are handled as in the other column-content classes: an unchanged scope with a
 * skipping composer skips the body.
 */
package app.lock.ui2

import androidx.compose.runtime.Composer
import app.format.NameFormatter
import app.lock.common.ClickHandler
import androidx.compose.ui.Modifier
import app.ui4.LayoutNodeCalls as ModifierFactory
import app.ui4.ColorSchemeCalls as AppColors
import ui.theme.ColorPalette
import androidx.compose.material3.ColorScheme
import app.ui.screens2.AccessoryStateHelper
import app.res.ComposerPainters as PainterResources
import app.res.ComposerStrings as StringResources
import app.ui4.LayoutCalls
import androidx.compose.foundation.layout.ColumnScope
import app.ui3.ProductComposables
import app.lock.ui2.LockSetupPieces as UiComponents
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.xlockprotocol.dto.XLProduct

class BridgeListSection(
    val bridges: List<BasicBridgeDto>,
    val showTitle: Boolean,
    val showFooter: Boolean,
    val highlighted: Boolean,
    val onAction: () -> Unit,
    val onBridgeClick: (BasicBridgeDto) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(columnScope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The two branches open groups with different keys, so switching between list and
            // image replaces one group's slots instead of matching them.
            val empty = bridges.isEmpty()
            val modifier = Modifier
            // If bridges list is not empty show bridge items - else show not found icon.
            if (!empty) {
                composer.startReplaceableGroup(-1979400276)
                for (bridge in bridges) {
                    val nameCapitalized = NameFormatter.format(bridge.name)
                    // Every bridge row uses this same product value. Only the name varies per
                    // bridge.
                    val product = XLProduct.Cfw4100
                    composer.startReplaceableGroup(-1633490746)
                    val onClick = onBridgeClick
                    val changedTrigger = composer.changed(onClick) or composer.changed(bridge)
                    var rememberedValue = composer.rememberedValue()
                    // The ClickHandler is rebuilt only when the handler or the bridge changed, or
                    // on first composition when the slot holds Composer.Empty. Otherwise the
                    // stored one is reused, which keeps the lambda given to clickable the same
                    // between compositions.
                    if (changedTrigger || rememberedValue == Composer.Empty) {
                        rememberedValue = ClickHandler(16, onClick, bridge)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val clickAction = rememberedValue as () -> Unit
                    composer.endReplaceableGroup()
                    val modifierClickable = ModifierFactory.clickable(modifier, false, null, clickAction, 7)
                    ProductComposables.ProductListItem(nameCapitalized, product, modifierClickable, composer, 48)
                    UiComponents.divider(null, null, composer, 0, 3)
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1979164180)
                // An empty list shows only this image, aligned to the column's horizontal center,
                // with no dividers.
                AccessoryStateHelper.image(
                    PainterResources.load(2131231518, 0, composer),
                    null,
                    columnScope.align(modifier, LayoutCalls.centerHorizontally),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                composer.endReplaceableGroup()
            }
            // Update bridge section button.
            if (showTitle && showFooter) {
                UiComponents.verticalSpacer(columnScope, 0.0f, composer, 1)
                val title = StringResources.get(2131820757, composer)
                composer.startReplaceableGroup(-202368460)
                // Primary is read from the ambient color scheme only on the highlighted branch,
                // inside its own group. Otherwise the fixed palette color is used.
                val colorKey = if (highlighted) {
                    (composer.consume(AppColors.local) as ColorScheme).primary
                } else {
                    ColorPalette.buttonText
                }
                composer.endReplaceableGroup()
                UiComponents.textButton(
                    title,
                    null,
                    false,
                    null,
                    0L,
                    colorKey,
                    0L,
                    0L,
                    onAction,
                    composer,
                    0,
                    222
                )
            }
        }
    }
}
