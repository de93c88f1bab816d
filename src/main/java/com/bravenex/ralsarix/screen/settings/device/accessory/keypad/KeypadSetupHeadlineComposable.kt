/*
 * Draws the column content of the keypad code setup screen. It shows an instruction and a PIN
 * field, whose error text comes from state.codeError or from a local check of state.code. Below
 * that are a tappable row that shows or hides the code, an info card (with KeypadAttemptsBanner
 * when showCharacterCount is true) and a Save button. The visibility flag and its toggle are
 * remembered in the composition, so they survive recomposition. The code is only read from state,
 * and edits and saves go out through onCodeChange and onSubmit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import chart.CommonUtils
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.abus.ui.ScreenCalls
import app.res.ComposerPainters
import app.res.ComposerStrings
import app.ui4.InsetPaddingCalls
import app.ui4.LayoutNodeCalls
import app.ui4.ModifierCalls
import ui.AnnotatedResources
import components.ComposableHelpers
import app.keypad.KeypadCodeState
import app.keypad.KeypadSetupStatusMapping
import ui.theme.Dimensions
import ui.theme.LocalInsets

/**
 * Holds the inputs the content reads. It is invoked like a composable ColumnScope lambda, with the
 * composer and change bits passed in explicitly.
 */
class KeypadSetupHeadlineComposable(
    private val state: KeypadCodeState,
    private val onCodeChange: (String) -> Unit,
    private val showCharacterCount: Boolean,
    private val onSubmit: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The parameter is copied so the bits for the scope can be filled in locally.
        var changed = changed
        // When neither bit 2 nor bit 4 is set, the caller did not say whether scope changed. The
        // composer is then asked, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when bit 1 is clear and bits 2 and 16 are set. For example, 16 with an
        // unchanged scope becomes 18, and 18 and 19 gives 18, so a skipping composer jumps to the
        // group end. An input of 0 becomes 2 and always recomposes.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The plain Modifier is the base of every modifier chain built below.
            val modifier = Modifier
            val instruction: String = ComposerStrings.stringResource(
                R.string.keypad_setup_code_instruction,
                composer
            )
            ComposableHelpers.DescriptionText(
                instruction,
                modifier,
                0L,
                0L,
                null,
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
                48,
                0,
                131068
            )
            // Every composer.Z here is closed by a composer.endReplaceGroup() on each path, including each
            // branch of the when below. An unpaired call would shift the slots read after it.
            composer.startReplaceGroup(1849434622)

            // Remembered flag telling whether the code is shown in plain text
            var rememberedState = composer.rememberedValue()
            val emptySlot = Composer.Companion.Empty
            // Composer.Empty marks a slot where nothing is stored yet. The state is therefore
            // created on first composition only, and the same MutableState comes back on later
            // passes, so flipping it triggers recomposition.
            if (rememberedState === emptySlot) {
                rememberedState = mutableStateOf(false).also { composer.updateRememberedValue(it) }
            }

            @Suppress("UNCHECKED_CAST")
            val codeVisible = rememberedState as MutableState<Boolean>

            composer.endReplaceGroup()

            ComposableHelpers.VerticalSpacer(
                scope,
                0.0f,
                composer,
                1
            )

            // A null codeError maps to -1. Otherwise the error's ordinal is looked up in
            // KeypadSetupStatusMapping.switchMap, and the result picks the branch below.
            val errorIndex = state.codeError?.let { KeypadSetupStatusMapping.switchMap[it.ordinal] } ?: -1
            val errorMessage: AnnotatedString? = when (errorIndex) {
                -1 -> {
                    composer.startReplaceGroup(1638446998)
                    // With no codeError, a message appears only when the code is non-blank and
                    // state.isValid is false. For example, "123" with isValid false gives the
                    // six-digit message. An empty code gives none, even though it is not valid.
                    val resid: Int? = if (state.code.isBlank().not() && state.isValid.not()) {
                        R.string.error_message_passcode_must_be_exactly_6_digits
                    } else {
                        null
                    }
                    val result = if (resid != null) {
                        AnnotatedResources.annotatedString(
                            R.string.error_message_passcode_must_be_exactly_6_digits,
                            composer
                        )
                    } else {
                        null
                    }
                    composer.endReplaceGroup()
                    result
                }

                // Mapped values 1 and 2 share the backup-codes message.
                1, 2 -> {
                    CommonUtils.composeResult(
                        composer,
                        -916985433,
                        R.string.error_message_new_code_equal_backup_codes,
                        composer,
                        false
                    )
                }

                // Any mapped value other than -1, 1, 2 or 3 reaches the else branch and throws
                // during composition.
                3 -> {
                    CommonUtils.composeResult(
                        composer,
                        -916981324,
                        R.string.error_message_same_as_current_passcode,
                        composer,
                        false
                    )
                }

                else ->
                    throw CommonUtils.noWhenBranchError(
                        -916989532,
                        composer,
                        false
                    )
            }

            // The PIN field is inset by the horizontal padding read from the current LocalInsets
            // value.
            val outerModifier = InsetPaddingCalls.horizontalPadding(
                modifier,
                (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                0.0f,
                2
            )

            // The field shows state.code and reports each edit through onCodeChange. Characters
            // are shown or masked according to codeVisible, and errorMessage is null when there is
            // nothing to report.
            ComposableHelpers.PinCodeField(
                state.code,
                onCodeChange,
                outerModifier,
                5,
                10,
                3,
                codeVisible.value,
                errorMessage,
                composer,
                224256,
                0
            )

            ComposableHelpers.VerticalSpacer(
                scope,
                0.0f,
                composer,
                1
            )

            // The toggle row is centred in the column and clipped to an 8 dp rounded shape. It is
            // then made clickable and padded by 8.
            val rowModifier = ScreenCalls.clip(
                ScreenCalls.align(scope,
                    modifier,
                    Alignment.CenterHorizontally
                ),
                RoundedCornerShape(8.0f.dp)
            )

            composer.startReplaceGroup(5004770)
            // Kept in its own group so the same lambda is handed to clickable on every
            // recomposition. It captures codeVisible, which is itself the remembered state, so
            // each tap flips the current flag.
            var clickListener = composer.rememberedValue()
            if (clickListener === emptySlot) {
                clickListener = { codeVisible.value = !codeVisible.value }
                composer.updateRememberedValue(clickListener)
            }
            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            val clickableRow =
                ModifierCalls.padding(
                    LayoutNodeCalls.clickable(
                        rowModifier,
                        false,
                        null,
                        clickListener as () -> Unit,
                        7
                    ),
                    8.0f
                )

            // Row with the eye icon and the show/hide label, emitted as a layout node
            val rowMeasurePolicy: MeasurePolicy = LayoutNodeCalls
                .rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)

            // The row node is opened at 194 and closed by composer.endNode() before the spacer that
            // follows. Measure policy, locals, key hash and modifier are all set between those two
            // calls.
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(clickableRow)
            val nodeConstructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition useNode moves to
            // the existing node, so the updates below apply to it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(
                composer,
                rowMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            LayoutNodeCalls.update(
                composer,
                currentCompositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when the stored value differs from the
            // current hash. An unchanged node skips the write.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(
                    compoundKeyHash,
                    composer,
                    compoundKeyHash,
                    setCompositeKeyHash
                )
            }
            LayoutNodeCalls.update(
                composer,
                materializedModifier,
                ComposeUiNode.SetModifier
            )

            // RowScopeInstance gives the horizontal spacer a row scope for the children emitted
            // inside this node.
            val rowScope = RowScopeInstance

            // The icon and the label both follow codeVisible. A visible code shows the eye-off
            // icon with the hide label. A hidden code shows the eye icon with the show label.
            val iconResId = if (codeVisible.value) {
                R.drawable.keypad_setup_code_eyeoff
            } else {
                R.drawable.keypad_setup_code_eye
            }
            val iconResource: Painter = ComposerPainters.painterResource(
                iconResId,
                0,
                composer
            )

            // The icon has no content description and is tinted with the primary colour. The label
            // below uses the same colour and the bodyMedium style.
            ScreenCalls.Icon(
                iconResource,
                null,
                null,
                (composer.consume(LocalColorScheme) as ColorScheme).primary,
                composer,
                48,
                4
            )

            ComposableHelpers.HorizontalSpacer(
                rowScope,
                8.0f,
                composer,
                0
            )

            val counterTextRes = if (codeVisible.value) {
                R.string.keypad_setup_code_hide_code
            } else {
                R.string.keypad_setup_code_show_code
            }

            ScreenCalls.Text(
                ComposerStrings.stringResource(counterTextRes, composer),
                null,
                (composer.consume(LocalColorScheme) as ColorScheme).primary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(LocalTypography) as Typography).bodyMedium,
                composer,
                0,
                0,
                65530
            )

            // Closes the row node, whose children are the icon, spacer and label emitted above.
            composer.endNode()
            ComposableHelpers.VerticalSpacer(
                scope,
                0.0f,
                composer,
                1
            )

            // Both branches show the same home screen InfoCard. Only when showCharacterCount is
            // true does KeypadAttemptsBanner appear above it with the current code length, and
            // only then does the card get a corner shape instead of null.
            if (showCharacterCount) {
                // Each branch has its own group key, so their slots stay apart when
                // showCharacterCount flips between recompositions.
                composer.startReplaceGroup(1639884375)
                KeypadAttemptsBanner(
                    state.code.length,
                    0,
                    InsetPaddingCalls.horizontalPadding(
                        modifier,
                        (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                        0.0f,
                        2
                    ),
                    composer
                )
                val bannerModifier = InsetPaddingCalls.horizontalPadding(
                    modifier,
                    (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                    0.0f,
                    2
                )
                val bannerText = ComposerStrings.stringResource(R.string.goto_homescreen, composer)
                // This shape, built from 0, 0, 8 and 8, is passed to the card only in this branch.
                val cornerMask: RoundedCornerShape =
                    ScreenCalls.roundedCornerShape(
                        0.0f,
                        0.0f,
                        8.0f,
                        8.0f,
                        3
                    )
                ComposableHelpers.InfoCard(
                    bannerText,
                    bannerModifier,
                    R.drawable.home_circle,
                    null,
                    cornerMask,
                    composer,
                    0,
                    84
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1640423899)
                val paddedModifier = InsetPaddingCalls.horizontalPadding(
                    modifier,
                    (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                    0.0f,
                    2
                )
                ComposableHelpers.InfoCard(
                    ComposerStrings.stringResource(R.string.goto_homescreen, composer),
                    paddedModifier,
                    R.drawable.home_circle,
                    null,
                    null,
                    composer,
                    0,
                    116
                )
                composer.endReplaceGroup()
            }

            ComposableHelpers.VerticalSpacer(
                scope,
                0.0f,
                composer,
                1
            )

            ComposableHelpers.FillSpacer(
                scope,
                0.0f,
                composer,
                1
            )

            // Save is enabled only while state.isValid is true and state.loading is false. For
            // example, a valid code during loading gives a disabled button. Tapping an enabled
            // button calls onSubmit.
            ComposableHelpers.PrimaryButton(
                ComposerStrings.stringResource(R.string.save, composer),
                modifier,
                state.isValid && state.loading.not(),
                null,
                0L,
                0L,
                0L,
                0L,
                onSubmit,
                composer,
                48,
                248
            )
        }
    }
}

/**
 * The attempts banner (compiled Java in KeypadSetupCodeScreenKt) under the top-level name the
 * headline content calls it by, with an explicit composer.
 */
internal fun KeypadAttemptsBanner(attempts: Int, changed: Int, modifier: Modifier, composer: androidx.compose.runtime.Composer) =
    KeypadSetupCodeScreenKt.KeypadAttemptsBanner(attempts, changed, modifier, composer)
