/*
 * Renders an accessory list section inside a column: one clickable product row and a divider for
 * each accessory, then, when showTitle is set, a text button that calls onAction. The invoke
 * signature matches column-content lambda form, so the host supplies the ColumnScope, Composer and
 * change mask, and the constructor values are read on each run. Row clicks go through a remembered
 * AccessoryClick that forwards the tapped accessory to onAccessoryClick.
 */
package app.lock.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lock.compose.ModifierCalls
import app.ui4.ColorSchemeCalls as AppColors
import ui.theme.ColorPalette
import androidx.compose.material3.ColorScheme
import app.res.ComposerStrings as StringResources
import androidx.compose.foundation.layout.ColumnScope
import callbacks.AccessoryClick
import widgets.Products
import app.ui3.ProductComposables
import app.lock.ui2.LockSetupPieces as UiComponents
import com.bravenex.ralsarix.core.dto.accessory.Accessory

class AccessorySectionContent(
    val accessories: List<Accessory>,
    val showTitle: Boolean,
    val isPlural: Boolean,
    val highlighted: Boolean,
    val onAction: () -> Unit,
    val onAccessoryClick: (Accessory) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Fills in the scope's change bits only when the caller left them unset (mask 6): 4 if the
        // composer sees a different ColumnScope, 2 if it is the same one.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(columnScope)) 4 else 2)
        } else {
            changed
        }
        // Skips the whole body when the bits say nothing changed and the composer may skip. With
        // changed = 16 and an unchanged scope, dirty = 18 and 18 and 0x13 = 18, so it skips. A
        // different scope gives 20, and 20 and 0x13 = 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // First block: iterate over accessories
            composer.startReplaceableGroup(717183689)
            for (accessory in accessories) {
                val productName = accessory.name.uppercase()
                val product = ProductComposables.toProduct(accessory.serial)
                val colModifier2 = Modifier.Companion
                // Each item gets its own replaceable group, so each loop pass keeps its remembered
                // click action in a separate slot.
                composer.startReplaceableGroup(-1633490746)
                val onAccessoryClickState = onAccessoryClick
                val keyChanged = composer.changed(onAccessoryClickState) or composer.changed(accessory)
                var nextValue = composer.rememberedValue()
                // Rebuilds the action when either the handler or the accessory differs from the
                // last composition, or when the slot still holds Composer.Empty on first
                // composition. Otherwise the stored instance is reused, so clickable gets the same
                // lambda each time.
                if (keyChanged || nextValue == Composer.Empty) {
                    // Remembered click action that passes the current accessory to the click handler
                    nextValue = AccessoryClick(onAccessoryClickState, accessory, 0)
                    composer.updateRememberedValue(nextValue)
                }
                val clickAction = nextValue as () -> Unit
                composer.endReplaceableGroup()
                // Show the product item for the accessory
                Products.ProductRow(
                    productName,
                    product,
                    ModifierCalls.clickable(colModifier2, false, null, clickAction, 7),
                    composer,
                    0
                )
                // A divider follows every row, including the last one.
                UiComponents.divider(null, null, composer, 0, 3)
            }
            composer.endReplaceableGroup()

            // Second block: show the action button if required
            if (showTitle) {
                composer.startReplaceableGroup(717190159)
                // The spacer only separates the button from rows above it, so an empty list puts
                // the button first with no gap.
                if (!accessories.isEmpty()) {
                    UiComponents.verticalSpacer(columnScope, 0.0f, composer, 1)
                }
                composer.endReplaceableGroup()
                // Determine button text based on whether it's plural
                val uppercaseString: String = StringResources.get(if (isPlural) 2131820655 else 2131820654, composer).uppercase()
                // Determine button text color
                composer.startReplaceableGroup(717200658)
                // The highlighted color is read from the ambient color scheme inside its own
                // group, because consume happens only on that branch.
                val primary = if (highlighted) {
                    (composer.consume(AppColors.local) as ColorScheme).primary
                } else {
                    ColorPalette.buttonText
                }
                composer.endReplaceableGroup()
                // Display the text button with the computed text
                UiComponents.textButton(uppercaseString, null, false, null, 0L, primary.value.toLong(), 0L, 0L, onAction, composer, 0, 222)
            }
        }
    }
}
