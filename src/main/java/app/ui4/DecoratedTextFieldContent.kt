/*
 * Draws a decorated text field as one column. From top to bottom it holds a spacer, a title-medium
 * label, a row with the field area and an optional trailing slot, another spacer, a thin indicator
 * line, an animated error message, and a further AnimatedVisibility driven by a remembered Boolean
 * state. The field area is a box that shows supportingText as a hint while leadingContent is
 * empty, then calls innerTextField, which the caller passes as the first argument of invoke. Label
 * and indicator colors are chosen from enabled, focused and error, and from the FocusState kept in
 * colors. The last non-null error text is held in a remembered Ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.State
import ui.material.TypographyLocal
import ui.material.TextComposables
import ui.theme.ColorDefaults
import ui.theme.ColorPalette
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.input.TextFieldValue
import app.abus.ui.ScreenCalls
import app.compose.ComposableLambdaCalls
import app.ui3.LayoutModifierCalls

/**
 * Invoked as invoke(innerTextField, composer, changed); every other input is fixed when the
 * instance is built, and colors is read on each call to learn whether the field is focused.
 */
class DecoratedTextFieldContent(
    @JvmField val enabled: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val error: Boolean,
    @JvmField val text: String,
    @JvmField val placeholder: CharSequence?,
    @JvmField val colors: MutableState<FocusState?>,
    @JvmField val label: ComposableLambda?,
    @JvmField val leadingContent: TextFieldValue,
    @JvmField val supportingText: String?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextFieldArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerTextField = innerTextFieldArg as Function2<androidx.compose.runtime.Composer, Int, Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When the caller left bits 1–2 unset, they come from composer.changedInstance(innerTextField): 0b0100
        // if it returns true, else 0b0010. Those bits reach innerTextField through the 0xe mask.
        if (changed and 0b0110 == 0) {
            dirty = changed or if (composer.changedInstance(innerTextField)) 0b0100 else 0b0010
        }
        // Emission is skipped only when bits 0, 1 and 4 read exactly 0b1_0010 and composer.skipping is
        // true. For example, dirty 0b1_0010 skips, while 0b1_0100 or 0b0_0010 rebuilds.
        if (dirty and 0b0001_0011 != 0b0001_0010 || !composer.skipping) {
            val modifier = androidx.compose.ui.Modifier
            // The outer column stacks from the top with children aligned to Start; the label row,
            // field row and indicator box open as its children in that order.
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = LayoutCalls.materialize(modifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // Every node here follows the same steps. It is created on insert or reused, then gets
            // its measure policy, resolved locals, key hash (only when inserted or changed) and
            // modifier, and its children follow until the matching endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            LayoutNodeCalls.update(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            LayoutNodeCalls.update(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                LayoutNodeCalls.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            LayoutNodeCalls.update(composer, columnModifier, setModifier)
            val columnScope = ColumnScopeCalls.instance
            // The MutableState is created only when the slot still holds Composer.Empty, which
            // happens on the first composition at this position; later passes get the same
            // instance back.
            composer.startReplaceGroup(1849434622)
            var labelState = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            if (labelState === emptySlot) {
                labelState = mutableStateOf(false)
                composer.updateRememberedValue(labelState)
            }
            val isLabelTop: State<Boolean> = labelState as MutableState<Boolean>
            composer.endReplaceGroup()
            // VerticalSpacer receives 16f here and 14f below the field row, so the row is framed
            // unevenly above and below.
            ButtonCalls.VerticalSpacer(columnScope, 16f, composer, 0)
            val labelColor: Color
            // The label color is chosen in this order: enabled gives onBackground; otherwise, not
            // focused gives mutedContent; otherwise, error gives the error color; otherwise, a
            // focused FocusState in colors gives primary and anything else gives onBackground. For
            // example, enabled false, focused true, error false and colors.value focused gives
            // primary.
            if (enabled) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches between compositions replaces that group's slots instead of mismatching
                // them.
                composer.startReplaceGroup(155017124)
                labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onBackground
                composer.endReplaceGroup()
            } else if (!focused) {
                composer.startReplaceGroup(155019404)
                labelColor = ColorDefaults.mutedContent(composer.consume(LocalColorScheme) as ColorScheme)
                composer.endReplaceGroup()
            } else if (error) {
                composer.startReplaceGroup(155021885)
                labelColor = (composer.consume(LocalColorScheme) as ColorScheme).error
                composer.endReplaceGroup()
            } else {
                val labelFocus = colors.value as FocusState?
                if (labelFocus != null && (labelFocus as FocusState).isFocused) {
                    composer.startReplaceGroup(155024607)
                    labelColor = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(155026596)
                    labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onBackground
                    composer.endReplaceGroup()
                }
            }
            val rowScope = RowScopeCalls.instance
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceGroup(510935054)
            val labelStyle = (composer.consume(TypographyLocal.local) as Typography).titleMedium
            // The label draws text in labelColor with the titleMedium style read from the
            // Typography local; the remaining style arguments are passed as zero or null.
            TextComposables.label(text, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            composer.endReplaceGroup()
            // ── Text field area with bottom indicator ──
            val rowModifier = ModifierCalls.heightIn(
                LayoutNodeCalls.fillMaxWidth(modifier, 1.0f), 24f, 0.0f, 2
            )
            // The row fills the width and centers its children vertically; it holds the weighted
            // field box and then the optional trailing slot.
            val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = LayoutCalls.materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(composer, rowPolicy, setMeasurePolicy)
            LayoutNodeCalls.update(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                LayoutNodeCalls.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            LayoutNodeCalls.update(composer, rowMaterialized, setModifier)
            composer.startReplaceGroup(-449133812)
            composer.endReplaceGroup()
            // weight(1.0f) from the RowScope makes the field box take the row width left over
            // after the trailing slot and its spacers.
            val fieldModifier = with(rowScope) { modifier.weight(1.0f) }
            // The field box stacks children at TopStart, so the hint and the inner text field
            // overlap, with the field drawn after the hint.
            val fieldPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
            val fieldHash = composer.compoundKeyHash
            val fieldLocals = composer.currentCompositionLocalMap
            val fieldMaterialized = LayoutCalls.materialize(fieldModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(composer, fieldPolicy, setMeasurePolicy)
            LayoutNodeCalls.update(composer, fieldLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != fieldHash) {
                LayoutNodeCalls.updateCompositeKeyHash(fieldHash, composer, fieldHash, setKeyHash)
            }
            LayoutNodeCalls.update(composer, fieldMaterialized, setModifier)
            composer.startReplaceGroup(-1807154951)
            // Hint text while the field is empty
            if (leadingContent.annotatedString.text.length == 0) {
                val hint = supportingText
                // A null supportingText shows no hint even when the text is empty; a non-null one
                // is drawn in mutedContent.
                if (hint != null) {
                    TextComposables.label(
                        hint, null, ColorDefaults.mutedContent(composer.consume(LocalColorScheme) as ColorScheme), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }
            composer.endReplaceGroup()
            // innerTextField is called after the hint inside the same box, and the endNode that
            // follows closes the field box.
            innerTextField.invoke(composer, dirty and 0xe)
            composer.endNode()
            // The trailing slot comes from label and is emitted only when non-null, with 8f of
            // space before it and 4f after it inside the row; the next endNode closes the row.
            composer.startReplaceGroup(-449119120)
            val trailing = label
            if (trailing != null) {
                ButtonCalls.HorizontalSpacer(rowScope, 8f, composer, 0)
                trailing.invoke(composer, 0)
                ButtonCalls.HorizontalSpacer(rowScope, 4f, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            ButtonCalls.VerticalSpacer(columnScope, 14f, composer, 0)
            // Bottom indicator line, thicker while focused
            val indicatorHeight = 2f
            // The indicator box is indicatorHeight tall and centers the line, so a 1f line leaves
            // 0.5f above and below it, and a 2f line fills the box.
            val indicatorBoxModifier = LayoutModifierCalls.height(modifier, indicatorHeight)
            val indicatorPolicy = LayoutNodeCalls.boxPolicy(Alignment.Center, false)
            val indicatorHash = composer.compoundKeyHash
            val indicatorLocals = composer.currentCompositionLocalMap
            val indicatorMaterialized = LayoutCalls.materialize(indicatorBoxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(composer, indicatorPolicy, setMeasurePolicy)
            LayoutNodeCalls.update(composer, indicatorLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != indicatorHash) {
                LayoutNodeCalls.updateCompositeKeyHash(indicatorHash, composer, indicatorHash, setKeyHash)
            }
            LayoutNodeCalls.update(composer, indicatorMaterialized, setModifier)
            val lineWidth = LayoutNodeCalls.fillMaxWidth(modifier, 1.0f)
            // The line is 1f thick unless colors.value is non-null, its isFocused is true and enabled is
            // false. Only then does it take the full indicatorHeight of 2f.
            val lineFocus = colors.value as FocusState?
            val lineModifier = LayoutModifierCalls.height(
                lineWidth,
                if (lineFocus == null || !(lineFocus as FocusState).isFocused || enabled) 1f else indicatorHeight
            )
            val indicatorColor: Color
            // The indicator color is chosen in this order: enabled gives indicatorInactive;
            // otherwise, error gives the error color; otherwise, a focused FocusState gives
            // primary, else indicatorInactive. Unlike the label color, focused is not checked
            // here, so enabled false, focused false and error true still gives the error color.
            if (enabled) {
                composer.startReplaceGroup(-1373413319)
                composer.endReplaceGroup()
                indicatorColor = ColorPalette.indicatorInactive
            } else if (error) {
                composer.startReplaceGroup(-1373410729)
                indicatorColor = (composer.consume(LocalColorScheme) as ColorScheme).error
                composer.endReplaceGroup()
            } else {
                val indicatorFocus = colors.value as FocusState?
                if (indicatorFocus != null && (indicatorFocus as FocusState).isFocused) {
                    composer.startReplaceGroup(-1373407495)
                    indicatorColor = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1373405511)
                    composer.endReplaceGroup()
                    indicatorColor = ColorPalette.indicatorInactive
                }
            }
            // The line is a Box whose background fills lineModifier with indicatorColor as a
            // rectangle; the following endNode closes the indicator box.
            BoxCalls.Box(ModifierCalls.background(lineModifier, indicatorColor, RectangleShape), composer, 0)
            composer.endNode()
            // Error message; the last one is kept while it animates out
            val errorText: CharSequence? = if (error) placeholder else null
            val errorModifier = LayoutNodeCalls.fillMaxWidth(modifier, 1.0f)
            composer.startReplaceGroup(-598804510)
            // Entering fades in while expanding vertically; leaving shrinks vertically while
            // fading out.
            val enter = TransitionCalls.fadeInSpec(null, 3).plus(expandVertically())
            val exit = shrinkVertically().plus(TransitionCalls.fadeOutSpec(null, 3))
            composer.startReplaceGroup(1849434622)
            var lastErrorSlot = composer.rememberedValue()
            // The Ref is created once per composition position and survives recompositions, so
            // text written to it carries over to later passes.
            if (lastErrorSlot === emptySlot) {
                lastErrorSlot = Ref<CharSequence>()
                composer.updateRememberedValue(lastErrorSlot)
            }
            val lastError = lastErrorSlot as Ref<CharSequence>
            composer.endReplaceGroup()
            // A null errorText never overwrites value, so the last message stays available while the
            // visibility flag is false. For example, "Too short" stays in value after error turns
            // false.
            lastError.value = errorText ?: lastError.value
            // Visibility follows errorText != null. The content lambda is remembered under a fixed
            // key and is given the Ref, not errorText, so it is not rebuilt when the text changes.
            AnimatedVisibilityCalls.AnimatedVisibility(
                errorText != null, errorModifier, enter, exit, null,
                ComposableLambdaCalls.remember(-1088844790, ErrorMessageContent(lastError), composer), composer, 196656, 16
            )
            composer.endReplaceGroup()
            // The second AnimatedVisibility shows its content while the remembered Boolean is
            // true, and that state starts out false.
            ScreenCalls.AnimatedVisibility(
                columnScope, isLabelTop.value as Boolean, null, null, null, null,
                ComposableLambdaCalls.remember(-446000160, ContentVariants(19), composer), composer, 1572870, 30
            )
            // This endNode closes the outer column opened at the start.
            composer.endNode()
        } else {
            // When skipped, the column and its remembered state and Ref stay as last composed.
            composer.skipToGroupEnd()
        }
        // Every path, including the skip branch, returns Unit.
        return Unit
    }
}
