/*
 * Draws one page of the mounting tutorial as a single full-screen column. The top bar comes first,
 * then the step's indicator and name, the side chips, and the two buttons pushed to the bottom.
 * The function keeps no state: the marked chip and the Next button's enabled state are both read
 * from uiState. Every tap is handed to a callback, so a choice only shows once the caller updates
 * uiState.
 */
package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ScreenInfo
import app.tutorial.TutorialSelection
import app.tutorial.TutorialUiState
import app.ui3.StepProgressIndicator
import com.bravenex.ralsarix.R

/**
 * The mounting tutorial's page (app.ui3.TutorialContent): back and close above the step's progress
 * and name, the side the window opens to (Left or Right, the chosen one marked), then the page's
 * button, enabled once a side is chosen, and the retry button, which clears the choice.
 */
@Composable
fun TutorialLayout(
    screenInfo: ScreenInfo,
    uiState: TutorialUiState,
    onOpeningSideChanged: (TutorialSelection) -> Unit,
    onButtonClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = onBackClicked) { Icon(painterResource(R.drawable.ic_arrow_backward_filled), stringResource(R.string.back)) }
            // The weighted spacer takes all the free width, which pushes the close button to the
            // row's far end.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onCloseClicked) { Icon(painterResource(R.drawable.mat_close_24), stringResource(R.string.close)) }
        }
        StepProgressIndicator(screenInfo.step)
        Spacer(Modifier.height(16.dp))
        Text(screenInfo.step.name, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(16.dp))
        Row {
            // There is one chip per TutorialSelection entry, in declaration order, and each is
            // labelled with its enum constant name. A chip is marked only when it equals
            // uiState.selection, so with a null selection none is marked.
            for (side in TutorialSelection.entries) {
                FilterChip(
                    selected = uiState.selection == side,
                    onClick = { onOpeningSideChanged(side) },
                    label = { Text(side.name) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        // Weight 1 in the column takes the remaining height, which keeps both buttons at the
        // bottom of the screen whatever the page above holds.
        Spacer(Modifier.weight(1f))
        Button(onClick = onButtonClicked, enabled = uiState.selection != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.next))
        }
        OutlinedButton(onClick = onRetryButtonClicked, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.retry)) }
    }
}
