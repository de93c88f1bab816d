/*
 * Provides the composable body for four layouts, selected by checkJvmMethod. Modes 0 to 2 lay out
 * an image, a headline with message as subtitle, body text and a text button in a ColumnScope. Any
 * other mode lays out message text and a clickable icon in a RowScope. invoke gets the scope, the
 * Composer and an Int of change bits as untyped arguments, works out the skip bits, then either
 * skips the group or emits the children in a fixed order. Only mode 0 remembers a wrapper around
 * onAction.
 */
package app.lock.ui

import app.lock.compose.align
import app.lock.compose.SizeCalls
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.WrappingAction
import app.ui4.MaterialCalls as ButtonIconSection
import androidx.compose.material3.ripple
import app.ui4.MaterialCalls
import app.ui.screens2.AccessoryStateHelper
import app.res.ComposerPainters as PainterResources
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton

/**
 * message feeds the headline subtitle or the row text, and onAction runs on the button or icon
 * click. Every checkJvmMethod value outside 0 to 2 uses the row layout.
 */
class SheetContentFactory(
    val message: String,
    val onAction: () -> Unit,
    val checkJvmMethod: Int
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The inputs follow the composable lambda call shape: the receiver scope, the current
     * Composer, and the caller's Int of change bits.
     */
    override fun invoke(input1: Any?, input2: Any?, input3: Any?) {
        when (checkJvmMethod) {
            0 -> {
                val scope = input1 as androidx.compose.foundation.layout.ColumnScope
                val composer = input2 as Composer
                val flag = (input3 as Number).toInt()
                var bm = flag
                // If bits 1 and 2 of flag are clear, composer.changed(scope) sets 4 or 2. For example,
                // flag 16 with changed false gives bm 18, and 18 and 19 equals 18, the only skippable
                // case.
                if ((flag and 6) == 0) bm = flag or (if (composer.changed(scope)) 4 else 2)
                // Skip when nothing changed and the composer allows skipping
                if ((bm and 19) == 18 && composer.skipping) composer.skipToGroupEnd() else {
                    // Mode 0 stretches its image to full width, while the other column modes pass
                    // no modifier.
                    AccessoryStateHelper.image(PainterResources.painter(2131230845, 0, composer), null, app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f), null, null, 0.0f, null, composer, 432, 120)
                    RowSpacer(scope, 0.0f, composer, 1)
                    HeadlineWithSubtitle(StringResources.string(2131821724, composer), null, message, null, null, null, 0, composer, 0, 122)
                    // Only the scope's change bits are forwarded. For example, bm 20 gives 20 and
                    // 14 = 4.
                    ColumnHalfSpacer(scope, composer, bm and 14)
                    StyledText(StringResources.string(2131821638, composer), scope.align(Modifier, androidx.compose.ui.Alignment.Start), 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068)
                    RowSpacer(scope, 0.0f, composer, 1)
                    val buttonText = StringResources.string(2131820780, composer)
                    // Remember the click wrapper until onAction changes
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    // A new WrappingAction is built on first composition, when the slot holds
                    // Composer.Empty, or when onAction differs from the last call. Otherwise the
                    // stored instance is reused, so TextButton gets the same lambda across
                    // recompositions.
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = WrappingAction(2, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // endReplaceGroup must pair with startReplaceGroup on every path, including
                    // reuse, or the composer's groups become unbalanced.
                    composer.endReplaceGroup()
                    TextButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
            }
            // Mode 1 uses fixed spacers of 24, 16 and 32 and passes onAction straight to the
            // button without remembering a wrapper.
            1 -> {
                val scope = input1 as androidx.compose.foundation.layout.ColumnScope
                val composer = input2 as Composer
                val flag = (input3 as Number).toInt()
                var bm = flag
                // For flag 0 with an unchanged scope, bm becomes 2, and 2 and 19 is 2, not 18.
                // Without bit 16 from the caller, the group is never skipped.
                if ((flag and 6) == 0) bm = flag or (if (composer.changed(scope)) 4 else 2)
                if ((bm and 19) == 18 && composer.skipping) composer.skipToGroupEnd() else {
                    AccessoryStateHelper.image(PainterResources.painter(2131231517, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                    RowSpacer(scope, 24.0f, composer, 0)
                    HeadlineWithSubtitle(StringResources.string(2131822486, composer), null, message, null, null, null, 0, composer, 0, 122)
                    RowSpacer(scope, 16.0f, composer, 0)
                    StyledText(StringResources.string(2131822472, composer), scope.align(Modifier, androidx.compose.ui.Alignment.Start), 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068)
                    RowSpacer(scope, 32.0f, composer, 0)
                    TextButton(StringResources.string(2131820830, composer), null, false, null, 0L, 0L, 0L, 0L, onAction, composer, 0, 254)
                }
            }
            // Mode 2 has mode 1's layout with a different image, headline and body text, and the
            // same button label resource.
            2 -> {
                val scope = input1 as androidx.compose.foundation.layout.ColumnScope
                val composer = input2 as Composer
                val flag = (input3 as Number).toInt()
                var bm = flag
                if ((flag and 6) == 0) bm = flag or (if (composer.changed(scope)) 4 else 2)
                if ((bm and 19) == 18 && composer.skipping) composer.skipToGroupEnd() else {
                    AccessoryStateHelper.image(PainterResources.painter(2131231045, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                    RowSpacer(scope, 24.0f, composer, 0)
                    HeadlineWithSubtitle(StringResources.string(2131821440, composer), null, message, null, null, null, 0, composer, 0, 122)
                    RowSpacer(scope, 16.0f, composer, 0)
                    StyledText(StringResources.string(2131822395, composer), scope.align(Modifier, androidx.compose.ui.Alignment.Start), 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068)
                    RowSpacer(scope, 32.0f, composer, 0)
                    TextButton(StringResources.string(2131820830, composer), null, false, null, 0L, 0L, 0L, 0L, onAction, composer, 0, 254)
                }
            }
            else -> {
                // This branch expects a RowScope scope. A ColumnScope from the other modes fails the
                // cast.
                val scope = input1 as androidx.compose.foundation.layout.RowScope
                val composer = input2 as Composer
                val flag = (input3 as Number).toInt()
                var bm = flag
                if ((flag and 6) == 0) bm = flag or (if (composer.changed(scope)) 4 else 2)
                if ((bm and 19) == 18 && composer.skipping) composer.skipToGroupEnd() else {
                    // The row shows message, then a spacer of 5, then an icon whose ripple
                    // clickable runs onAction.
                    MaterialCalls.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    app.ui4.RowSpacer(scope, 5.0f, composer, 0)
                    ButtonIconSection.icon(PainterResources.painter(2131231162, 0, composer), null, app.lock.compose.ModifierCalls.clickable(Modifier, null, ripple(), false, null, onAction, 28), 0L, composer, 48, 8)
                }
            }
        }
    }
}
