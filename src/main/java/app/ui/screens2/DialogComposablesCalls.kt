package app.ui.screens2

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import components.Widgets
import model.DialogAction

/** Dialog pieces in the form Kotlin code written Java-style calls them (the caller's Composer and changed flags last). */
object DialogComposables {
    /** Runs [content] (a composable lambda) with [contentColor] and [style] (merged into the current text style) provided. */
    fun provideContentStyle(contentColor: Color, style: TextStyle, content: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides LocalTextStyle.current.merge(style)) {
                Widgets.slot(Unit, content)
            }
        }

    /**
     * The alert dialog (AlertDialogWithActions) in the form SelectFingerprintFingerScreen calls it:
     * [confirmText] under [title], [dismissBtnData] and [cancelBtnData] before [confirmBtnData], the
     * last button; back or an outside tap runs [onDismiss]. [mask] marks defaulted parameters.
     */
    @JvmStatic
    fun AlertDialogWithActions(
        onDismiss: () -> Unit,
        confirmText: String,
        cancelBtnData: DialogAction?,
        confirmBtnData: DialogAction,
        dismissBtnData: DialogAction?,
        title: String?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = Widgets.show(composer) {
        app.ui.screens2.AlertDialogWithActions(
            onDismissRequest = { onDismiss.invoke() },
            text = confirmText,
            confirmButton = confirmBtnData,
            dismissButton = cancelBtnData,
            icon = dismissBtnData,
            subtitle = title,
        )
    }
}
