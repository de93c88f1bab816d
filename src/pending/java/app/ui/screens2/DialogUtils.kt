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
import java.io.Closeable
import java.io.Serializable

/**
 * A null argument does nothing. Runtime exceptions from close() propagate, while checked
 * exceptions are dropped.
 */
fun tryRelease(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
            // checked failures while closing are ignored
        }
    }
}

/**
 * An IntArray is widened element by element, so [1, 2] becomes [1L, 2L]. A LongArray is returned
 * as the same instance, and anything else, including null, yields null.
 */
val Serializable?.toLongArray: LongArray?
    get() {
        if (this is IntArray) {
            val longArray = LongArray(this.size)
            var i = 0
            while (i < this.size) {
                longArray[i] = this[i].toLong()
                ++i
            }
            return longArray
        }
        if (this is LongArray) {
            return this
        }
        return null
    }

fun DismissableDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2107565491)
    // Slot bits are 4 for a changed onDismiss and 2 for an unchanged one. Skipping needs the
    // unchanged value 2 with the forced bit clear.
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
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        DismissableDialog(onDismiss, updatedComposer, changed or 1)
    }
}

@OptIn(InternalComposeApi::class)
fun AlertDialogLayout(
    onDismissRequest: () -> Unit,
    confirmButton: ComposableContent,
    modifier: Modifier?,
    icon: ComposableContent?,
    dismissButton: ComposableContent?,
    content: ComposableContent,
    composer: Composer,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(688649451)
    // Each parameter owns a group of bits in dirty: 0x6 for onDismissRequest, 0x30 for
    // confirmButton, and so on. Within a group, 2 << (3 * index) means unchanged and 4 << (3 *
    // index) means changed. Bits the caller already set are kept.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(confirmButton)) 32 else 16)
    }
    val modifierDefault = default and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier gets both bits of its group, so it never counts as changed.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val iconDefault = default and 8
    var currentIcon = icon
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(icon)) 2048 else 1024)
    }
    var dirtyAll = dirty or 0x6000
    val dismissDefault = default and 0x20
    var currentDismissButton = dismissButton
    if (dismissDefault != 0) {
        dirtyAll = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(dismissButton)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    // 0x92493 selects the forced bit plus the low bit of each group. 599186 (0x92492) means every
    // group reports unchanged and no recomposition was forced.
    if ((0x92493 and dirtyAll) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        // The dismiss button resolves to null when its default bit (0x20) is set.
        var resolvedDismissButton: ComposableContent? = null
        if (iconDefault != 0) {
            currentIcon = null
        }
        if (dismissDefault == 0) {
            resolvedDismissButton = currentDismissButton
        }
        val shape = ShapeTokens.resolve(DialogTokens.containerShape, composer)
        val colorSchemeLocal = ColorSchemes.local
        // Masking with 0x3ffffe clears the forced bit and keeps only the group bits that
        // DialogFrame receives.
        DialogFrame.render(
            onDismissRequest, confirmButton, currentModifier, currentIcon, resolvedDismissButton, content, shape,
            composer.consume(colorSchemeLocal).containerColor,
            ColorSchemes.resolve(DialogTokens.iconColor, composer),
            composer.consume(colorSchemeLocal).contentColor,
            composer.consume(colorSchemeLocal).contentColor,
            null,
            composer,
            dirtyAll and 0x3ffffe
        )
        // The restart lambda captures the resolved values, so a restarted pass sees the same
        // dismiss button.
        currentDismissButton = resolvedDismissButton
    }
    // The default mask is passed again so defaults are resolved the same way on restart.
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        AlertDialogLayout(
            onDismissRequest,
            confirmButton,
            currentModifier,
            currentIcon,
            currentDismissButton,
            content,
            updatedComposer,
            changed or 1,
            default
        )
    }
}

fun AlertDialogWithActions(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: DialogAction,
    dismissButton: DialogAction?,
    icon: DialogAction?,
    subtitle: String?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-1781823285)
    val base = (if ((changed and 6) == 0) changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2) else changed) or
        (if (composer.changed(text)) 32 else 16) or
        (if (composer.changed(confirmButton)) 256 else 128)
    val dismissDefault = default and 8
    val withDismiss = if (dismissDefault != 0) {
        base or 0xc00
    } else {
        base or (if (composer.changed(dismissButton)) 2048 else 1024)
    }
    val iconDefault = default and 0x10
    var currentIcon = icon
    val withIcon = if (iconDefault != 0) {
        withDismiss or 0x6000
    } else {
        withDismiss or (if (composer.changed(icon)) 16384 else 8192)
    }
    val subtitleDefault = default and 0x20
    var currentSubtitle = subtitle
    val dirty = if (subtitleDefault != 0) {
        withIcon or 0x30000
    } else {
        withIcon or (if (composer.changed(subtitle)) 131072 else 65536)
    }
    val currentDismissButton: DialogAction?
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
        // When skipped, the caller's dismiss button is kept so the restart lambda still holds it.
        currentDismissButton = dismissButton
    } else {
        currentDismissButton = if (dismissDefault != 0) null else dismissButton
        if (iconDefault != 0) {
            currentIcon = null
        }
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        BasicDialogs.dialog(
            onDismissRequest,
            d_2.e(Modifier, 1.0F),
            DialogOptions(7),
            ComposableContents.remember(
                -785523707,
                ActionDialogContent(currentSubtitle, currentIcon, currentDismissButton, confirmButton, text, 3),
                composer
            ),
            composer,
            dirty and 0xe or 0xdb0,
            0
        )
    }
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        AlertDialogWithActions(
            onDismissRequest,
            text,
            confirmButton,
            currentDismissButton,
            currentIcon,
            currentSubtitle,
            updatedComposer,
            changed or 1,
            default
        )
    }
}

fun AlertDialogWithText(
    onDismissRequest: () -> Unit,
    text: String,
    confirmLabel: String?,
    dismissAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-113191164)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    val labelDefault = default and 4
    var currentLabel = confirmLabel
    var currentAction = dismissAction
    if (labelDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(confirmLabel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // A defaulted dismissAction is always marked unchanged.
        dirty = dirty or (if ((default and 8) == 0 && composer.changedInstance(dismissAction)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // On a forced restart with valid defaults, the values resolved earlier are kept instead of
        // being recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((default and 8) != 0) {
                // Clears the dismissAction group, because its value comes from onDismissRequest
                // rather than from the caller.
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (labelDefault != 0) {
                currentLabel = null
            }
            if ((default and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
                // Without an explicit dismissAction, the confirm button runs onDismissRequest.
                currentAction = onDismissRequest
            }
        }
        composer.endDefaults()
        val confirmButton = ComposableContents.remember(-102123459, ActionButtonContent(26, currentAction), composer)
        val modifier = d_2.e(Modifier, 1.0F)
        // The replace group keeps later slots aligned whether or not a label exists, because the
        // remember call inside it is conditional.
        composer.startReplaceGroup(-1402511889)
        val label = currentLabel
        val labelContent = if (label != null) {
            ComposableContents.remember(-2048568578, StringContent(label, 10), composer)
        } else {
            null
        }
        composer.endReplaceGroup()
        // A default mask of 24 includes bit 8, so AlertDialogLayout resolves the icon to null. The
        // label content becomes its dismissButton.
        AlertDialogLayout(
            onDismissRequest,
            confirmButton,
            modifier,
            null,
            labelContent,
            ComposableContents.remember(1734138200, StringContent(text, 11), composer),
            composer,
            dirty and 0xe or 0x1801b0,
            24
        )
    }
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        AlertDialogWithText(
            onDismissRequest,
            text,
            currentLabel,
            currentAction,
            updatedComposer,
            changed or 1,
            default
        )
    }
}

fun AnimatedTextVisibility(
    visible: Boolean,
    text: String,
    modifier: Modifier.Companion,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1311036015)
    val dirty = (if (composer.changed(visible)) 4 else 2) or changed or (if (composer.changed(text)) 32 else 16) or 0x180
    var currentModifier = modifier
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        currentModifier = Modifier
        composer.startReplaceGroup(1849434622)
        var rememberedState = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedState == empty) {
            // The shown state starts from the first value of visible and is not reset by this call
            // afterwards.
            rememberedState = c_2.z(visible)
            composer.updateRememberedValue(rememberedState)
        }
        @Suppress("UNCHECKED_CAST")
        val shownState = rememberedState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1633490746)
        // Group value 4 means visible changed. The effect is then rebuilt so it captures the new
        // value.
        val visibleChanged = (dirty and 0xe) == 4
        var rememberedEffect = composer.rememberedValue()
        if (visibleChanged || rememberedEffect == empty) {
            rememberedEffect = VisibilityEffect(visible, shownState, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        c_2.f(composer, visible, effect)
        if (shownState.value) {
            // Shifting right by 3 moves the text and modifier groups (0x30, 0x180) into
            // TextContent's first two groups (0x6, 0x30), for example 0x30 >> 3 = 0x6.
            TextContent((dirty shr 3) and 0x7e, 0, currentModifier, composer, text)
        }
    }
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        AnimatedTextVisibility(visible, text, currentModifier, updatedComposer, changed or 1)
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
    val tonalElevation = DialogDefaults.tonalElevation
    composer.startRestartGroup(1146748502)
    val dirty = changed or 0x30 or
        (if (composer.changedInstance(title)) 2048 else 1024) or
        (if (composer.changed(shape)) 131072 else 65536) or
        (if (composer.changed(color)) 1048576 else 524288) or
        (if (composer.changed(tonalElevation)) 8388608 else 4194304) or
        (if (composer.changed(buttonContentColor)) 67108864 else 33554432) or
        (if (composer.changed(iconContentColor)) 536870912 else 268435456)
    val dirty1 = (if (composer.changed(titleContentColor)) 4 else 2) or (if (composer.changed(textContentColor)) 32 else 16)
    val surfaceModifier: Modifier.Companion
    // Both masks require every group to report unchanged (0x12492492 and 0x12) with the forced bit
    // clear.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        surfaceModifier = modifier
    } else {
        surfaceModifier = Modifier
        val surfaceContent = ComposableContents.remember(
            388657905,
            DialogSurfaceContent(title, text, iconContentColor, titleContentColor, textContentColor, buttonContentColor, content),
            composer
        )
        // Shifting by 12 moves the shape and color groups into Surface's second and third groups:
        // 0x20000 becomes 0x20 and 0x100000 becomes 0x100. Shifting by 9 moves tonalElevation to
        // 0xe000.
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

fun TextContent(
    changed: Int,
    default: Int,
    modifier: Modifier,
    composer: Composer,
    text: String
) {
    composer.startRestartGroup(431298103)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = default and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        // Remembering the dismiss action keeps the same instance across recompositions, so
        // BasicDialogs.dialog is not handed a new lambda each time.
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = DefaultDismissAction(2)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissRequest = remembered as () -> Unit
        composer.endReplaceGroup()
        BasicDialogs.dialog(
            onDismissRequest,
            d_2.e(currentModifier, 1.0F),
            null,
            ComposableContents.remember(460694717, StringContent(text, 16), composer),
            composer,
            3078,
            4
        )
    }
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        TextContent(changed or 1, default, currentModifier, updatedComposer, text)
    }
}

@OptIn(InternalComposeApi::class)
fun TextStyleProvider(
    color: Long,
    textStyle: TextSpec,
    content: ComposableContent,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-671066421)
    var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(textStyle)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val textStyleLocal = TextStyles.local
        // The given style is merged onto the current local style, so fields it leaves unset come
        // from the surrounding style.
        val mergedStyle = composer.consume(textStyleLocal).merge(textStyle)
        val providedValues = arrayOf<ProvidedValue<*>>(
            h1.i(color, ContentColors.local),
            textStyleLocal.provides(mergedStyle)
        )
        // Shifting right by 3 moves the content group from 0x180 to 0x30, the group that receives
        // content.
        c_2.b(providedValues, content, composer, ((dirty shr 3) and 0x70) or 8)
    }
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        TextStyleProvider(color, textStyle, content, updatedComposer, changed or 1)
    }
}
