/*
 * Renders the keycard backup screen in Compose. KeycardScreen reads the view model's state flow
 * and passes it, with the view model's callbacks, to KeycardContent. It also asks the view model
 * to refresh on each lifecycle start. KeycardContent cross-fades between steps keyed by the
 * state's createKeycardBackup value and hands each step's layout to KeycardStepContent.
 * KeycardBackupInfo lays out one such step as an image, a headline with subtitle, a description
 * and a tappable info message.
 */
package app.ui3

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import app.ui2.KeycardState
import app.ui4.ColumnHalfSpacer as HalfSpacer
import app.ui4.ColumnWeightSpacer as WeightSpacer
import app.ui4.StyledText
import app.ui4.HeadlineWithSubtitle as Headline
import app.ui4.ShowMessageWithIcon
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets as LocalDimensions
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
fun KeycardScreen(
    viewModel: KeycardBackupViewModel,
) {
    // collectAsState subscribes for as long as this composable stays in the composition, and
    // reading value here recomposes the screen whenever the view model emits a new state.
    val screenState = viewModel.liveState.collectAsState().value

    // The callbacks are bound references to view model methods, so the content composables see
    // only plain function types.
    KeycardContent(
        screenState,
        viewModel.serial.toProduct(),
        viewModel.qrCode,
        viewModel::onSelectBackupOption,
        viewModel::onKeycardInfoClick,
        viewModel::onKeycardStorageTutorialClick,
        viewModel::onFinishFlow,
        viewModel::onCreateKeycardBackupClicked,
        viewModel::onConfirmBackupOptionClick,
        viewModel::onStartBackupClicked
    )

    // ON_START fires when the screen first becomes visible and again each time it comes back from
    // the background, so onStart runs on every return and not just once.
    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = { viewModel.onStart() })
}

@Composable
private fun KeycardContent(
    screenState: KeycardState,
    product: XLProduct,
    productName: String,
    onSelectOption: (Boolean) -> Unit,
    onKeycardInfoClick: () -> Unit,
    onKeycardStorageTutorialClick: () -> Unit,
    onFinishFlow: () -> Unit,
    onCreateKeycardBackupClicked: () -> Unit,
    onConfirmBackupOptionClick: () -> Unit,
    onStartBackupClicked: () -> Unit,
) {
    // Only createKeycardBackup is the animation key. A change in any other state field recomposes
    // the current step in place, while a change of this value fades the old step out and the new
    // one in. Inside the lambda, step is the key for that pane but screenState is always the
    // latest state, so an outgoing pane keeps its old step while showing current data.
    AnimatedContent(
        targetState = screenState.createKeycardBackup,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "screenState"
    ) { step ->
        KeycardStepContent(
            step = step,
            screenState = screenState,
            productName = productName,
            onSelectOption = onSelectOption,
            onKeycardInfoClick = onKeycardInfoClick,
            onKeycardStorageTutorialClick = onKeycardStorageTutorialClick,
            onFinishFlow = onFinishFlow,
            onCreateKeycardBackupClicked = onCreateKeycardBackupClicked,
            onConfirmBackupOptionClick = onConfirmBackupOptionClick,
            onStartBackupClicked = onStartBackupClicked,
        )
    }
}

/**
 * Because of the ColumnScope receiver, this step can only be placed inside a Column.
 */
@Composable
fun ColumnScope.KeycardBackupInfo(
    productName: String,
    onKeycardInfoClick: () -> Unit,
) {
    // The placeholder is the same local drawable as the model, so the image area shows the icon
    // even before the async load completes.
    AsyncImage(
        model = R.drawable.ic_usb,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(1f),
        placeholder = painterResource(R.drawable.ic_usb),
        contentScale = ContentScale.Fit,
    )
    WeightSpacer()
    Headline(
        title = stringResource(R.string.keycard_backup_step_1_title),
        subtitle = productName,
    )
    HalfSpacer()
    StyledText(
        text = stringResource(R.string.keycard_backup_step_1_subtitle),
    )
    WeightSpacer()
    // The message is inset by the theme's horizontal margin, and tapping it calls
    // onKeycardInfoClick.
    ShowMessageWithIcon(
        stringResource(R.string.body_message_click_for_more_information),
        modifier = Modifier.padding(
            horizontal = LocalDimensions.current.horizontalMargin,
        ),
        iconRes = R.drawable.info_gray_color,
        onClick = onKeycardInfoClick
    )
}
