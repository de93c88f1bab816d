/*
 * Builds a page indicator for a Compose pager and the screen that collects registration data.
 * PagerSection keeps one PagerIndicatorState per PagerState and passes it to PagerItems, which
 * draws a row of inactive dots and a single active dot on top that PagerOffsetCalculator
 * positions. CheckboxWithLink puts the terms link text inside a CheckboxRow. RegistrationForm
 * reads the view model's state and holds a local flag that opens the interests dialog. It hands
 * the view model's handlers to RegistrationScaffold, which places RegistrationFormContent inside a
 * HeadlineBlock.
 */
package app.ui.screens2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Salutation
import app.registration.AccountSetupViewModel
import app.registration.RegistrationFormContent
import app.ui.screens2.RegistrationFormDefaults
import app.registration.RegistrationState
import app.ui.screens2.TermsLinksText
import app.ui.screens2.TermsTextMode
import app.ui.screens2.InterestsDialog
import app.ui4.CheckboxRow
import app.ui4.HeadlineBlock
import app.ui.theme.LocalInsets
import androidx.compose.foundation.shape.CircleShape
import app.ui.pager.PagerIndicatorState
import app.ui.pager.PagerOffsetCalculator
import kotlinx.coroutines.Dispatchers

/*
 * Pager-Komponenten sowie verwandte UI-Komponenten.
 *
 * Diese Komponenten kapseln:
 *
 * - Pager-Anzeige-Logik
 * - Checkbox-Darstellung
 * - Formularaufbau für Registrierung
 */

/**
 * ============================================
 * [PagerSection]
 * ============================================
 *
 * Zeigt Seitenindikatoren für einen [PagerState].
 */
@Composable
fun PagerSection(
    pagerState: PagerState,
    count: Int,
    modifier: Modifier = Modifier,
    onPageClick: (Int) -> Unit = {},

    colorActive: Color,
    colorInactive: Color,

    width: Dp = 8.dp,
    height: Dp = width,
    spacing: Dp = width,
    shape: Shape = CircleShape
) {

    // Keyed on pagerState, so the same indicator state is kept across recompositions and a new one
    // is built only when a different PagerState is passed in.
    val indicatorState = remember(pagerState) {

        PagerIndicatorState(pagerState)
    }

    PagerItems(
        indicatorState = indicatorState,
        count = count,
        modifier = modifier,
        onPageClick = onPageClick,
        colorActive = colorActive,
        colorInactive = colorInactive,
        width = width,
        height = height,
        spacing = spacing,
        shape = shape
    )
}

/**
 * ============================================
 * [PagerItems]
 * ============================================
 *
 * Rendert die einzelnen Pager-Punkte
 * sowie den aktiven Indikator.
 */
@Composable
fun PagerItems(
    indicatorState: PagerIndicatorState,
    count: Int,
    modifier: Modifier,
    onPageClick: (Int) -> Unit,
    colorActive: Color,
    colorInactive: Color,
    width: Dp,
    height: Dp,
    spacing: Dp,
    shape: Shape
) {

    val density = LocalDensity.current

    // The calculator works in whole pixels, so the dot width is rounded here; for example, 8.dp at
    // density 2.0 gives 16 px.
    val widthPx = with(density) { width.roundToPx() }

    // Spacing is converted the same way and defaults to the dot width, so by default the gap
    // equals one dot.
    val spacingPx = with(density) { spacing.roundToPx() }

    // The Box centers its children, so the active dot and the row share the same centered origin
    // before the offset is applied.
    Box(
            modifier = modifier,
            contentAlignment = Alignment.Center

    ) {
        // Arrangement.spacedBy puts exactly spacing between neighbours and none at the ends, which
        // matches the spacingPx value given to the calculator.
        Row(
                horizontalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // A count of zero or less draws no dots at all.
            repeat(count) {
                Box(
                        modifier = Modifier
                            .size(width, height)
                            .background(colorInactive, shape)
                )
            }
        }

        // Every input of the calculator is a key, so it is rebuilt whenever any of them changes.
        // If the caller passes a new onPageClick lambda on each recomposition, it is rebuilt each
        // time.
        val offsetLambda = remember(count, onPageClick, indicatorState, spacingPx, widthPx) {
            PagerOffsetCalculator(
                onPageClick = onPageClick,
                indicatorState = indicatorState,
                count = count,
                spacingPx = spacingPx,
                widthPx = widthPx
            )
        }
        // Drawn after the row, so it sits above the inactive dots. The lambda form of offset reads
        // the position during layout, so the active dot can move as the pager scrolls without a
        // recomposition. When count is 0 the box keeps its size but gets no background, so nothing
        // is visible.
        Box(

                modifier = Modifier
                    .offset(offsetLambda)
                    .size(width, height)
                    .then(if (count > 0) Modifier.background(colorActive, shape) else Modifier)
        )
    }
}


/**
 * ============================================
 * [CheckboxWithLink]
 * ============================================
 *
 * Rendert eine Checkbox mit klickbaren
 * Links im Text.
 */
@Composable
fun CheckboxWithLink(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClicked: (String, String) -> Unit
) {
    // Always enabled. It is padded by the theme's horizontal inset, and each link click passes
    // TermsLinksText's two strings straight to onLinkClicked.
    CheckboxRow(
            checked = checked,

            content = {
                TermsLinksText(
                        mode = TermsTextMode.Links,
                        onClick = onLinkClicked
                )
            },

            onCheckedChange = onCheckedChange,
            modifier = Modifier
                    .padding(
                            horizontal = LocalInsets.current.horizontal
                    ),
            enabled = true
    )
}


/**
 * ============================================
 * [RegistrationForm]
 * ============================================
 *
 * Haupt-Orchestrator für die Registrierung.
 *
 * Verantwortlich für:
 *
 * - State-Sammeln
 * - Dialog-Steuerung
 * - ViewModel-Verbindung
 */
@Composable
fun RegistrationForm(
    viewModel: AccountSetupViewModel
) {
    // The context is captured for the birthday and country handlers and for starting the link
    // intent below.
    val context = LocalContext.current

    // Calling collectAsState without an initial value uses the StateFlow overload, so the first
    // frame already shows the flow's current value. Collection runs on Dispatchers.Main.immediate.
    val state by viewModel.liveState.collectAsState(Dispatchers.Main.immediate)

    // Held with remember only, so the flag is reset to false when the composition is recreated,
    // for example after a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    // The dialog is composed only while the flag is true; when it is false, the dialog leaves the
    // composition.
    if (showDialog) {
        // Has no keys, because the lambda only writes the local delegated flag, which stays the
        // same object for the whole composition.
        val onDismiss = remember {
            {
                showDialog = false
            }
        }

        // The Int passed by the dialog is ignored; confirming only calls gotoInterest.
        val onConfirm = remember(viewModel) {
            { _: Int ->

                viewModel.gotoInterest()
            }
        }

        InterestsDialog.show(
            onDismiss,
            onConfirm
        )
    }

    // Most handlers are method references. Birthday and country are wrapped so they can pass the
    // context. A link click parses the first string as a Uri and opens it with ACTION_VIEW, and
    // the second string is dropped.
    RegistrationScaffold(

            state = state,
            onSalutationSelected = viewModel::onSalutationSelected,
            onFirstNameChanged = viewModel::onFirstNameEntered,
            onLastNameChanged = viewModel::onLastNameEntered,
            onTitleChanged = viewModel::onTitleEntered,
            onBirthdayClicked = { viewModel.onBirthdayClicked(context) },
            onEmailChanged = viewModel::onEmailEntered,
            onStreetNameChanged = viewModel::onStreetNameEntered,
            onStreetNumberChanged = viewModel::onStreetNumberEntered,
            onCityChanged = viewModel::onCityEntered,
            onZipCodeChanged = viewModel::onZipCodeEntered,

            onShowDialog = {
                showDialog = true
            },

            onGotoInterest = viewModel::gotoInterest,
            onNewsletterChecked = viewModel::onNewsletterChecked,

            onCountryClick = {
                viewModel.onCountryClicked(context)
            },

            onPasswordChanged = viewModel::onPasswordEntered,

            onRepeatedPasswordChanged = viewModel::onRepeatedPasswordEntered,

            onConfirmationChanged = { link, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
    )
}

/**
 * ============================================
 * [RegistrationScaffold]
 * ============================================
 *
 * UI-Aufbau des Registrierungsformulars.
 *
 * Trennt:
 *
 * - Kontext (Headline)
 * - Eingabefelder
 */
@Composable
fun RegistrationScaffold(

    state: RegistrationState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onTitleChanged: (String) -> Unit,
    onSalutationSelected: (Salutation) -> Unit,
    onBirthdayClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onStreetNameChanged: (String) -> Unit,
    onStreetNumberChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onShowDialog: () -> Unit,
    onGotoInterest: () -> Unit,
    onNewsletterChecked: (Boolean) -> Unit,
    onCountryClick: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onRepeatedPasswordChanged: (String) -> Unit,
    onConfirmationChanged: (String, String) -> Unit
) {
    // RegistrationFormContent returns a function, and that function is invoked with the content
    // lambda's receiver. A null salutation is ignored, and a null newsletter value becomes false.
    // The repeated password goes to the form's onConfirmationChanged parameter. The interests
    // click opens the dialog, and submitting calls gotoInterest.
    HeadlineBlock(

            title = stringResource(R.string.welcome),
            text = stringResource(R.string.register_now),
            shape = RegistrationFormDefaults.shape,

            content = {

                RegistrationFormContent(
                        state = state,

                        onSalutationChanged = { it?.let(onSalutationSelected) },

                        onFirstNameChanged = onFirstNameChanged,

                        onLastNameChanged = onLastNameChanged,

                        onTitleChanged = onTitleChanged,

                        onBirthdayChanged = onBirthdayClicked,

                        onStreetNameChanged = onStreetNameChanged,

                        onStreetNumberChanged = onStreetNumberChanged,

                        onCityChanged = onCityChanged,

                        onPostalCodeChanged = onZipCodeChanged,

                        onInterestsClick = onShowDialog,

                        onNewsletterChanged = { onNewsletterChecked(it == true) },

                        onEmailChanged = onEmailChanged,

                        onPasswordChanged = onPasswordChanged,

                        onConfirmationChanged = onRepeatedPasswordChanged,

                        onCountryClick = onCountryClick,

                        onTermsChanged = { TermsLinksText(TermsTextMode.Links, onConfirmationChanged) },

                        onSubmit = onGotoInterest
                ).invoke(this)
            }
    )
}
