/*
 * Lays out the start screen's column: an image, a headline with subtitle, scenario-dependent text,
 * then three buttons whose clicks go straight to the callbacks passed in. Because it is a
 * ColumnScope extension, it must be called inside a column. That scope is what lets the image and
 * the footer button use align to center horizontally. The function holds no state, so every action
 * is decided by the caller.
 */
package com.bravenex.ralsarix.screen.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.PrimaryButton as ActionButton
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.ColumnSpacer as SectionSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.ColumnWeightSpacer as WeightSpacer
import com.bravenex.ralsarix.R

@Composable
fun ColumnScope.StartScreenBody(
    scenario: StartViewModel.Scenario,
    onLoginClicked: () -> Unit,
    onRegistrationClick: () -> Unit,
    onFooterClick: () -> Unit
) {
    Image(
        painter = painterResource(2131230822),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(280.dp)
    )
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.devicepairing_headline),
        subtitle = stringResource(R.string.devicepairing_subtitle_2023),
        titleStyle = MaterialTheme.typography.headlineMedium.copy(fontSize = 48.sp)
    )
    SectionSpacer()
    StyledText(
        text = when (scenario) {
            // The when is an expression over a sealed class, so it must name every Scenario
            // object. Adding a new Scenario subclass stops this from compiling until a text is
            // chosen for it.
            StartViewModel.Scenario.Cmap -> stringResource(R.string.devicepairing_cmap)
            StartViewModel.Scenario.One -> stringResource(R.string.devicepairing_scenario1)
        },
        modifier = Modifier.fillMaxWidth()
    )
    WeightSpacer()
    SectionSpacer()
    TextButton(stringResource(2131821503), onClick = onLoginClicked)
    RowSpacer(12.dp)
    // The test tag "login_button" sits on this start-pairing button, which runs
    // onRegistrationClick and not onLoginClicked. UI tests that find that tag therefore press the
    // registration action.
    ActionButton(
        stringResource(R.string.button_text_start_pairing),
        Modifier.testTag("login_button"),
        onClick = onRegistrationClick
    )
    RowSpacer(12.dp)
    TextActionButton(
        stringResource(2131820811),
        Modifier.align(Alignment.CenterHorizontally),
        onClick = onFooterClick
    )
}
