package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.V0_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.w3_2
import ui.theme.ColorDefaults
import ui.theme.ColorPalette

/**
 * Field roles follow their use below: placeholder is shown only as the error message,
 * supportingText is the hint for an empty field, label fills the trailing slot, and colors.value
 * supplies the focus flag.
 */
class DecoratedTextFieldContent(
    @JvmField val enabled: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val error: Boolean,
    @JvmField val text: String,
    @JvmField val placeholder: CharSequence?,
    @JvmField val colors: androidx.compose.runtime.X_2,
    @JvmField val label: C0.g_2?,
    @JvmField val leadingContent: v1.z_2,
    @JvmField val supportingText: String?,
) : kotlin.jvm.functions.Function3 {
    override fun invoke(innerTextFieldArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerTextField = innerTextFieldArg as kotlin.jvm.functions.Function2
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
            val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = G0.a_2.c(modifier, composer)
            val nodeFactory = f1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f1.j_2.f
            androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = f1.j_2.e
            androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
            val setKeyHash = f1.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                W.a_2.u(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = f1.j_2.d
            androidx.compose.runtime.c_2.D(composer, columnModifier, setModifier)
            val columnScope = e0.x_2.a
            composer.startReplaceGroup(1849434622)
            var labelState = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            // Created only when the slot read returns emptySlot, otherwise the stored object is
            // reused. Its value picks the ContentVariants(19) branch at the bottom.
            if (labelState === emptySlot) {
                labelState = androidx.compose.runtime.c_2.z(false)
                composer.updateRememberedValue(labelState)
            }
            val isLabelTop: V0_2 = labelState as androidx.compose.runtime.X_2
            composer.endReplaceGroup()
            Spacers.VerticalSpacer(columnScope, 16f, composer, 0)
            val labelColor: Long
            // Tested in order, first match wins: enabled, then not focused, then error, then the
            // focus flag from colors. Focus and error therefore change the label color only when
            // enabled is false.
            if (enabled) {
                composer.startReplaceGroup(155017124)
                labelColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).o
                composer.endReplaceGroup()
            } else if (!focused) {
                composer.startReplaceGroup(155019404)
                labelColor = ColorDefaults.mutedContent(composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2)
                composer.endReplaceGroup()
            } else if (error) {
                composer.startReplaceGroup(155021885)
                labelColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).w
                composer.endReplaceGroup()
            } else {
                val labelFocus = colors.value as L0.u_2?
                if (labelFocus != null && (labelFocus as L0.v_2).b()) {
                    composer.startReplaceGroup(155024607)
                    labelColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).a
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(155026596)
                    labelColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).o
                    composer.endReplaceGroup()
                }
            }
            val rowScope = e0.l0_2.a
            val centerVertically = G0.c_2.d0
            composer.startReplaceGroup(510935054)
            val labelStyle = (composer.consume(M3_2.a) as Typography).h
            w3_2.b(text, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            composer.endReplaceGroup()
            // ── Text field area with bottom indicator ──
            val rowModifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f, 0.0f, 2
            )
            val rowPolicy = e0.i0_2.a(e0.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = G0.a_2.c(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.D(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                W.a_2.u(rowHash, composer, rowHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, rowMaterialized, setModifier)
            composer.startReplaceGroup(-449133812)
            composer.endReplaceGroup()
            val fieldModifier = rowScope.b(modifier, 1.0f)
            val fieldPolicy = e0.p_2.d(G0.c_2.s, false)
            val fieldHash = composer.compoundKeyHash
            val fieldLocals = composer.currentCompositionLocalMap
            val fieldMaterialized = G0.a_2.c(fieldModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.D(composer, fieldPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, fieldLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != fieldHash) {
                W.a_2.u(fieldHash, composer, fieldHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, fieldMaterialized, setModifier)
            composer.startReplaceGroup(-1807154951)
            // Hint text while the field is empty
            if (leadingContent.a.U_3.length == 0) {
                val hint = supportingText
                if (hint != null) {
                    w3_2.b(
                        hint, null, ColorDefaults.mutedContent(composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }
            composer.endReplaceGroup()
            // Only bits 1–3 of dirty are forwarded; e.g. dirty 0b1_0100 passes 0b0100.
            innerTextField.invoke(composer, dirty and 0xe)
            composer.endNode()
            composer.startReplaceGroup(-449119120)
            val trailing = label
            // With no label, neither the 8f nor the 4f spacer is emitted, so no gap is reserved.
            if (trailing != null) {
                Spacers.HorizontalSpacer(rowScope, 8f, composer, 0)
                trailing.invoke(composer, 0)
                Spacers.HorizontalSpacer(rowScope, 4f, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            Spacers.VerticalSpacer(columnScope, 14f, composer, 0)
            // Bottom indicator line, thicker while focused
            val indicatorHeight = 2f
            val indicatorBoxModifier = androidx.compose.foundation.layout.d_2.g(modifier, indicatorHeight)
            val indicatorPolicy = e0.p_2.d(G0.c_2.X, false)
            val indicatorHash = composer.compoundKeyHash
            val indicatorLocals = composer.currentCompositionLocalMap
            val indicatorMaterialized = G0.a_2.c(indicatorBoxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.D(composer, indicatorPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, indicatorLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != indicatorHash) {
                W.a_2.u(indicatorHash, composer, indicatorHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, indicatorMaterialized, setModifier)
            val lineWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The line is 1f thick unless colors.value is non-null, its b() is true and enabled is
            // false. Only then does it take the full indicatorHeight of 2f.
            val lineFocus = colors.value as L0.u_2?
            val lineModifier = androidx.compose.foundation.layout.d_2.g(
                lineWidth,
                if (lineFocus == null || !(lineFocus as L0.v_2).b() || enabled) 1f else indicatorHeight
            )
            val indicatorColor: Long
            // Same precedence as the label: enabled forces indicatorInactive before error or focus
            // are checked, and error then wins over focus.
            if (enabled) {
                composer.startReplaceGroup(-1373413319)
                composer.endReplaceGroup()
                indicatorColor = ColorPalette.indicatorInactive
            } else if (error) {
                composer.startReplaceGroup(-1373410729)
                indicatorColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).w
                composer.endReplaceGroup()
            } else {
                val indicatorFocus = colors.value as L0.u_2?
                if (indicatorFocus != null && (indicatorFocus as L0.v_2).b()) {
                    composer.startReplaceGroup(-1373407495)
                    indicatorColor = (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).a
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1373405511)
                    composer.endReplaceGroup()
                    indicatorColor = ColorPalette.indicatorInactive
                }
            }
            e0.p_2.a(androidx.compose.foundation.a_2.b(lineModifier, indicatorColor, N0.I_2.a), composer, 0)
            composer.endNode()
            // Error message; the last one is kept while it animates out
            val errorText: CharSequence? = if (error) placeholder else null
            val errorModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            composer.startReplaceGroup(-598804510)
            val enter = W.L_2.c(null, 3).a(W.L_2.a())
            val exit = W.L_2.g().a(W.L_2.d(null, 3))
            composer.startReplaceGroup(1849434622)
            var lastErrorSlot = composer.rememberedValue()
            // Created once, when the slot read returns emptySlot. The same holder is handed to
            // ErrorMessageContent on every pass.
            if (lastErrorSlot === emptySlot) {
                lastErrorSlot = f1.r0_2()
                composer.updateRememberedValue(lastErrorSlot)
            }
            val lastError = lastErrorSlot as f1.r0_2
            composer.endReplaceGroup()
            // A null errorText never overwrites a, so the last message stays available while the
            // visibility flag is false. For example, "Too short" stays in a after error turns
            // false.
            lastError.a = errorText ?: lastError.a
            androidx.compose.animation.b_2.c(
                errorText != null, errorModifier, enter, exit, null,
                C0.h_2.e(-1088844790, ErrorMessageContent(lastError), composer), composer, 196656, 16
            )
            composer.endReplaceGroup()
            androidx.compose.animation.b_2.b(
                columnScope, isLabelTop.value as Boolean, null, null, null, null,
                C0.h_2.e(-446000160, ContentVariants(19), composer), composer, 1572870, 30
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Every path, including the skip branch, returns Unit.
        return Unit
    }
}
