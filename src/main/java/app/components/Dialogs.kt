package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/**
 * The lock settings' option sheets in the call form their Java builder uses
 * (app.calibration.CalibrationScreenBuilder): the [title] slot (the close bar) above the scrolling
 * [content] slot, which takes the column scope. [modifier] and [extra] are left at their defaults
 * ([mask]).
 */
object Dialogs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingDialog(title: Any?, modifier: Modifier?, extra: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
                Widgets.slot(Unit, title)
                Widgets.slot(this, content)
            }
        }
}
