/*
 * Draws one page of a column-scoped composable body, chosen by which of five states `state`
 * matches, and wires that page's buttons to the matching callbacks. It is invoked as a
 * three-argument function with the column scope, the composer and change flags. The flags first
 * get their scope bits filled in, and then they decide whether the whole body is skipped. Each
 * page runs inside its own replace group with a distinct key, so the composer never mixes slots
 * from two pages when the state changes. On the choice page, options.createKeycardBackup drives
 * both option cards and the continue button.
 */
package app.ui2

import androidx.compose.runtime.Composer
import chart.CommonUtils
import app.res.ComposerPainters
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.ui3.KeycardBackupInfo
import app.ui3.annotatedStringResource
import app.ui.components.AnnotatedStrings
import app.ui4.AnnotatedText
import components.AbusComponents
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import androidx.compose.runtime.Composable
import app.ui4.ShowTitledMessage
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.res.ComposerStrings
import com.bravenex.ralsarix.screen.access.share.ShareOptions
import androidx.compose.foundation.layout.ColumnScope
import app.ui4.ContentCalls
import ui.material.ProgressIndicators
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.lock.compose.PaddingCalls
import app.lock.compose.SizeCalls
import app.lock.compose.align
import kotlin.jvm.functions.Function3

/**
 * Column content of the keycard backup screen (the steps of KeycardState); [state] selects which page is shown.
 */
class AccessScreenContent(
    @JvmField val state: IdleState,
    @JvmField val title: String,
    @JvmField val onClose: () -> Unit,
    @JvmField val options: KeycardState,
    @JvmField val onOptionSelected: (Boolean) -> Unit,
    @JvmField val onContinue: () -> Unit,
    @JvmField val onDone: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onCancel: () -> Unit,
) : Function3<Any?, Any?, Int, Unit> {

    /**
     * Both untyped arguments are cast right away, so a caller passing anything other than a
     * ColumnScope and a Composer gets a ClassCastException before anything is drawn.
     */
    override fun invoke(columnScope: Any?, composer: Any?, flags: Int) {
        val cs = columnScope as ColumnScope
        val co: Composer = composer as Composer

        // Bits 2 and 4 (mask 0b110) are filled in only when both are clear. For example, flags 0
        // becomes 4 or 2 depending on co.changed(cs), and flags 6 stays 6.
        val effectiveFlags =
            if (flags and 0b110 == 0) {
                if (co.changed(cs)) (flags or 4) else (flags or 2)
            } else flags

        // The page is built unless the mask gives 18 and co.skipping is true. Because of
        // short-circuiting, co.skipping is called only when the mask test is 18. For example, flags 18
        // with C() true goes to co.skipToGroupEnd().
        if (effectiveFlags and 0b10011 != 18 || !co.skipping) {
            // Branches are tried in order. Singleton states are matched with ==, and the result
            // and failure states are matched with `is`. A state that matches none of them throws
            // whatever CommonUtils.noWhenBranchError returns.
            when {
                // Choosing between the two share options
                state == WizardFlowState -> {
                    // Each branch uses its own group key (678515773, 680674334, 681757567,
                    // 682813644, 683217171), so switching pages replaces the previous page's
                    // content instead of reusing its slots.
                    co.startReplaceGroup(678515773)
                    (@Composable { cs.KeycardBackupInfo(title, onClose) } as (Composer, Int) -> Unit)(co, effectiveFlags and 14)
                    RowSpacer(cs, 0.0F, co, 1)
                    AnnotatedText(annotatedStringResource(2131821382, co), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null, co, 0, 131070)
                    RowSpacer(cs, 0.0F, co, 1)

                    // Only an exact true marks the first card; both null and false give false
                    // here.
                    val isUnlockAllowed = options.createKeycardBackup == true
                    // Every co.Z in this method is closed by a co.endReplaceGroup() at the end of its
                    // block, so each pair has to be added or removed together.
                    co.startReplaceGroup(5004770)
                    // The remembered callback is keyed on the identity of onOptionSelected, so
                    // passing a new lambda instance on recomposition rebuilds it.
                    val unlockChanged = co.changed(onOptionSelected)
                    var unlockCb = co.rememberedValue()
                    // A new SignalCallback is made and passed to co.k0 only when co.h reports a
                    // change or the value from co.rememberedValue() is Composer.Empty. Otherwise the object from co.rememberedValue()
                    // is used unchanged.
                    if (unlockChanged || unlockCb === androidx.compose.runtime.Composer.Empty) {
                        // The two cards' callbacks differ only in the first SignalCallback
                        // argument: 0 here and 1 for the second card.
                        unlockCb = SignalCallback(0, onOptionSelected)
                        co.updateRememberedValue(unlockCb)
                    }
                    co.endReplaceGroup()
                    ShareOptions.OptionCard(isUnlockAllowed, unlockCb as () -> Unit, ButtonStyles.bodyStyle, ButtonStyles.titleStyle, false, co, 3456, 16)
                    RowSpacer(cs, 8.0F, co, 0)

                    val selection = options.createKeycardBackup
                    // Only an exact false marks the second card. For example, true gives (true,
                    // false), false gives (false, true) and null gives (false, false).
                    val isLockHidden = selection == false
                    co.startReplaceGroup(5004770)
                    val lockChanged = co.changed(onOptionSelected)
                    var lockCb = co.rememberedValue()
                    if (lockChanged || lockCb === androidx.compose.runtime.Composer.Empty) {
                        lockCb = SignalCallback(1, onOptionSelected)
                        co.updateRememberedValue(lockCb)
                    }
                    co.endReplaceGroup()
                    ShareOptions.OptionCard(isLockHidden, lockCb as () -> Unit, ButtonStyles.subtitleStyle, ButtonStyles.captionStyle, false, co, 3456, 16)
                    RowSpacer(cs, 0.0F, co, 1)
                    // The hint's padding comes from the theme's Dimensions, read through
                    // ThemeLocals.localDimensions, so it follows the current theme's
                    // screenPadding.
                    AbusComponents.hintWithIcon(
                        ComposerStrings.stringResource(2131821381, co),
                        PaddingCalls.padding(
                            Modifier,
                            (co.consume(ThemeLocals.localDimensions) as Dimensions).screenPadding,
                            0.0F,
                            2,
                        ),
                        2131231162,
                        null,
                        null,
                        co, 0, 116,
                    )
                    RowSpacer(cs, 0.0F, co, 1)
                    // The weight spacer takes up the remaining column height, which pushes the
                    // continue button to the bottom.
                    ColumnWeightSpacer(cs, 0.0F, co, 1)

                    // This is true as soon as either card has been chosen, and it is passed as the
                    // continue button's third argument.
                    val hasPremiumState = selection != null
                    AbusComponents.primaryButton(ComposerStrings.stringResource(2131820824, co), null, hasPremiumState, null, 0L, 0L, 0L, 0L, onContinue, co, 0, 0xfa)
                    // This closes the group opened with key 678515773.
                    co.endReplaceGroup()
                }
                // Progress page
                state == AccessoryUiState -> {
                    // The progress page wires no callback at all; it shows only an image, text and
                    // a spinner.
                    co.startReplaceGroup(680674334)
                    val imageModifier = SizeCalls.fillMaxWidth(Modifier, 1.0F)
                    val painter = ComposerPainters.painterResource(2131231298, 0, co)
                    ContentCalls.asyncImage(2131231298, imageModifier, painter, null, ContentScale.FillWidth, co, 432, 6, 64496)
                    RowSpacer(cs, 0.0F, co, 1)
                    HeadlineWithSubtitle(ComposerStrings.stringResource(2131821386, co), null, title, null, null, null, 0, co, 0, 122)
                    ColumnSpacer(cs, co, effectiveFlags and 14)
                    StyledText(ComposerStrings.stringResource(2131821727, co), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, co, 0, 0, 131070)
                    ColumnWeightSpacer(cs, 0.0F, co, 1)
                    // The spinner is sized 56 and centred through cs.align, which is one reason
                    // the first argument has to be a real ColumnScope.
                    ProgressIndicators.spinner(
                        cs.align(
                            SizeCalls.size(Modifier, 56.0F),
                            Alignment.CenterHorizontally,
                        ),
                        0L, 0.0F, 0L, 0, 0.0F, co, 0, 62,
                    )
                    co.endReplaceGroup()
                }
                // Result page with a formatted message
                state is KeycardSaved -> {
                    // The result page has the same layout as the progress page, but with its own
                    // image, its own headline and a done button instead of the spinner.
                    co.startReplaceGroup(681757567)
                    val imageModifier = SizeCalls.fillMaxWidth(Modifier, 1.0F)
                    val painter = ComposerPainters.painterResource(2131231299, 0, co)
                    ContentCalls.asyncImage(2131231299, imageModifier, painter, null, ContentScale.FillWidth, co, 432, 6, 64496)
                    RowSpacer(cs, 0.0F, co, 1)
                    HeadlineWithSubtitle(ComposerStrings.stringResource(2131821384, co), null, title, null, null, null, 0, co, 0, 122)
                    ColumnSpacer(cs, co, effectiveFlags and 14)

                    // The username of the KeycardSaved state is the single format argument of the
                    // annotated string.
                    AnnotatedText(
                        AnnotatedStrings.annotatedStringResourceWithArgs(
                            2131821385,
                            arrayOf<Any?>((state as KeycardSaved).username),
                            co,
                        ),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null, co, 0, 131070,
                    )
                    RowSpacer(cs, 0.0F, co, 1)
                    ColumnWeightSpacer(cs, 0.0F, co, 1)
                    AbusComponents.primaryButton(ComposerStrings.stringResource(2131820838, co), null, false, null, 0L, 0L, 0L, 0L, onDone, co, 0, 254)
                    co.endReplaceGroup()
                }
                // Confirmation page
                state == SettingsFlowState -> {
                    // The confirmation page reuses the choice page's header and has a single
                    // button that calls onConfirm.
                    co.startReplaceGroup(682813644)
                    (@Composable { cs.KeycardBackupInfo(title, onClose) } as (Composer, Int) -> Unit)(co, effectiveFlags and 14)
                    RowSpacer(cs, 0.0F, co, 1)
                    ColumnWeightSpacer(cs, 0.0F, co, 1)
                    AbusComponents.primaryButton(ComposerStrings.stringResource(2131821352, co), null, true, null, 0L, 0L, 0L, 0L, onConfirm, co, 384, 250)
                    co.endReplaceGroup()
                }
                // Failure page with retry and cancel
                state is SaveInfo -> {
                    // The failure page uses the same image resource as the progress page, and its
                    // headline uses the same string resource as the confirm button.
                    co.startReplaceGroup(683217171)
                    val imageModifier = SizeCalls.fillMaxWidth(Modifier, 1.0F)
                    val painter = ComposerPainters.painterResource(2131231298, 0, co)
                    ContentCalls.asyncImage(2131231298, imageModifier, painter, null, ContentScale.FillWidth, co, 432, 6, 64496)
                    RowSpacer(cs, 0.0F, co, 1)
                    HeadlineWithSubtitle(ComposerStrings.stringResource(2131821352, co), null, title, null, null, null, 0, co, 0, 122)
                    RowSpacer(cs, 0.0F, co, 1)
                    ShowTitledMessage(
                        ComposerStrings.stringResource(2131821398, co),
                        PaddingCalls.padding(
                            Modifier,
                            (co.consume(ThemeLocals.localDimensions) as Dimensions).screenPadding,
                            0.0F,
                            2,
                        ),
                        0L, 0L, null, co, 0,
                    )
                    RowSpacer(cs, 0.0F, co, 1)
                    ColumnWeightSpacer(cs, 0.0F, co, 1)
                    // Retry is the primary button and cancel is a text button below it, separated
                    // by a ColumnSpacer.
                    AbusComponents.primaryButton(ComposerStrings.stringResource(2131821396, co), null, false, null, 0L, 0L, 0L, 0L, onRetry, co, 0, 254)
                    ColumnSpacer(cs, co, effectiveFlags and 14)
                    TextActionButton(ComposerStrings.stringResource(2131820819, co), null, false, null, 0L, 0L, 0L, 0L, onCancel, co, 0, 254)
                    co.endReplaceGroup()
                }
                else -> throw CommonUtils.noWhenBranchError(-532300432, co, false)
            }
        } else {
            // Nothing is emitted; the composer keeps whatever this group produced last time.
            co.skipToGroupEnd()
        }
    }
}
