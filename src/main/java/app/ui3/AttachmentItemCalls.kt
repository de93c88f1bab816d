package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.Attachment

/** [AttachmentItem] in the form the report summary (app/abus/ui's ScreenContent) calls it: the caller's composer and flags last. */
object AttachmentItem {
    fun attachmentItem(attachment: Attachment, onClick: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { AttachmentItem(attachment, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}
