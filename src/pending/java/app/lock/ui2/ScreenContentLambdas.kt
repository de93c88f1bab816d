package app.lock.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.WrappingAction
import app.effects.InsetDrawBlock
import app.taldezo.ContentLambda
import app.lock.ui3.LockMessages
import app.ralsarix.ui.BridgeDetailsSectionsUnused
import app.ui4.MaterialCalls as ButtonIconSection
import app.ralsarix.ui.PulseButtonKt
import app.lock.ui2.SwitchTrackComposables
import ui.theme.ColorPalette
import ui.theme.ThemeLocals
import app.ui3.KeycardScreenKt
import app.ui3.LegendEntries
import app.ui3.ZoomDialogLambdas
import app.ui3.ZoomLayerBlock
import app.ui3.ZoomTransformHandler
import app.lock.ui2.LockSetupPieces as ButtonsKt
import app.ui4.DismissHandleKt
import app.ui4.TopAppBarKt

/**
 * Content lambdas of several screens and dialogs; [caseId] selects the content that runs.
 */
class ScreenContentLambdas(
    @JvmField val caseId: Int,
    @JvmField val onClick: (() -> Unit)?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is the receiver or modifier, p2 must be a ComposerImpl and p3 the changed flags as a
     * Number. Any other composer type makes the cast throw. Ids 0 to 28 have their own branch, and
     * every other caseId takes the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // caseId is fixed at construction, so one instance always renders the same content. Only
        // onClick differs between instances sharing an id.
        return when (caseId) {
            0 -> {
                val composer = p2 as ComposerImpl
                // The column fills the full available size.
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                val measurePolicy = e0.v_2.a(e0.j_2.d, G0.c_2.g0, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = G0.a_2.c(modifier, composer)
                val factory = f1.j_2.b
                // Emits a layout node: it is created when the composer is inserting and reused
                // otherwise. The setters that follow apply the measure policy, the composition
                // locals, the key hash and the modifier, in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                val setKeyHash = f1.j_2.g
                // The key hash is written only on first insertion or when it differs from the
                // remembered one, so unchanged recompositions skip the write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                val column = e0.x_2.a
                val spacing = 40f
                // The same spacing is used above and below the pulse button.
                ButtonsKt.VerticalSpace(column, spacing, composer, 0)
                // The pulse button is sized 160 and calls onClick directly.
                PulseButtonKt.PulseButton(
                    onClick,
                    androidx.compose.foundation.layout.d_2.p(Modifier, 160f),
                    LockScreenLambdas.pulseContent,
                    composer,
                    432
                )
                ButtonsKt.VerticalSpace(column, spacing, composer, 0)
                composer.endNode()
                Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1682180331)
                val density = composer.consume(g1.q0_2.h)
                val bottomInset = e0.b_2.e(composer).f.e().b
                composer.startReplaceGroup(-1633490746)
                // Either input changing rebuilds the draw block, so drawing never uses a stale
                // inset or a stale handler.
                val invalid = composer.changed(onClick) or composer.changed(bottomInset)
                var block = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, which is the case on first
                // composition.
                if (invalid || block == Composer.Empty) {
                    block = InsetDrawBlock(onClick, bottomInset)
                    composer.updateRememberedValue(block)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = block as (Any?) -> Unit
                composer.endReplaceGroup()
                val result = androidx.compose.ui.draw.a_2.b(modifier, drawBlock)
                composer.endReplaceGroup()
                result
            }
            2 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Skipping happens only when the composer allows it and the flags mark nothing as
                // forced or changed. Otherwise the content always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (onClick != null) {
                    s0.p1_2.a(app.ui.screens2.P3_2.a(2131231079, 0, composer), null, null, 0L, composer, 48, 12)
                }
                Unit
            }
            3 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821756, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            4 -> {
                val column = p1 as e0.x_2
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // When the column's bits are uncertain (both 0), they are resolved here: 4 if the
                // column changed since the last composition, 2 if it is the same.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(column)) 4 else 2) else changed
                // Skips only when the column is known to be unchanged and the composer allows
                // skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.ui.screens2.I4_2.a(app.ui.screens2.P3_2.a(2131231183, 0, composer), "lock", null, null, null, 0.0f, null, composer, 48, 124)
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.ScreenHeader(
                        app.ui.screens2.R3_2.a(2131822010, composer), null, app.ui.screens2.R3_2.a(2131821734, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.BodyText(
                        app.ui.screens2.R3_2.a(2131821635, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.FillSpace(column, 0.0f, composer, 1)
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821809, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            5 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.CloseTopBar(null, null, null, onClick, null, 0L, composer, 0, 55)
                }
                Unit
            }
            6 -> {
                val column = p1 as e0.x_2
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // The column's bits are resolved the same way as in case 4 before the skip check
                // reads them.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.ui.screens2.I4_2.a(
                        app.ui.screens2.P3_2.a(2131231168, 0, composer), null,
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), null, null, 0.0f, null,
                        composer, 432, 120
                    )
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.ScreenHeader(
                        app.ui.screens2.R3_2.a(2131824138, composer), null, app.ui.screens2.R3_2.a(2131820700, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    // Passes only the column's bits on, so SectionSpace sees the same changed
                    // state for its receiver.
                    ButtonsKt.SectionSpace(column, composer, changed and 0xe)
                    ButtonsKt.AnnotatedBodyText(
                        BridgeDetailsSectionsUnused.annotatedStringResource(2131824139, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, null, null, null, composer, 0, 131070
                    )
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.FillSpace(column, 0.0f, composer, 1)
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821158, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            7 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            8 -> {
                val composer = p2 as ComposerImpl
                // Cases 8 and 10 to 13 have no skip check and always call ActionMessage with this
                // instance's onClick.
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            9 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            10 -> {
                val composer = p2 as ComposerImpl
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            11 -> {
                val composer = p2 as ComposerImpl
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            12 -> {
                val composer = p2 as ComposerImpl
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            13 -> {
                val composer = p2 as ComposerImpl
                LockMessages.ActionMessage(onClick, composer, 0)
                Unit
            }
            14 -> {
                val composer = p2 as ComposerImpl
                val text = app.ui.screens2.R3_2.a(2131820865, composer)
                composer.startReplaceGroup(5004770)
                val invalid = composer.changed(onClick)
                var action = composer.rememberedValue()
                // Keyed only on onClick, so the button receives the same wrapped action across
                // recompositions until the handler changes.
                if (invalid || action == Composer.Empty) {
                    // The wrapped action is built from onClick, so a null onClick is passed
                    // through into it.
                    action = WrappingAction(12, onClick)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val wrappedClick = action as () -> Unit
                composer.endReplaceGroup()
                ButtonsKt.PrimaryButton(text, null, false, null, 0L, 0L, 0L, 0L, wrappedClick, composer, 0, 254)
                Unit
            }
            15 -> {
                val column = p1 as e0.x_2
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = composer.consume(ThemeLocals.LocalDimensions).spacing
                    // Keeps the column's bits so both SectionSpace calls below report the receiver
                    // consistently.
                    val columnChanged = changed and 0xe
                    ButtonsKt.VerticalSpace(column, spacing, composer, 0)
                    // The illustration fills the width with 40 of padding and is aligned inside
                    // the column.
                    val imageModifier = column.a(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 40f
                        ),
                        G0.c_2.g0
                    )
                    app.ui.screens2.I4_2.a(app.ui.screens2.P3_2.a(2131231278, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.ScreenHeader(
                        app.ui.screens2.R3_2.a(2131821967, composer), null, app.ui.screens2.R3_2.a(2131821858, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    ButtonsKt.SectionSpace(column, composer, columnChanged)
                    ButtonsKt.BodyText(
                        app.ui.screens2.R3_2.a(2131824263, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    // A fixed gap of 46 separates the body text from the note.
                    ButtonsKt.VerticalSpace(column, 46f, composer, 0)
                    ButtonsKt.NoteText(null, app.ui.screens2.R3_2.a(2131821545, composer), null, false, composer, 0, 13)
                    ButtonsKt.SectionSpace(column, composer, columnChanged)
                    ButtonsKt.AnnotatedBodyText(
                        BridgeDetailsSectionsUnused.annotatedStringResource(2131824256, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, null, null, null, composer, 0, 131070
                    )
                    // The filler comes before the button, so extra height goes above the button
                    // and keeps it at the bottom.
                    ButtonsKt.FillSpace(column, 0.0f, composer, 1)
                    ButtonsKt.VerticalSpace(column, 0.0f, composer, 1)
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131820838, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            16 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 16 to 18 differ only in the group key and the ContentLambda id handed
                    // to the top bar. The key has to stay distinct per id so each bar keeps its
                    // own group.
                    TopAppBarKt.TopBar(
                        null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1022971156, true, ContentLambda(21, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            17 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.TopBar(
                        null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1766211355, true, ContentLambda(22, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            18 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.TopBar(
                        null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1054036225, true, ContentLambda(23, onClick), composer, 54), null, 0L,
                        composer, 384, 59
                    )
                }
                Unit
            }
            19 -> {
                val composer = p2 as ComposerImpl
                // Unlike case 0, this column takes its size from its children; it is given no
                // full-size modifier.
                val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = G0.a_2.c(Modifier, composer)
                val factory = f1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                val setKeyHash = f1.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                ButtonsKt.VerticalSpace(e0.x_2.a, 0.0f, composer, 1)
                ButtonsKt.SecondaryButton(
                    app.ui.screens2.R3_2.a(2131824245, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                    composer, 0, 254
                )
                composer.endNode()
                Unit
            }
            20 -> {
                val column = p1 as e0.x_2
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(column)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The illustration gets 80 of vertical padding and is aligned in the column.
                    app.ui.screens2.I4_2.a(
                        app.ui.screens2.P3_2.a(2131231208, 0, composer), null,
                        column.a(androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 80f, 1), G0.c_2.g0),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    ButtonsKt.ScreenHeader(
                        app.ui.screens2.R3_2.a(2131821874, composer), null, app.ui.screens2.R3_2.a(2131820700, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    ButtonsKt.SectionSpace(column, composer, changed and 0xe)
                    ButtonsKt.BodyText(
                        app.ui.screens2.R3_2.a(2131821745, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    // Extra height goes to the filler, which keeps the primary button at the
                    // bottom.
                    ButtonsKt.FillSpace(column, 0.0f, composer, 1)
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821036, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            21 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonsKt.SecondaryButton(
                        app.ui.screens2.R3_2.a(2131820896, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            22 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 22 to 24 pair a text resource with a drawable id for IconRow. All
                    // three forward the same onClick.
                    ButtonIconSection.IconRow(app.ui.screens2.R3_2.a(2131821870, composer), 2131231280, onClick, composer, 0)
                }
                Unit
            }
            23 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonIconSection.IconRow(app.ui.screens2.R3_2.a(2131821186, composer), 2131231193, onClick, composer, 0)
                }
                Unit
            }
            24 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonIconSection.IconRow(app.ui.screens2.R3_2.a(2131821187, composer), 2131231285, onClick, composer, 0)
                }
                Unit
            }
            25 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonsKt.PrimaryButton(
                        app.ui.screens2.R3_2.a(2131821352, composer), null, false, null, 0L, 0L, 0L, 0L, onClick,
                        composer, 0, 254
                    )
                }
                Unit
            }
            26 -> {
                val composer = p2 as ComposerImpl
                val fullWidth = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // The gradient is built from two palette colors and drawn behind the full-width
                // box.
                val gradientColors = listOf(N0.s_2(N0.s_2.f), N0.s_2(N0.s_2.c))
                // 16 of vertical padding frames the handle inside the gradient.
                val boxModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.a(fullWidth, ob.a_2.r(gradientColors), null, 6),
                    0.0f, 16f, 1
                )
                val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = G0.a_2.c(boxModifier, composer)
                val factory = f1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                val setKeyHash = f1.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                // onClick goes into the handle's modifier, so tapping the handle triggers the same
                // handler as the rest of this instance.
                DismissHandleKt.DismissHandle(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.b_2.a.a(Modifier, G0.c_2.X),
                        null, s0.b2_2.a(0.0f, 6, 0L), false, null, onClick, 28
                    ),
                    composer,
                    0
                )
                composer.endNode()
                Unit
            }
            27 -> {
                // Zoomable image with a close button on top
                val constraintsScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(constraintsScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    var scale = composer.rememberedValue()
                    // The scale is remembered once with no keys and starts at 1.0 (unzoomed). It
                    // keeps its value for as long as this group stays in composition.
                    if (scale == Composer.Empty) {
                        scale = androidx.compose.runtime.c_2.v(1.0f)
                        composer.updateRememberedValue(scale)
                    }
                    val scaleState = scale as androidx.compose.runtime.MutableFloatState
                    var offset = A.e_2.g(1849434622, composer, false)
                    if (offset == Composer.Empty) {
                        offset = androidx.compose.runtime.c_2.z(M0.b_2(0L))
                        composer.updateRememberedValue(offset)
                    }
                    val offsetState = offset as androidx.compose.runtime.MutableState
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // A flag of 4 means the scope changed. The transform handler is then rebuilt
                    // so it works with the current constraints, while the scale and offset states
                    // are kept.
                    val invalid = (changed and 0xe) == 4
                    var transform = composer.rememberedValue()
                    if (invalid || transform == Composer.Empty) {
                        // The handler writes into the same scale and offset states that the layer
                        // block reads, which is how gestures move the image.
                        transform = ZoomTransformHandler(constraintsScope, scaleState, offsetState, 0)
                        composer.updateRememberedValue(transform)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTransform = transform as (Any?, Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    val transformState = a0.r1_2.k(onTransform, composer)
                    val imageArea = app.ui3.Z6_2.b(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f))
                    composer.startReplaceGroup(-1633490746)
                    var layerBlock = composer.rememberedValue()
                    // No keys are used: the layer block is built once and reads the shared states
                    // on every draw, so it never needs rebuilding.
                    if (layerBlock == Composer.Empty) {
                        layerBlock = ZoomLayerBlock(scaleState, offsetState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val applyLayer = layerBlock as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The graphics layer and the transform gesture sit on the same modifier, so
                    // the area that handles gestures is the area that gets scaled and moved.
                    val zoomModifier = androidx.compose.foundation.gestures.a_2.j(
                        androidx.compose.ui.graphics.a_2.a(imageArea, applyLayer),
                        transformState
                    )
                    val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = G0.a_2.c(zoomModifier, composer)
                    val factory = f1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    val requestBuilder = x3.h_2(composer.consume(LocalContext))
                    // The drawable resource id is set on the builder before building the request.
                    requestBuilder.c = 2131230956
                    val request = requestBuilder.a()
                    val contentScale = d1.j_2.b
                    // The image fills the zoomable box, and contentScale decides how it fits
                    // before any zoom is applied.
                    n3.o_2.c(
                        request, null, androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), contentScale, null,
                        composer, 1573296, 4024
                    )
                    composer.endNode()
                    // The close button is emitted after the image, so it stays above the zoomed
                    // content and is not scaled with it.
                    val closeAlignment = G0.c_2.V
                    val closeAligned = androidx.compose.foundation.layout.b_2.a.a(Modifier, closeAlignment)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    // screenPadding is applied on both axes, keeping the button inset from the
                    // corner by the theme spacing.
                    val closeModifier = e0.c_2.m(
                        androidx.compose.foundation.layout.a_2.n(
                            closeAligned,
                            composer.consume(dimensionsLocal).screenPadding,
                            composer.consume(dimensionsLocal).screenPadding
                        )
                    )
                    val closeIcon = ZoomDialogLambdas.closeIcon
                    // The close button calls this instance's onClick; with case 28 this is the
                    // same handler the dialog received.
                    s0.a2_2.j(onClick, closeModifier, false, null, null, closeIcon, composer, 1572864, 60)
                }
                Unit
            }
            // Case 28 is large and runs in its own method; it draws the full-screen legend dialog.
            28 -> fullScreenDialogContent(p1, p2, p3)
            else -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarKt.TitledTopBar(
                        null,
                        KeycardScreenKt.LocalShapes,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2087431911, true, SwitchTrackComposables(5, onClick), composer, 54),
                        null,
                        null,
                        0L,
                        composer,
                        432,
                        57
                    )
                }
                Unit
            }
        }
    }

    /**
     * The second argument must be the composer and the third the changed flags. The skip rule is
     * the same as in the single-flag cases above.
     */
    private fun fullScreenDialogContent(modifier: Any?, state: Any?, position: Any?): Any? {
        val composer = state as ComposerImpl
        val changed = (position as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val background = composer.consume(app.ralsarix.ui.X_2.a).n
            val rectangle = N0.I_2.a
            // The outer row fills the full size on the themed background.
            val dialogModifier = androidx.compose.foundation.layout.d_2.c(
                G0.a_2.a(androidx.compose.foundation.a_2.b(Modifier, background, rectangle), e0.v0_2(3, 0)),
                1.0f
            )
            val rowArrangement = e0.j_2.a
            val rowAlignment = G0.c_2.c0
            val rowPolicy = e0.i0_2.a(rowArrangement, rowAlignment, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = G0.a_2.c(dialogModifier, composer)
            val factory = f1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f1.j_2.f
            androidx.compose.runtime.c_2.D(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = f1.j_2.e
            androidx.compose.runtime.c_2.D(composer, rowLocalMap, setLocalMap)
            val setKeyHash = f1.j_2.g
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                W.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = f1.j_2.d
            androidx.compose.runtime.c_2.D(composer, rowMaterialized, setModifier)
            // A weight must be greater than zero. Values above Float.MAX_VALUE are clamped so the
            // layout always receives a finite weight.
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = androidx.compose.foundation.layout.d_2.b(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                1.0f
            )
            val dimensionsLocal = ThemeLocals.LocalDimensions
            // Side padding comes from screenPadding and vertical padding from verticalPadding. The
            // list weight is 1 against the image's 3, so 400 of free width gives 100 to the list
            // and 300 to the image.
            val listModifier = androidx.compose.foundation.layout.a_2.o(
                app.ui.screens2.Q4_2.c(
                    androidx.compose.foundation.layout.a_2.q(
                        weighted,
                        composer.consume(dimensionsLocal).screenPadding,
                        0.0f,
                        composer.consume(dimensionsLocal).screenPadding,
                        0.0f,
                        10
                    ),
                    app.ui.screens2.Q4_2.b(composer),
                    true
                ),
                0.0f,
                composer.consume(dimensionsLocal).verticalPadding,
                1
            )
            val columnAlignment = G0.c_2.f0
            val columnPolicy = e0.v_2.a(e0.j_2.c, columnAlignment, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = G0.a_2.c(listModifier, composer)
            // The column reuses the factory and setters already read for the row, so both nodes
            // are set up the same way.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, columnMaterialized, setModifier)
            val column = e0.x_2.a
            ButtonsKt.BodyText(
                app.ui.screens2.R3_2.a(2131821099, composer), null, 0L, b9.c1_2.f(14), u1.t_2.a0, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 199680, 0, 131030
            )
            // 6 marks the column argument as static, because e0.x_2.a is the same instance on
            // every call.
            ButtonsKt.SectionSpace(column, composer, 6)
            composer.startReplaceGroup(425979192)
            // Each entry is a pair of displayed key text and a string resource id. An empty list
            // emits no rows, but the surrounding section spaces and titles are still drawn.
            for ((key, labelRes) in LegendEntries.primary) {
                val entryModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                val entryPolicy = e0.i0_2.a(e0.j_2.a, rowAlignment, composer, 0)
                val entryKeyHash = composer.compoundKeyHash
                val entryLocalMap = composer.currentCompositionLocalMap
                val entryMaterialized = G0.a_2.c(entryModifier, composer)
                val entryFactory = f1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(entryFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, entryPolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, entryLocalMap, f1.j_2.e)
                val entrySetKeyHash = f1.j_2.g
                if (composer.inserting || composer.rememberedValue() != entryKeyHash) {
                    W.a_2.u(entryKeyHash, composer, entryKeyHash, entrySetKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, entryMaterialized, f1.j_2.d)
                // The key is shown as given, at 16 with the a0 weight. Only the label is resolved
                // from a resource.
                ButtonsKt.BodyText(
                    key, null, 0L, b9.c1_2.f(16), u1.t_2.a0, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 199680, 0, 131030
                )
                // 5 of start padding separates the label from its key.
                ButtonsKt.BodyText(
                    app.ui.screens2.R3_2.a(labelRes, composer),
                    androidx.compose.foundation.layout.a_2.q(Modifier, 5f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, 0L, 0, false, 2, null, null, null, composer, 48, 3072, 122876
                )
                composer.endNode()
                // An 8 gap follows every entry, including the last one.
                ButtonsKt.VerticalSpace(column, 8f, composer, 0)
            }
            composer.endReplaceGroup()
            ButtonsKt.SectionSpace(column, composer, 6)
            val secondaryTitle = app.ui.screens2.R3_2.a(2131822512, composer)
            val titleSize = b9.c1_2.f(14)
            val titleWeight = u1.t_2.a0
            // The secondary title and its entries use mutedText, which sets them apart from the
            // primary section.
            ButtonsKt.BodyText(
                secondaryTitle, null, ColorPalette.mutedText, titleSize, titleWeight, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 199680, 0, 131026
            )
            ButtonsKt.SectionSpace(column, composer, 6)
            composer.startReplaceGroup(426011625)
            // Same row layout as the primary loop; only the colors differ.
            for ((key, labelRes) in LegendEntries.secondary) {
                val entryModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                val entryPolicy = e0.i0_2.a(e0.j_2.a, rowAlignment, composer, 0)
                val entryKeyHash = composer.compoundKeyHash
                val entryLocalMap = composer.currentCompositionLocalMap
                val entryMaterialized = G0.a_2.c(entryModifier, composer)
                val entryFactory = f1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(entryFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, entryPolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, entryLocalMap, f1.j_2.e)
                val entrySetKeyHash = f1.j_2.g
                if (composer.inserting || composer.rememberedValue() != entryKeyHash) {
                    W.a_2.u(entryKeyHash, composer, entryKeyHash, entrySetKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, entryMaterialized, f1.j_2.d)
                val keySize = b9.c1_2.f(16)
                val keyWeight = u1.t_2.a0
                val mutedColor = ColorPalette.mutedText
                ButtonsKt.BodyText(
                    key, null, mutedColor, keySize, keyWeight, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 199680, 0, 131026
                )
                ButtonsKt.BodyText(
                    app.ui.screens2.R3_2.a(labelRes, composer),
                    androidx.compose.foundation.layout.a_2.q(Modifier, 5f, 0.0f, 0.0f, 0.0f, 14),
                    mutedColor, 0L, null, 0L, null, 0L, 0, false, 2, null, null, null, composer, 48, 3072, 122872
                )
                composer.endNode()
                ButtonsKt.VerticalSpace(column, 8f, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // The image pane starts here and gets weight 3, three times the list's share of the
            // row.
            s0.a2_2.p(null, 0.0f, 0L, composer, 0)
            val imageWeight = 3.0f
            // The same positive-weight rule and clamp apply as for the list above.
            if (!(3.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            e0.c_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.b(
                        LayoutWeightElement(if (3.0f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true),
                        1.0f
                    ),
                    composer.consume(app.ralsarix.ui.X_2.a).p,
                    rectangle
                ),
                null,
                false,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2045857175, true, ScreenContentLambdas(27, onClick), composer, 54),
                composer,
                3072,
                6
            )
            composer.endNode()
        }
        return Unit
    }
}
