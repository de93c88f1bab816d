package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.InfoStreamDto

/**
 * The info stream composables in the call form of code written Java-style (InfoStreamItemContent,
 * ComposeDispatchLambda): the caller's composer and its changed flags are passed along.
 */
object InfoStreamComposables {
    /** [app.ui3.InfoStreamItem] for one entry, with the caller's composer and changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InfoStreamItem(
        infoStreamDto: InfoStreamDto,
        isPreview: Boolean,
        onCardClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = (@Composable { app.ui3.InfoStreamItem(infoStreamDto, isPreview, onCardClick) } as (Composer, Int) -> Unit)(composer, 0)
}

/** Whether the entry is a sharing invitation (only those cards are clickable), in getter form. */
internal fun InfoStreamDto.isSharingType(): Boolean = isSharingType
