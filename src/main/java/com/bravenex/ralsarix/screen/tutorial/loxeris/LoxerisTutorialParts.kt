package com.bravenex.ralsarix.screen.tutorial.loxeris

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import cydania.State
import cydania.TutorialPage2

// The pieces of the Loxeris mounting tutorial's screens (app.ui3.TutorialScreens).

/**
 * A button or choice of a tutorial page: its [title] and the page it leads to ([next]; null ends
 * the tutorial).
 */
data class Option(val title: String, val next: TutorialPage2?)

/** The pages' buttons: each page leads on to the next step, the last one ends the tutorial. */
fun optionsOf(page: TutorialPage2, next: String): List<Option> = when (page) {
    TutorialPage2.Prerequisite -> listOf(Option(next, TutorialPage2.MeasureProtrusion))
    TutorialPage2.MeasureProtrusion -> listOf(Option(next, TutorialPage2.KeyPosition))
    TutorialPage2.KeyPosition -> listOf(Option(next, TutorialPage2.SelectDoor))
    TutorialPage2.SelectDoor -> listOf(Option(next, TutorialPage2.SelectMounting))
    TutorialPage2.SelectMounting -> listOf(Option(next, null))
}

/** The close button in the tutorial's top bar. */
@Composable
fun CloseAction(onCloseClicked: () -> Unit) {
    IconButton(onClick = onCloseClicked) {
        Icon(painterResource(R.drawable.mat_close_24), contentDescription = stringResource(R.string.close))
    }
}

/** The icon above the tutorial's option cards. */
@Composable
fun TutorialHeaderIcon() {
    Icon(painterResource(R.drawable.ic_info), contentDescription = null, tint = Color.Unspecified)
}

/** One option as a card; the selected one is marked. A tap hands it to [onCardSelected]. */
@Composable
fun ItemCard(item: Option, isSelected: Boolean, onCardSelected: (Option) -> Unit) {
    OutlinedCard(Modifier.fillMaxWidth().clickable { onCardSelected(item) }) {
        Text(
            (if (isSelected) "\u2713 " else "") + item.title,
            Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * One page of the tutorial ([currentPage]): its step, the protrusion input on the measuring page
 * (its button only enabled while the input is valid), and the page's buttons.
 */
@Composable
fun ScreenContent(
    currentPage: TutorialPage2,
    cylinderState: State,
    onCylinderProtrusionChanged: (String) -> Unit,
    onButtonClicked: (Option) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(currentPage.name, style = MaterialTheme.typography.headlineSmall)
        val measuring = currentPage == TutorialPage2.MeasureProtrusion
        if (measuring) {
            OutlinedTextField(
                value = cylinderState.cylinderProtrusionInMm,
                onValueChange = onCylinderProtrusionChanged,
                suffix = { Text("mm") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        for (option in optionsOf(currentPage, stringResource(R.string.next))) {
            Button(onClick = { onButtonClicked(option) }, enabled = !measuring || cylinderState.isValid, modifier = Modifier.fillMaxWidth()) {
                Text(option.title)
            }
        }
    }
}
