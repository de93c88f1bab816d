/*
 * Holds reusable composable lambdas: a camera image 32 dp tall, a padded row with an icon then a
 * text, and an icon centered across the full width. The icons and the text are referenced by raw
 * resource ids.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.IconView as ImageSaverIcon
import app.ui4.HorizontalSpacer as horizontalSpacer
import com.bravenex.ralsarix.R

internal val CameraIconContent: @Composable () -> Unit = {
    ImageSaverIcon(R.drawable.screen_camera, null, modifier = Modifier.height(32.dp), contentScale = ContentScale.Fit)
}

/**
 * Used as the tooltip's content in CameraSheetContent.
 */
internal val IconWithLabel: @Composable () -> Unit = {
    Row(Modifier.padding(8.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(2131231162), null)
        // Leaves an 8 dp gap between the icon and the text.
        horizontalSpacer(8.dp)
        Text(stringResource(2131822260))
    }
}

/**
 * Despite its name, this draws only a centered icon.
 */
internal val LabelSpacer: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Icon(painterResource(2131231265), null)
    }
}
