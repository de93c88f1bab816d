/*
 * Defines composable lambdas for the camera screen's sheet, tooltip and label. ModalSheet wraps
 * SheetContent, which is a headline with a subtitle, a spacer and body text, all taken from raw
 * string resource ids. Tooltip renders IconWithLabel on the primary color.
 */
package app.camera.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.components.bodyText
import app.ui.components.headlineWithSubtitle
import app.ui.components.modalSheet
import app.ui.components.spacer
import com.bravenex.ralsarix.camera.StationCamera

internal val SheetContent: @Composable ColumnScope.() -> Unit = {
    headlineWithSubtitle(stringResource(2131822258), subtitle = stringResource(2131820700))
    spacer()
    bodyText(stringResource(2131822259))
}

internal val ModalSheet: @Composable BoxScope.() -> Unit = {
    modalSheet(content = SheetContent)
}

/**
 * The 54 in RoundedCornerShape is a percent, so at 50 or more the ends are fully round.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val Tooltip: @Composable TooltipScope.() -> Unit = {
	PlainTooltip(
		shape = RoundedCornerShape(54),
		contentColor = Color.White,
		containerColor = MaterialTheme.colorScheme.primary,
		content = IconWithLabel,
	)
}

/**
 * Shows the camera's dvrChannelName as plain text.
 */
internal val CameraLabel: @Composable (StationCamera) -> Unit = { camera: StationCamera ->
    Text(camera.dvrChannelName)
}
