/*
 * Shows the step where the user picks whether a button reacts to a single or a double click.
 * ButtonAssignmentScreen collects the view model's uiState and passes each ButtonAssignmentState
 * to ButtonAssignmentContent, which frames ModeSelectionScreen in AuthScreens. ModeSelectionScreen
 * keeps no state of its own: a pick goes back through onSelect to onButtonAssignmentChanged, and
 * the selector shows the new pattern only once uiState emits it. The proceed button calls
 * onProceedClicked.
 */
@file:JvmName("MiscScreensKt")

package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui3.AuthScreens
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import app.ui4.ValueSelector
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import accessory.ui2.ButtonConfigViewModel
import accessory.ui2.ButtonAssignmentState

@Composable
fun ModeSelectionScreen(
    modifier: Modifier,
    userFriendlyValue: String,
    currentValue: ButtonConfigEntry.ClickPattern,
    onSelect: (ButtonConfigEntry.ClickPattern) -> Unit,
    onNext: () -> Unit
) {
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RowSpacer()

        HeadlineWithSubtitle(
            stringResource(2131821536),
            subtitle = stringResource(2131820637)
        )

        ColumnHalfSpacer()

        // The button name from state is the format argument of this string, so the text names the
        // button being configured.
        StyledText(stringResource(2131822396, userFriendlyValue))

        ColumnHalfSpacer()

        ColumnWeightSpacer()

        val context = LocalContext.current

        // Only Single and Double are offered. Each label comes from the mode string array at the
        // option's enum ordinal, so that array must list its entries in ClickPattern's declaration
        // order; an option with ordinal 1, for instance, reads the array's second entry, and a
        // shorter array would throw on lookup.
        ValueSelector(
            label = stringResource(2131822390),
            options = listOf(ButtonConfigEntry.ClickPattern.Single, ButtonConfigEntry.ClickPattern.Double),
            value = currentValue,
            modifier = Modifier.fillMaxWidth(),
            normalize = { option ->
                context.resources.getStringArray(R.array.bridgewizard_mode_array)[(option as ButtonConfigEntry.ClickPattern).ordinal].pascalCase()
            },
            onValueChanged = onSelect
        )

        RowSpacer()

        TextButton(
            stringResource(2131820838),
            onClick = onNext,
        )

        RowSpacer()
    }
}

@Composable
fun ButtonAssignmentScreen(
    viewModel: ButtonConfigViewModel
    ) {
    // collectAsState subscribes for as long as this screen is composed; reading state.value makes
    // the screen recompose on each new emission.
    val state = viewModel.uiState.collectAsState()

    // The method references pass taps straight to the view model, so the content composable stays
    // free of view model types.
    ButtonAssignmentContent(
        state = state.value,
        onClickPattern = viewModel::onButtonAssignmentChanged,
        onProceed = viewModel::onProceedClicked
    )
}

@Composable
fun ButtonAssignmentContent(
    state: ButtonAssignmentState,
    onClickPattern: (ButtonConfigEntry.ClickPattern) -> Unit,
    onProceed: () -> Unit) {

    // AuthScreens frames the step with the theme background, full size, system bar insets and an
    // empty top bar.
    AuthScreens(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {}
    ) {
        ModeSelectionScreen(
            modifier = Modifier.fillMaxWidth(),
            userFriendlyValue = state.buttonName,
            currentValue = state.clickPattern,
            onSelect = onClickPattern,
            onNext = onProceed
        )
    }
}
