/*
 * Fills a bottom sheet column with a fixed top-to-bottom layout: a header naming the Fca4100
 * product, an info card tinted from the highlight color, a styled paragraph and a primary button.
 * The only value the caller supplies is onClose, which the button invokes. Every other piece comes
 * from string resources, theme locals or SheetLambdas. As in the other column-content classes, it
 * fills in the scope's change bits and skips the body when the composer reports nothing changed.
 */
package app.lock.ui2

import androidx.compose.runtime.Composer
import app.ui4.ColorCalls as ColorUtils
import androidx.compose.ui.Modifier
import app.ui4.LayoutNodeCalls as PaddingModifiers
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.res.ComposerStrings as StringResources
import androidx.compose.foundation.layout.ColumnScope
import app.productui.ProductResources
import app.ui3.ResourceTexts
import app.lock.ui2.LockSetupPieces as UiComponents
import com.bravenex.xlockprotocol.dto.XLProduct

class BottomSheetContent(
    val onClose: () -> Unit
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
            // Display the header with title and product name
            UiComponents.header(
                StringResources.get(2131822677, composer),
                null,
                StringResources.get(ProductResources.nameRes(XLProduct.Fca4100), composer),
                null,
                null,
                null,
                0,
                composer,
                0,
                122
            )
            // Passes only the scope's three change bits (dirty and 0xe), so the spacer learns
            // whether the ColumnScope changed.
            UiComponents.sectionSpacer(columnScope, composer, dirty and 0xe)
            // Horizontal padding comes from the theme's Dimensions, read from a composition local,
            // and vertical padding is 0.
            val dimens = composer.consume(ThemeLocals.dimensions) as Dimensions
            val paddedModifier = PaddingModifiers.padding(Modifier, dimens.horizontalPadding, 0.0f, 2)
            val highlight = ColorPalette.highlight
            // The card background is the highlight passed through withAlpha with 0.1f, and the
            // plain highlight is handed on as well, so both tones follow one palette entry.
            val factor = ColorUtils.withAlpha(0.1f, highlight)
            UiComponents.infoCard(
                SheetLambdas.headline,
                paddedModifier,
                null,
                SheetLambdas.leading,
                null,
                null,
                null,
                factor,
                highlight,
                null,
                null,
                composer,
                3078,
                0,
                1652
            )
            // A fixed 24 gap separates the card from the paragraph. The spacer after the paragraph
            // instead uses 0.0f with a final argument of 1.
            UiComponents.verticalSpacer(columnScope, 24f, composer, 0)
            UiComponents.text(
                ResourceTexts.styled(2131822678, composer),
                null,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                composer,
                0,
                131070
            )
            UiComponents.verticalSpacer(columnScope, 0.0f, composer, 1)
            // The button is the sheet's only action, and its click runs onClose.
            UiComponents.primaryButton(
                StringResources.get(2131820781, composer),
                null,
                false,
                null,
                0L,
                0L,
                0L,
                0L,
                onClose,
                composer,
                0,
                254
            )
        }
    }
}
