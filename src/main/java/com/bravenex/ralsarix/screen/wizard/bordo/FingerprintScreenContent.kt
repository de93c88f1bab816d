/*
 * Draws the top-bar slot of the finger-selection screen and picks its form from the view model's
 * scenario. Title and scroll state arrive as untyped arguments and are cast. Their change bits are
 * folded into a dirty mask that decides between redrawing and skipping. Enroll and rename
 * scenarios get a bare top bar. The three share-access scenarios also get an actions lambda tied
 * to dialogState and a full-width linear progress bar; dialogState is owned by
 * SelectFingerprintFingerScreen, which shows its alert while the flag is true.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import app.compose.ComposableSlot5
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import chart.CommonUtils
import app.bridge.CommandSerializerProvider
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme
import app.ui.screens.ComposableContentLambda
import app.ui4.ProgressBarCalls as ProgressBars
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarCalls
import java.io.Serializable
import kotlin.jvm.functions.Function0

/**
 * Holds the view model, whose scenario picks the branch, and the dialog flag shared with the
 * screen that builds this object.
 */
class FingerprintScreenContent(
    private val viewModel: SelectFingerprintFingerViewModel,
    private val dialogState: MutableState<Boolean>
) : ComposableSlot5 {
    override fun content(
        scope: Any?,
        titleArg: Any?,
        scrollStateArg: Any?,
        composerArg: Any?,
        changedArg: Serializable?
    ): Any {
        // Each cast throws ClassCastException if the caller's slot order differs: title, scroll
        // state, composer, then the changed flags as a Number.
        val title = titleArg as String
        val scrollState = scrollStateArg as ScrollState
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed

        // A zero 0x30 field means the caller passed no change info for the title, so the composer
        // is asked: 0x20 marks it changed, 0x10 unchanged; the scroll state uses 0x180 with 0x100
        // and 0x80 in the same way.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(title)) 0x20 else 0x10
        }

        if (changed and 0x180 == 0) {
            dirty = dirty or if (composer.changed(scrollState)) 0x100 else 0x80
        }

        // Skipping needs title and scroll state both unchanged (0x10 and 0x80), bit 0x400 set and
        // bit 0x1 clear in the caller's flags, and a skipping composer; for example, dirty 0x490
        // while skipping goes to skipToGroupEnd.
        if ((dirty and 0x491) != 0x490 || !composer.skipping) {
            // The when covers six scenario types, and any other value throws through
            // noWhenBranchError.
            when (viewModel.screen.scenario) {
                is SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew,
                is SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew,
                is SelectFingerprintFingerViewModel.Scenario.RenameExisting -> {
                    // Each branch has its own replace-group key, so a scenario switch replaces the
                    // slot contents instead of reusing the other branch's.
                    composer.startReplaceGroup(1588723810)

                    TopAppBarCalls.TopAppBarWithContent(
                        ThresholdScrollState(title, scrollState),
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )

                    composer.endReplaceGroup()
                }

                is SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting,
                is SelectFingerprintFingerViewModel.Scenario.BordoShareAccess,
                is SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess -> {
                    composer.startReplaceGroup(1589005135)

                    TopAppBarCalls.TopAppBarWithContent(
                        ThresholdScrollState(title, scrollState),
                        null,
                        actions = ComposableLambdas.rememberComposableLambda(
                            -953448955,
                            ComposableContentLambda(dialogState, 11),
                            composer
                        ),
                        null,
                        0L,
                        composer,
                        384,
                        58
                    )

                    // With no keys the action is built only when the slot is empty, so one
                    // instance is kept across recompositions at this position.
                    composer.startReplaceGroup(1849434622)

                    var action = composer.rememberedValue()

                    if (action == Composer.Empty) {
                        action = CommandSerializerProvider(14)
                        composer.updateRememberedValue(action)
                    }

                    composer.endReplaceGroup()

                    ProgressBars.LinearProgressBar(
                        action = action as Function0<Unit>,
                        modifier = Modifier.fillMaxWidth(1f),
                        color = (composer.consume(AppColors.LocalThemeColors) as ColorScheme).indicatorColor,
                        0L,
                        0,
                        composer,
                        54,
                        24
                    )

                    // Closes the branch group opened with 1589005135; the inner remember group was
                    // already closed above.
                    composer.endReplaceGroup()
                }

                else -> throw CommonUtils.noWhenBranchError(1021075962, composer, false)
            }
        } else {
            // Keeps the previous output of this group unchanged.
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
