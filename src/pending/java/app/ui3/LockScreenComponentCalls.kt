package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.detail.LocalAttachment

/**
 * The composables of LockScreenComponents.kt under the facade name the screen dispatcher
 * (app.screen.accessory.ScreenContentDispatcher) calls them by, with the caller's composer. A type
 * alias: its file facade is LockScreenComponentsKt, and a class named LockScreenComponents would
 * stand beside it.
 */
typealias LockScreenComponents = LockScreenComponentCalls

object LockScreenComponentCalls {

    /** One attachment row ([AttachmentRow]) with its delete action. */
    @Suppress("UNUSED_PARAMETER")
    fun AttachmentRow(attachment: LocalAttachment, onDeleteClicked: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { app.ui3.AttachmentRow(attachment, onDeleteClicked) } as (Composer, Int) -> Unit)(composer, 0)
}
