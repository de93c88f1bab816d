package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.CloseButton
import app.ui4.TopAppBar
import ui.theme.LocalInsets

/**
 * The settings dialogs' top bar (CalibrationScreenBuilder's sheets) in the Java-style call form:
 * app.ui4's TopAppBar whose navigation is the close cross running [onClose] (the dialog's
 * dismiss). [mask] bits 0-2, 4 and 5 leave the modifier, title, actions, padding and colour at the
 * bar's defaults.
 */
object DialogButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CloseButton(
        modifier: Modifier?, title: Any?, actions: Any?, onClose: Function0<*>?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = (@Composable {
        TopAppBar(
            modifier = modifier ?: Modifier,
            title = (title as? @Composable () -> Unit) ?: {},
            navigationIcon = { CloseButton(onClose?.let { close -> { close.invoke(); Unit } }) },
            actions = (actions as? @Composable () -> Unit) ?: {},
            contentPadding = contentPadding
                ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
            contentColor = if (mask and (1 shl 5) != 0 || contentColor == 0L) LocalContentColor.current else Color(contentColor.toULong()),
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}
