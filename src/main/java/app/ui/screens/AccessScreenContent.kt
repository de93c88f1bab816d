package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.auth.reset.StateValueGetter
import app.calibration.AutoLockState
import app.lock.ui4.LockSettingsState
import app.lock.ui5.AccessCategory
import app.lock.ui5.ScreenStyles
import app.ralsarix.ui.FlagToggler
import app.ui4.CheckboxItem
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.EditableField
import app.ui4.HeadlineWithSubtitle
import app.ui4.PaddedTextButton
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.screen.access.share.OptionButton
import components.Widgets
import ui.theme.ColorPalette
import ui.theme.LocalInsets

/**
 * Composable bodies shared by several screens, as the slot lambdas (scope, composer, changed) those
 * screens remember; [id] selects the body:
 * - 0: the permission explanation of the permission type [p1] (an enum; its ordinal picks the
 *   texts), with the settings button ([p3]) or the OK button, running [p2];
 * - 1 and 2: the auto-lock test button, filled in the primary colours while [p3]; enabled while
 *   the lock ([p1]: AutoLockState, or LockSettingsState for 2) is connected or bridge controlled;
 * - 3: the checkbox of the access user [p1] (its admin level), reporting to [p2], enabled by [p3];
 * - 4: the padded button of the column [p1], centred, enabled by [p3], running [p2];
 * - 5: the note field with the text [p1], reporting to [p2], read-only while [p3];
 * - anything else: the access category picker: the category state [p2] (MutableState of
 *   AccessCategory?), the continue button handing the picked category to [p1].
 */
class AccessScreenContent(
    val p1: Any?,
    val p2: Any?,
    val p3: Boolean,
    val id: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /** Same fields as the primary constructor, taken in a different argument order. */
    constructor(p1: Any?, p3: Boolean, p2: () -> Unit, id: Int) : this(p1, p2, p3, id)

    /** Takes p3 first and forwards p1, p2 and p3 unchanged. */
    constructor(p3: Boolean, p1: Any?, p2: Any?, id: Int) : this(p1, p2, p3, id)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) { Body(scope) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body(scope: Any?) {
        when (id) {
            0 -> {
                val column = scope as ColumnScope
                // Ordinals 0 to 7 each pick a title and subtitle; 7 uses the literal "Permissions".
                val ordinal = (p1 as Enum<*>).ordinal
                val title = when (ordinal) {
                    0 -> stringResource(2131821704)
                    1, 2 -> stringResource(2131821711)
                    3 -> stringResource(2131824113)
                    4 -> stringResource(2131821707)
                    5 -> stringResource(2131821709)
                    6 -> stringResource(2131824033)
                    7 -> "Permissions"
                    else -> throw NoWhenBranchMatchedException()
                }
                val subtitle = when (ordinal) {
                    0 -> stringResource(2131821705)
                    1, 2 -> stringResource(2131824032)
                    3 -> stringResource(2131824114)
                    4 -> stringResource(2131821708)
                    5 -> stringResource(2131821710)
                    6 -> stringResource(2131823919)
                    7 -> stringResource(2131822004)
                    else -> throw NoWhenBranchMatchedException()
                }
                HeadlineWithSubtitle(title, subtitle = stringResource(2131820700))
                column.ColumnHalfSpacer()
                StyledText(subtitle)
                column.RowSpacer()
                // p3 switches between the two button labels.
                TextButton(stringResource(if (p3) 2131821806 else 2131820830), enabled = true, onClick = { (p2 as () -> Any?)() })
            }
            1, 2 -> {
                val label = stringResource(2131821753)
                // p3 selects the theme's primary colours; false falls back to the neutral palette.
                val background = if (p3) MaterialTheme.colorScheme.primary else ColorPalette.neutralBackground
                val content = if (p3) MaterialTheme.colorScheme.onPrimary else ColorPalette.neutralContent
                val lock = if (id == 1) (p1 as AutoLockState).lockDto else (p1 as LockSettingsState).lockDto
                TextButton(
                    label,
                    enabled = lock.isConnectedOrBridgeControlled,
                    containerColor = background,
                    contentColor = content,
                    onClick = { (p2 as () -> Any?)() },
                )
            }
            3 -> {
                CheckboxItem(
                    stringResource(2131824290),
                    (p1 as LockAccessUserDto).level.isAdmin,
                    p2 as (Boolean) -> Unit,
                    enabled = p3,
                )
            }
            4 -> {
                val column = p1 as ColumnScope
                val modifier = with(column) {
                    Modifier.padding(top = LocalInsets.current.spacing).align(Alignment.CenterHorizontally)
                }
                PaddedTextButton(stringResource(2131820849), modifier, p3) { (p2 as () -> Any?)() }
            }
            5 -> {
                // The field accepts input only while p3 is false.
                EditableField(
                    p1 as String, stringResource(2131821420), p2 as (String) -> Unit, null,
                    stringResource(2131821095), p3, !p3, null, null, false, null, null,
                    KeyboardOptions(imeAction = ImeAction.Done), null, false, null, Int.MAX_VALUE,
                    currentComposer, 0, 0, 0,
                )
            }
            else -> {
                val column = scope as ColumnScope
                HeadlineWithSubtitle(stringResource(2131820758), subtitle = stringResource(2131820700))
                column.ColumnHalfSpacer()
                StyledText(stringResource(2131820662))
                column.RowSpacer()
                val selection = p2 as MutableState<AccessCategory?>
                // A null selection leaves both options unselected.
                val onOther = remember { FlagToggler(selection, 22) } as () -> Unit
                OptionButton(
                    selection.value == AccessCategory.Other, onOther,
                    icon = { Widgets.slot(Unit, ScreenStyles.bodyStyle) },
                    content = { Widgets.slot(Unit, ScreenStyles.captionStyle) },
                    enabled = true,
                )
                column.RowSpacer(8.dp)
                val onCamera = remember { FlagToggler(selection, 23) } as () -> Unit
                OptionButton(
                    selection.value == AccessCategory.Camera, onCamera,
                    icon = { Widgets.slot(Unit, ScreenStyles.hintStyle) },
                    content = { Widgets.slot(Unit, ScreenStyles.captionStyle) },
                    enabled = p3,
                )
                column.ColumnWeightSpacer()
                column.RowSpacer()
                val handler = p1 as (AccessCategory) -> Unit
                // Rebuilt when the handler changes, so a different p1 handler is picked up.
                val onContinue = remember(handler) {
                    StateValueGetter(5, selection as MutableState<Any>) { handler(it as AccessCategory) }
                }
                // The continue button stays disabled until a category has been picked.
                TextButton(stringResource(2131820824), enabled = selection.value != null, onClick = onContinue)
            }
        }
    }
}
