package app.ui3

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.lanlavel.setup.LanlaVelContent
import app.ui4.StyledText as AnnotatedText
import app.ui4.HelpIconButton
import app.ui4.titledHeader
import app.obtelio.BridgeViewModel
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.ralsarix.R

/**
 * Subclasses supply view lookup and readiness; the composables in the companion object call
 * neither.
 */
abstract class LockScreenComposables {

    abstract fun findView(id: Int): View

    abstract fun isReady(): Boolean

    companion object {
        /**
         * [HelpSection] in the explicit-composer form that ComposableDestination (written
         * Java-style) calls: the caller's composer and changed flags come last.
         */
        @JvmStatic
        @JvmName("HelpSectionCall")
        fun HelpSection(viewModel: BridgeViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            components.Widgets.show(composer) { HelpSection(viewModel) }

        /**
         * Shows the help card for the bridge held by [viewModel].
         */
        @Composable
        @JvmStatic
        fun HelpSection(viewModel: BridgeViewModel) {
            // Collecting as state makes the card recompose whenever the view model emits a new UI
            // state.
            val uiState = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            // The close callback finishes the host only when the composition's context is an
            // Activity; any other context makes it do nothing.
            InfoCard(uiState.value.obteLio.name.orEmpty(), uiState.value.token.orEmpty(), viewModel::onHelpClicked) {
                (context as? Activity)?.finish()
            }
        }

        /**
         * Shows a header with a help action above the content for [title] and [token].
         * [onClose] is not used by the layout.
         */
        @Composable
        @JvmStatic
        fun InfoCard(title: String, token: String, onHelp: () -> Unit, onClose: () -> Unit) {
            titledHeader(
                title = stringResource(R.string.lanlavel_help_title),
                actions = { HelpIconButton(onClick = onHelp) },
            ) {
                // A blank bridge name falls back to the token, so a name of only spaces shows the
                // token instead.
                LanlaVelContent(
                    commonName = title.ifBlank { token },
                    token = token
                )
            }
        }

        /**
         * Shows the monitoring mode label followed by the mode's name in bold, filling the width.
         */
        @Composable
        @JvmStatic
        fun MonitoringModeLabel(monitoringMode: MonitoringMode) {
            // Only the modes at ordinals 5, 6 and 7 have their own text
            val textToDisplay = when (monitoringMode.ordinal) {
                // Matching is by ordinal, so reordering the MonitoringMode constants changes which
                // text each mode shows.
                5 -> stringResource(2131820686)
                6 -> stringResource(2131821894)
                7 -> stringResource(2131821135)
                else -> stringResource(R.string.no_monitoring_mode)
            }
            val subLabel = buildAnnotatedString {
                append(stringResource(R.string.monitoring_mode))
                // The space keeps the plain label apart from the bold mode name.
                append(" ")
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(textToDisplay)
                }
            }
            AnnotatedText(
                text = subLabel,
                modifier = Modifier
                    .fillMaxWidth(1f)
            )
        }
    }
}
