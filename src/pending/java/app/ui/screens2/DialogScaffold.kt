// Library copy (stays out of the build): material3 internals, the dialog scaffold pieces of the DialogUtils facade (README: app/ui/screens2/{DialogComposables,DialogScaffold}); no own code calls DismissableDialog/DialogSurface/TextStyleProvider
@file:JvmName("DialogUtils")
@file:JvmMultifileClass

package app.ui.screens2

import actions.DefaultDismissAction
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier
import buttons.ActionButtonContent
import com.google.android.gms.internal.measurement.h1
import app.ui4.ComposableContent
import composition.ComposableContents
import dialogparts.DialogSurfaceContent
import dialogparts.VisibilityEffect
import dialogs.ActionDialogContent
import dialogs.DialogScaffolds
import graphics.ShapeSpec
import material.BasicDialogs
import material.ColorSchemes
import material.ContentColors
import material.DialogDefaults
import material.DialogFrame
import material.ShapeTokens
import material.Surfaces
import material.TextStyles
import model.DialogAction
import screens.DismissContent
import strings.StringContent
import text.TextSpec
import tokens.DialogTokens
import window.DialogOptions

/**
 * Shows a dialog through DialogScaffolds.scaffold, with both of its content slots remembered from
 * onDismiss; onDismiss is the only argument compared between compositions.
 */
fun DismissableDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2107565491)
    // onDismiss's slot is 4 when its instance changed and 2 when not, so with bit 0 of changed
    // clear the test equals 2 only for an unchanged callback. Example: the same lambda and changed
    // = 0 give 2 and 3 = 2, and the body is skipped if the composer is skipping.
    if ((((if (composer.changedInstance(onDismiss)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        DialogScaffolds.scaffold(
            null,
            ComposableContents.remember(-1082287178, DismissContent(5, onDismiss), composer),
            0.0F,
            0.0F,
            false,
            false,
            false,
            null,
            ComposableContents.remember(-666845635, DismissContent(6, onDismiss), composer),
            composer,
            100663344,
            253
        )
    }
    // The restart passes changed or 1; bit 0 makes the skip test fail, so a recomposition of this
    // scope always runs the body.
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        DismissableDialog(onDismiss, updatedComposer, changed or 1)
    }
}

fun DialogSurface(
    content: ComposableContent,
    modifier: Modifier.Companion,
    title: ComposableContent?,
    text: ComposableContent?,
    shape: ShapeSpec,
    color: Long,
    buttonContentColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    composer: Composer,
    changed: Int
) {
    // Read on every composition and compared below, so a different value from DialogDefaults
    // re-runs the body.
    val tonalElevation = DialogDefaults.tonalElevation
    composer.startRestartGroup(1146748502)
    // Each argument owns a 3-bit slot from bit 1 upward: 0x30 fixes the modifier's slot, and each
    // compared argument adds its slot's upper bit when changed and its lower bit when not, for
    // example 131072 or 65536 for shape.
    val dirty = changed or 0x30 or
        (if (composer.changedInstance(title)) 2048 else 1024) or
        (if (composer.changed(shape)) 131072 else 65536) or
        (if (composer.changed(color)) 1048576 else 524288) or
        (if (composer.changed(tonalElevation)) 8388608 else 4194304) or
        (if (composer.changed(buttonContentColor)) 67108864 else 33554432) or
        (if (composer.changed(iconContentColor)) 536870912 else 268435456)
    // Continues the slots in a second word for titleContentColor and textContentColor.
    val dirty1 = (if (composer.changed(titleContentColor)) 4 else 2) or (if (composer.changed(textContentColor)) 32 else 16)
    val surfaceModifier: Modifier.Companion
    // Skipping needs the unchanged bit in every masked slot of both words, bit 0 clear and a
    // composer that is skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        // modifier's type is Modifier.Companion, whose only value is Modifier, so both branches
        // hand the same modifier to the restart.
        surfaceModifier = modifier
    } else {
        surfaceModifier = Modifier
        val surfaceContent = ComposableContents.remember(
            388657905,
            DialogSurfaceContent(title, text, iconContentColor, titleContentColor, textContentColor, buttonContentColor, content),
            composer
        )
        // Moves each slot to the position it has in the surface call: shape from bits 16-18 to
        // 4-6, color from 19-21 to 7-9, and tonal elevation from 22-24 to 13-15. Example: a
        // changed shape sets bit 17, which becomes 0x20.
        val shifted = dirty shr 12
        Surfaces.surface(
            surfaceModifier,
            shape,
            color,
            0L,
            tonalElevation,
            0.0F,
            surfaceContent,
            composer,
            (shifted and 0x380) or ((shifted and 0x70) or 0xc00006) or ((dirty shr 9) and 0xe000),
            104
        )
    }
    // Restarts with bit 0 set, so the recomposed call always runs its body.
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        DialogSurface(
            content,
            surfaceModifier,
            title,
            text,
            shape,
            color,
            buttonContentColor,
            iconContentColor,
            titleContentColor,
            textContentColor,
            updatedComposer,
            changed or 1
        )
    }
}

/**
 * Builds two provided values, one from color and one giving TextStyles.local the merged style, and
 * passes them with content to a further call.
 */
@OptIn(InternalComposeApi::class)
fun TextStyleProvider(
    color: Long,
    textStyle: TextSpec,
    content: ComposableContent,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-671066421)
    // color and textStyle are always compared. Example: nothing changed and changed = 0 gives 2 |
    // 16 | 128 = 146, which passes the skip test; a changed color gives 148, and the body runs.
    var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(textStyle)) 32 else 16)
    // content's slot is computed only when the caller left its two low bits zero; otherwise the
    // caller's state is kept.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val textStyleLocal = TextStyles.local
        // Reads the current value of TextStyles.local at this point, so the merged result depends
        // on any outer provider of that local.
        val mergedStyle = composer.consume(textStyleLocal).merge(textStyle)
        val providedValues = arrayOf<ProvidedValue<*>>(
            h1.i(color, ContentColors.local),
            textStyleLocal.provides(mergedStyle)
        )
        // Shifting by 3 moves content's slot from bits 7-9 to bits 4-6 in the flags passed on.
        c_2.b(providedValues, content, composer, ((dirty shr 3) and 0x70) or 8)
    }
    // Restarts with bit 0 set, so the skip test fails and the body runs.
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        TextStyleProvider(color, textStyle, content, updatedComposer, changed or 1)
    }
}
