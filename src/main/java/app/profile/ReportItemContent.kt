package app.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bravenex.ralsarix.dto.AccountImage

/**
 * One entry of the account image picker (app.lock.ui.ActionLambda kind 4 registers one item per
 * entry of [images], AccountImages.images): the image, framed when it is the picked one
 * ([ProfileScreenState.selectedImage], as the picker's header frames it); a tap hands the image to
 * [onSelect]. Kind 0 is the only kind the first commit builds.
 */
class ReportItemContent(
    private val images: List<AccountImage>,
    private val state: ProfileScreenState,
    private val onSelect: (Any?) -> Any?,
    private val kind: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val image = images[index]
        (@Composable {
            val shape = RoundedCornerShape(4.dp)
            val framed = if (state.selectedImage == image) {
                Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
            } else {
                Modifier
            }
            AsyncImage(
                image.modelForPainter,
                null,
                Modifier.padding(4.dp).aspectRatio(1f).then(framed).clip(shape).clickable { onSelect(image) },
                contentScale = ContentScale.Crop,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
