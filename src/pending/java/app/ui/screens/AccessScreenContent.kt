package app.ui.screens

import androidx.compose.runtime.X_2
import androidx.compose.runtime.Composer
import app.calibration.AutoLockState
import app.lock.ui4.LockSettingsState
import app.lock.ui5.AccessCategory
import app.lock.ui5.ScreenStyles
import app.onboarding2.CylinderTutorialSlotContent
import app.auth.reset.StateValueGetter
import app.compose.ComposableLambdas
import app.ui.screens2.StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.CheckboxItem
import app.ui4.EditableField
import app.ui4.HeadlineWithSubtitle
import app.ui4.PaddedTextButton
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import app.ui4.ColorSchemeCalls as AppColors
import app.ralsarix.ui.ChannelPanel
import app.ralsarix.ui.FlagToggler
import app.ralsarix.ui.RefreshReportsContinuation
import androidx.compose.material3.ColorScheme as ThemeColors
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import chart.CommonUtils
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.screen.access.share.OptionButton
import flow.InteractionChannel

/** Composable body shared by several screens; [id] selects which body is rendered. */
class AccessScreenContent(
    val p1: Any?,
    val p2: Any?,
    val p3: Boolean,
    val id: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Same fields as the primary constructor, taken in a different argument order. p2 is taken as
     * a lambda here.
     */
    constructor(p1: Any?, p3: Boolean, p2: () -> Unit, id: Int) : this(p1, p2, p3, id)

    /**
     * Takes p3 first and forwards p1, p2 and p3 unchanged.
     */
    constructor(p3: Boolean, p1: Any?, p2: Any?, id: Int) : this(p1, p2, p3, id)

    /**
     * id picks the body: 0 is a header, 1 and 2 a colored button, 3 a checkbox, 4 a padded button,
     * 5 an editable field, 6 a channel panel, and anything else the category picker.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                scope as e0.x_2
                // When both bits of mask 6 in changed are clear, 4 or 2 is set from
                // composer.changed(scope). Otherwise changed is kept. For example, changed 0 becomes 4
                // or 2.
                val flags = if (changed and 6 == 0) {
                    changed or if (composer.changed(scope)) 4 else 2
                } else {
                    changed
                }
                // The else branch is taken only when flags and 0x13 equal 18 and composer.skipping is
                // true. For example, flags 18 with C() true skips the body.
                if (flags and 0x13 != 18 || !composer.skipping) {
                    // Ordinals 0 to 7 each pick a title, and 7 uses the literal "Permissions". Any
                    // other ordinal throws.
                    var title = when ((p1 as ComposableHelpers).ordinal) {
                        0 -> CommonUtils.composeString(composer, 889541388, 2131821704, composer, false)
                        1 -> CommonUtils.composeString(composer, 889547979, 2131821711, composer, false)
                        2 -> CommonUtils.composeString(composer, 889544843, 2131821711, composer, false)
                        3 -> CommonUtils.composeString(composer, 889550999, 2131824113, composer, false)
                        4 -> CommonUtils.composeString(composer, 889554441, 2131821707, composer, false)
                        5 -> CommonUtils.composeString(composer, 889557515, 2131821709, composer, false)
                        6 -> CommonUtils.composeString(composer, 889562348, 2131824033, composer, false)
                        7 -> {
                            composer.startReplaceGroup(313177764)
                            composer.endReplaceGroup()
                            "Permissions"
                        }
                        else -> throw CommonUtils.noWhenBranchError(889539945, composer, false)
                    }
                    // The cast in the title's when still holds here, so p1.ordinal needs no second
                    // cast.
                    var subtitle = when (p1.ordinal) {
                        0 -> CommonUtils.composeString(composer, 889567316, 2131821705, composer, false)
                        1 -> CommonUtils.composeString(composer, 889574353, 2131824032, composer, false)
                        2 -> CommonUtils.composeString(composer, 889571025, 2131824032, composer, false)
                        3 -> CommonUtils.composeString(composer, 889577567, 2131824114, composer, false)
                        4 -> CommonUtils.composeString(composer, 889581265, 2131821708, composer, false)
                        5 -> CommonUtils.composeString(composer, 889584595, 2131821710, composer, false)
                        6 -> CommonUtils.composeString(composer, 889591219, 2131823919, composer, false)
                        7 -> CommonUtils.composeString(composer, 889587888, 2131822004, composer, false)
                        else -> throw CommonUtils.noWhenBranchError(889565964, composer, false)
                    }
                    HeadlineWithSubtitle(title, null, StringResources.stringResource(2131820700, composer), null, null, null, 0, composer, 0, 122)
                    // flags and 0xe passes only bits 1 to 3 on to the spacer.
                    ColumnHalfSpacer(scope, composer, flags and 0xe)
                    StyledText(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
                    RowSpacer(scope, 0.0f, composer, 1)
                    // p3 switches between two button labels. p2 must be a Function0 or the cast
                    // throws.
                    TextButton(StringResources.stringResource(if (p3) 2131821806 else 2131820830, composer), null, false, null, 0L, 0L, 0L, 0L, p2 as Function0<Unit>, composer, 0, 254)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                scope as e0.x_2
                // Same skip rule as id 0, but the raw changed value is tested with mask 0x11
                // against 16.
                if (changed and 0x11 != 16 || !composer.skipping) {
                    val label = StringResources.stringResource(2131821753, composer)
                    composer.startReplaceGroup(-383994267)
                    // p3 selects the theme's primary colors for background and foreground, and
                    // false falls back to the neutral palette.
                    val bg = if (p3) {
                        (composer.consume(AppColors.LocalThemeColors) as ThemeColors).primary
                    } else {
                        ColorPalette.neutralBackground
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-383990424)
                    val fg = if (p3) {
                        (composer.consume(AppColors.LocalThemeColors) as ThemeColors).onPrimary
                    } else {
                        ColorPalette.neutralContent
                    }
                    composer.endReplaceGroup()
                    // The button is enabled only while the lock is connected or bridge controlled.
                    TextButton(label, null, (p1 as AutoLockState).lockDto.isConnectedOrBridgeControlled(), null, bg, fg, 0L, 0L, p2 as Function0<Unit>, composer, 0, 202)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                scope as e0.x_2
                if (changed and 0x11 != 16 || !composer.skipping) {
                    val label = StringResources.stringResource(2131821753, composer)
                    composer.startReplaceGroup(-1544657424)
                    val bg = if (p3) {
                        (composer.consume(AppColors.LocalThemeColors) as ThemeColors).primary
                    } else {
                        ColorPalette.neutralBackground
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1544653581)
                    val fg = if (p3) {
                        (composer.consume(AppColors.LocalThemeColors) as ThemeColors).onPrimary
                    } else {
                        ColorPalette.neutralContent
                    }
                    composer.endReplaceGroup()
                    // Identical to id 1 except that p1 is read as LockSettingsState.
                    TextButton(label, null, (p1 as LockSettingsState).lockDto.isConnectedOrBridgeControlled(), null, bg, fg, 0L, 0L, p2 as Function0<Unit>, composer, 0, 202)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                scope as W.A_2
                val title = StringResources.stringResource(2131824290, composer)
                CheckboxItem(
                    title,
                    (p1 as LockAccessUserDto).level.isSelected,
                    p2 as Function1<Boolean, Unit>,
                    null,
                    p3,
                    null,
                    null,
                    composer,
                    0,
                    104,
                )
            }
            4 -> {
                scope as W.A_2
                val mod = (composer.consume(ThemeLocals.LocalInsets) as Dimensions)
                    .let { dims ->
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, dims.spacing, 0.0f, 0.0f, 13)
                    }
                    .let { sized ->
                        (p1 as e0.x_2).a(sized, G0.c_2.g0)
                    }
                val label = StringResources.stringResource(2131820849, composer)
                PaddedTextButton(label, mod, p3, p2 as Function0<Unit>, composer, 0, 0)
            }
            5 -> {
                scope as W.A_2
                val label = StringResources.stringResource(2131821420, composer)
                val state = m0.d0_2(0, 6, 7, 113)
                // The field accepts input only when p3 is false.
                val enabled = !p3
                val placeholder = StringResources.stringResource(2131821095, composer)
                EditableField(p1 as String, label, p2 as Function1<String, Unit>, null, null, false, false, null, null, enabled, placeholder, null, state, null, false, null, 0, composer, 0, 196608, 1012728)
            }
            6 -> {
                // scope may be null. It is cast but not used further.
                scope as RefreshReportsContinuation?
                ChannelPanel.instance.content(
                    p1 as InteractionChannel,
                    null,
                    p2 as s0.x2_2,
                    p3,
                    0L,
                    composer,
                    196608,
                    18,
                )
            }
            else -> {
                scope as e0.x_2
                val flags = if (changed and 6 == 0) {
                    changed or if (composer.changed(scope)) 4 else 2
                } else {
                    changed
                }
                if (flags and 0x13 != 18 || !composer.skipping) {
                    HeadlineWithSubtitle(StringResources.stringResource(2131820758, composer), null, StringResources.stringResource(2131820700, composer), null, null, null, 0, composer, 0, 122)
                    ColumnHalfSpacer(scope, composer, flags and 0xe)
                    StyledText(StringResources.stringResource(2131820662, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
                    RowSpacer(scope, 0.0f, composer, 1)

                    @Suppress("UNCHECKED_CAST")
                    val selection = p2 as X_2<AccessCategory>
                    // A null selection leaves both options unselected.
                    val selected1 = (selection.value as AccessCategory?) == AccessCategory.Other
                    composer.startReplaceGroup(5004770)
                    // A FlagToggler is built only when the stored value equals k_2.a. Later calls
                    // reuse the stored one, which depends only on selection.
                    val onToggle1 = composer.rememberedValue().let { cached ->
                        if (cached == androidx.compose.runtime.Composer.Empty) {
                            FlagToggler(selection, 22).also { composer.updateRememberedValue(it) }
                        } else {
                            cached
                        }
                    } as Function0<Unit>
                    composer.endReplaceGroup()
                    OptionButton(selected1, onToggle1, ScreenStyles.bodyStyle, ScreenStyles.captionStyle, false, composer, 3504, 16)
                    RowSpacer(scope, 8.0f, composer, 0)

                    val selected2 = (selection.value as AccessCategory?) == AccessCategory.Camera
                    composer.startReplaceGroup(5004770)
                    val onToggle2 = composer.rememberedValue().let { cached ->
                        if (cached == androidx.compose.runtime.Composer.Empty) {
                            FlagToggler(selection, 23).also { composer.updateRememberedValue(it) }
                        } else {
                            cached
                        }
                    } as Function0<Unit>
                    composer.endReplaceGroup()
                    // p3 reaches both the slot content and the second option's last flag argument.
                    val body = ComposableLambdas.composableLambda(-522636896, CylinderTutorialSlotContent(1, p3), composer)
                    OptionButton(selected2, onToggle2, ScreenStyles.hintStyle, body, p3, composer, 3504, 0)
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    RowSpacer(scope, 0.0f, composer, 1)
                    val label = StringResources.stringResource(2131820824, composer)
                    // The continue button stays disabled until a category has been picked.
                    val enabled = selection.value != null
                    composer.startReplaceGroup(-1633490746)
                    @Suppress("UNCHECKED_CAST")
                    val handler = p1 as Function1<AccessCategory, Unit>
                    // Unlike the toggles, this callback is also rebuilt when composer.changed(handler)
                    // is true, so a different p1 handler is picked up.
                    val changedHandler = composer.changed(handler)
                    val onToggle3 = composer.rememberedValue().let { cached ->
                        if (changedHandler || cached == androidx.compose.runtime.Composer.Empty) {
                            StateValueGetter(5, selection, handler).also { composer.updateRememberedValue(it) }
                        } else {
                            cached
                        }
                    } as Function0<Unit>
                    composer.endReplaceGroup()
                    TextButton(label, null, enabled, null, 0L, 0L, 0L, 0L, onToggle3, composer, 0, 250)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
