/*
 * Renders a notification info stream screen and its entry cards. InfoStreamRoute collects the view
 * model's uiState and passes its status and device name to InfoStreamContent, which puts a status
 * header and a body inside HeaderScaffold. A tap calls toggleNotifications; a false result opens a
 * rationale dialog whose confirm requests POST_NOTIFICATIONS, and a denial opens a dialog leading
 * to app settings. Cancelling either dialog pops back. InfoStreamItem draws one entry as a rounded
 * card.
 */
package app.ui3

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import components.ConfirmationDialog
import infostream.InfoStreamStatus
import app.infostream.InfoStreamViewModel
import app.ui4.HorizontalSpacer
import app.ui.components.VerticalSpacer
import ui.theme.LocalInsets as LocalAppDimens
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun InfoStreamRoute(viewModel: InfoStreamViewModel) {
	val context = LocalContext.current

	// Both flags use remember, so they reset when the route leaves composition or the activity is
	// recreated.
	val showSettingsDialog = remember { mutableStateOf(false) }
	val showRationaleDialog = remember { mutableStateOf(false) }

	val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
	// The callback runs after the system prompt: a grant goes to the view model with the current
	// context, and a denial switches to the settings dialog.
	val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
		if (granted) {
			viewModel.onPermissionGranted(context)
		} else {
			showSettingsDialog.value = true
		}
	}

	if (showSettingsDialog.value) {
		ConfirmationDialog(
			{},
			stringResource(R.string.info_dialog_title),
			stringResource(R.string.dialog_confirm) to {
				showSettingsDialog.value = false
				// Opens this app's system details page, found by a package URI built from its own
				// package name.
				context.startActivity(
					Intent(
						Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.fromParts("package", context.packageName, null)
					)
				)
			},
			stringResource(R.string.dialog_cancel) to {
				showSettingsDialog.value = false
				// With no dispatcher owner the safe calls do nothing, so cancel just closes the
				// dialog.
				backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
			}
		)
	}

	if (showRationaleDialog.value) {
		ConfirmationDialog(
			{},
			stringResource(R.string.info_dialog_title),
			stringResource(R.string.dialog_confirm) to {
				showRationaleDialog.value = false
				// Relaunches the permission request, and its result comes back through the
				// launcher callback above.
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			},
			stringResource(R.string.dialog_cancel) to {
				showRationaleDialog.value = false
				backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
			}
		)
	}

	// Keyed on Unit, so load runs once each time the route enters composition, not on every
	// recomposition.
	LaunchedEffect(Unit) {
		viewModel.load()
	}

	// Each new uiState emission recomposes the route and the content below.
	val uiState by viewModel.uiState.collectAsState()

	InfoStreamContent(
		uiState.status,
		uiState.device.name,
		{
			// The status is read from uiState at click time, and a false return means the view
			// model did not finish the toggle, so the rationale dialog is shown.
			if (!viewModel.toggleNotifications(context, uiState.status)) {
				showRationaleDialog.value = true
			}
		}
	)

	// Back leaves the current status before leaving the screen
	BackHandler(uiState.status != InfoStreamStatus.Idle) {
		// The handler is enabled only while status is not Idle; in Idle, back goes to the
		// dispatcher's other callbacks.
		viewModel.resetStatus()
	}
}

@Composable
fun InfoStreamContent(
	status: InfoStreamStatus,
	deviceName: String,
	onClick: () -> Unit
) {
	// The header gets only the status, while the body also gets the device name and the click
	// handler.
	HeaderScaffold(
		Modifier
			.fillMaxSize()
			.background(MaterialTheme.colorScheme.background)
			.statusBarsPadding(),
		header = { InfoStreamHeader(status) }
	) {
		InfoStreamBody(status, deviceName, onClick)
	}
}

@Composable
fun InfoStreamItem(infoStreamDto: InfoStreamDto, isPreview: Boolean, onCardClick: (() -> Unit)?) {
	// Keyed on the timestamp, so formatting in the system default zone reruns only when the
	// timestamp changes.
	val formattedTimestamp = remember(infoStreamDto.timestamp) {
		// Using default locale short date/time format
		val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)
		val localDateTime = LocalDateTime.ofInstant(infoStreamDto.timestamp, ZoneId.systemDefault())
		formatter.format(localDateTime)
	}

	// Both "sharing" and "share_device" share one icon, and "generic" and any unknown type both
	// use ic_action_name.
	val iconRes = remember(infoStreamDto.type) {
		when (infoStreamDto.type) {
			"urgent" -> R.drawable.accessibility_new
			"sharing", "share_device" -> R.drawable.wifi_sharing
			"update" -> R.drawable.update
			"legal" -> R.drawable.legal
			"generic" -> R.drawable.ic_action_name
			else -> R.drawable.ic_action_name // Default fallback
		}
	}

	val cornerRadius = 10.dp
	// The background is drawn before the clip, and the clickable is added after it, so the ripple
	// stays inside the rounded corners.
	var cardModifier = Modifier
		.padding(horizontal = LocalAppDimens.current.paddingMedium)
		.fillMaxWidth()
		.background(Color(0xFFF2F8FF), RoundedCornerShape(cornerRadius))
		.clip(RoundedCornerShape(cornerRadius))
	// Only sharing entries can be clicked
	if (infoStreamDto.isSharingType() && onCardClick != null) {
		// A click needs both a sharing type and a non-null callback, which is why the non-null
		// assertion cannot fail here.
		cardModifier = cardModifier.then(
			Modifier.clickable(
				interactionSource = null,
				indication = ripple(color = MaterialTheme.colorScheme.primary),
				onClick = onCardClick!!
			)
		)
	}

	// This padding comes after clickable, so the padded area is part of the touch target.
	Column(
		modifier = cardModifier
			.padding(
				start = LocalAppDimens.current.paddingMedium,
				top = 8.dp,
				end = LocalAppDimens.current.paddingMedium,
				bottom = LocalAppDimens.current.paddingLarge / 2
			)
	) {
		Text(
			formattedTimestamp,
			modifier = Modifier.align(Alignment.End),
			color = MaterialTheme.colorScheme.primary,
			style = MaterialTheme.typography.bodyMedium
		)
		if (isPreview.not()) {
			// A negative offset moves only where the icon is drawn, 10dp up toward the timestamp
			// line, while its layout slot stays where it was.
			Image(
				painter = painterResource(id = iconRes),
				contentDescription = null, // Decorative icon
				modifier = Modifier
					.size(22.dp)
					.offset(y = -cornerRadius),
				colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
			)
		}

		Row(verticalAlignment = Alignment.CenterVertically) {
			// A 7dp primary-colored circle acts as a bullet before the title.
			Spacer(
				Modifier
					.size(7.dp)
					.background(MaterialTheme.colorScheme.primary, CircleShape)
			)
			HorizontalSpacer()
			Text(
				infoStreamDto.title,
				color = MaterialTheme.colorScheme.primary,
				style = MaterialTheme.typography.titleMedium
			)
		}
		VerticalSpacer(4)
		// Previews show one line cut with an ellipsis, while the full view shows every line.
		Text(
			infoStreamDto.content,
			color = MaterialTheme.colorScheme.primary,
			overflow = if (isPreview) TextOverflow.Ellipsis else TextOverflow.Clip,
			maxLines = if (isPreview) 1 else Int.MAX_VALUE,
			style = MaterialTheme.typography.bodyMedium
		)
	}
}
