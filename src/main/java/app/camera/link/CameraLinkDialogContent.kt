package app.camera.link

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The camera link screen's info dialog (LinkCameraViewModel.refresh, opened from the camera panel's
 * info box): the two explanations of linking a camera with locks, each beside its picture, laid out
 * as the link info rows of ScreenComposables' ScreenContent.
 */
@Composable
fun CameraLinkDialogContent(@Suppress("UNUSED_PARAMETER") viewModel: LinkCameraViewModel) {
    Column {
        LinkInfoRow(R.drawable.ic_link_info_first, R.string.link_info_first)
        HorizontalDivider()
        LinkInfoRow(R.drawable.ic_link_info_second, R.string.link_info_second)
    }
}

@Composable
private fun LinkInfoRow(image: Int, text: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(image), null)
        Spacer(Modifier.width(16.dp))
        Text(stringResource(text))
    }
}


