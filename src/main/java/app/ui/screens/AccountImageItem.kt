@file:JvmName("AccountImageItems")

package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.dto.DefaultAccountImage

/**
 * One of the app's default account images in the profile image choice (ScreenContentLambda kind 4):
 * a square image, framed in the primary colour while [selected]; a tap hands the image to [onSelect].
 */
@Composable
fun AccountImageItem(
    modifier: Modifier,
    image: DefaultAccountImage,
    selected: Boolean,
    onSelect: (DefaultAccountImage) -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
    val framed = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
    Image(
        painter = painterResource(image.resource),
        contentDescription = image.name,
        modifier = modifier.aspectRatio(1f).then(framed).clip(shape).clickable { onSelect(image) },
        contentScale = ContentScale.Crop,
    )
}
