/*
 * Builds the cylinder measuring tutorial UI in Compose. MeasureCylinderTutorialScreen collects the
 * view model's state flow and reads the scenario from its nav args. It passes both, with method
 * references for every user action, to CylinderTutorialScreen, which places CylinderTutorialPages
 * inside the back-stack container. CylinderTypeSelection shows a headline block with one
 * CylinderTypeButton per CylinderType entry, marks the one equal to state.cylinderType, and adds a
 * button for the next step. Each button picks its three texts from its type and draws a
 * primary-color border only when selected.
 */
package app.onboarding2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.backstack.BackStackState
import app.ui.screens2.Borders
import app.res.ComposerStrings as StringResources
import app.ui4.HeadlineBlock
import app.ui4.SelectionCard
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel
import kotlinx.coroutines.Dispatchers

@Composable
fun CylinderTutorialScreen(
    backStack: BackStackState,
    state: CylinderTutorialState,
    scenario: MeasureCylinderScenario,
    onInsideChanged: (String) -> Unit,
    onOutsideChanged: (String) -> Unit,
    onCardSelected: (CylinderType) -> Unit,
    onNext: () -> Unit,
    onMeasureAgain: () -> Unit,
    onCheckBasic: () -> Unit,
    onCancel: () -> Unit,
    onBack: () -> Unit
) {
    // The container fills the whole screen and receives onBack, so back presses reach
    // onBackPressed when this is built from MeasureCylinderTutorialScreen.
    backStack.showBackStack(
        onBack,
        Modifier.fillMaxSize(1.0f)
    ) {
        // Arguments are positional and in a different order from this function's parameters.
        // Several share the type () -> Unit or (String) -> Unit, so swapping two of them still
        // compiles but wires the wrong handler.
        CylinderTutorialPages(
            state,
            onCardSelected,
            onNext,
            onCancel,
            scenario,
            onCheckBasic,
            onMeasureAgain,
            onOutsideChanged,
            onInsideChanged
        )
    }
}

@Composable
fun CylinderTypeSelection(
    state: CylinderTutorialState,
    subtitle: String?,
    onCardSelected: (CylinderType) -> Unit,
    onNextClicked: () -> Unit
) {
    // remember keeps the entries list across recompositions instead of fetching it again each
    // time.
    val types = remember { CylinderType.entries }
    HeadlineBlock(
        title = StringResources.string(2131822616),
        subtitle = subtitle,
        icon = CylinderTutorialSingletons.header
    ) {
        Text(text = StringResources.string(2131822617))
        types.forEach { type ->
            CylinderTypeButton(
                onClick = { onCardSelected(type) },
                type = type,
                selected = state.cylinderType == type,
                modifier = Modifier
            )
        }
        Button(onClick = onNextClicked) {
            Text(text = StringResources.string(2131822616))
        }
    }
}

@Composable
fun CylinderTypeButton(
    onClick: () -> Unit,
    type: CylinderType,
    selected: Boolean,
    modifier: Modifier
) {
    // Only the selected card gets a border in the primary color
    val border = if (selected) Borders.stroke(1, MaterialTheme.colorScheme.primary) else null
    // The when is exhaustive over the two CylinderType values, so adding a value breaks
    // compilation here until that value gets its own triple.
    val (titleRes, subtitleRes, descriptionRes) = when (type) {
        CylinderType.CYLINDER31 -> Triple(2131822538, 2131822539, 2131822540)
        CylinderType.CYLINDER21 -> Triple(2131822541, 2131822542, 2131822543)
    }
    SelectionCard(
        onClick = onClick,
        modifier = modifier,
        border = border
    ) {
        Column {
            Text(text = StringResources.string(titleRes))
            Text(text = StringResources.string(subtitleRes))
            Text(text = StringResources.string(descriptionRes))
        }
    }
}

@Composable
fun MeasureCylinderTutorialScreen(viewModel: MeasureCylinderTutorialViewModel) {
    // Collecting on Dispatchers.Main.immediate recomposes this screen whenever the view model
    // emits a new state.
    val state = viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate).value
    val scenario = viewModel.navArgs.scenario
    CylinderTutorialScreen(
        viewModel.backStack,
        state,
        scenario,
        viewModel::onInsideMeasurementChanged,
        viewModel::onOutsideMeasurementChanged,
        viewModel::onCylinderTypeSelected,
        viewModel::onPrimaryButtonClicked,
        viewModel::onMeasureAgainClicked,
        viewModel::onCheckBasicCylinderClicked,
        viewModel::onCancelProcessClicked,
        viewModel::onBackPressed
    )
}

/**
 * The measuring tutorial in the explicit-composer form that ScreenDestination's default body calls
 * with the view model it obtained.
 */
fun CylinderTutorialRoute(viewModel: MeasureCylinderTutorialViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    (@Composable { MeasureCylinderTutorialScreen(viewModel) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
