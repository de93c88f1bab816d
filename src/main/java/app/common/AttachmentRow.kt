package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui3.AttachmentItem
import com.bravenex.ralsarix.core.dto.Attachment

/**
 * A report's attachment row (app.ui3's AttachmentItem) in the form app/screen/accessory's
 * ScreenContentDispatcher calls it: the caller's composer and flags last.
 */
fun AttachmentRow(attachment: Attachment, onClick: () -> Unit, composer: Composer, changed: Int) =
    (@Composable { AttachmentItem(attachment, onClick) } as (Composer, Int) -> Unit)(composer, 0)
