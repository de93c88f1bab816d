/*
 * Declares a lookup contract for subclasses and, in its companion, the composables of a
 * cylinder-mounting tutorial. TutorialStateHost collects the view model's state and passes it down
 * along with the view model's back stack and handlers. TutorialNavigationScreen routes back
 * presses and wraps the page in a content scaffold. TutorialCylinderScreen puts a close action and
 * the page content in a screen scaffold. TutorialOptionCard lists options in a headline card and
 * marks one selected.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.components.ScreenScaffold
import app.components.headlineCard
import app.lookup.LookupKey
import app.navigation.BackStackState
import androidx.compose.ui.res.stringResource
import app.ui4.ContentScaffold
import com.bravenex.ralsarix.screen.tutorial.loxeris.CloseAction
import cydania.State as CylinderProtrusionState
import com.bravenex.ralsarix.screen.tutorial.loxeris.ItemCard
import cydania.MountLoxerisTutorialViewModel
import com.bravenex.ralsarix.screen.tutorial.loxeris.Option
import com.bravenex.ralsarix.screen.tutorial.loxeris.ScreenContent
import com.bravenex.ralsarix.screen.tutorial.loxeris.TutorialHeaderIcon
import cydania.TutorialPage2
import kotlinx.coroutines.Dispatchers

abstract class TutorialScreens {

    abstract fun accepts(key: LookupKey): Boolean

    /**
     * The result is nullable and untyped, so callers must check and cast it themselves.
     */
    abstract fun resolve(key: LookupKey): Any?

    companion object {

        @Composable
        @JvmStatic
        fun TutorialCylinderScreen(
            state: CylinderProtrusionState,
            currentPage: TutorialPage2,
            onCylinderProtrusionChanged: (String) -> Unit,
            onButtonClicked: (Option) -> Unit,
            onCloseClicked: () -> Unit
        ) {
            ScreenScaffold(
                topBarActions = {
                    CloseAction(onCloseClicked = onCloseClicked)
                },
                content = {
                    ScreenContent(
                        currentPage = currentPage,
                        cylinderState = state,
                        onCylinderProtrusionChanged = onCylinderProtrusionChanged,
                        onButtonClicked = onButtonClicked
                    )
                }
            )
        }

        @Composable
        @JvmStatic
        fun TutorialNavigationScreen(
            backStackState: BackStackState<TutorialPage2>,
            state: CylinderProtrusionState,
            onCylinderProtrusionChanged: (String) -> Unit,
            onButtonClicked: (Option) -> Unit,
            onBackClicked: () -> Unit,
            onCloseClicked: () -> Unit
        ) {
            // The system back gesture goes to onBackClicked, so the view model decides what back
            // does.
            HandleBackPress(onBack = { onBackClicked() })

            ContentScaffold(null) {
                // The page shown is whatever backStackState.currentPage gives when this composes.
                TutorialCylinderScreen(
                    state = state,
                    currentPage = backStackState.currentPage,
                    onCylinderProtrusionChanged = onCylinderProtrusionChanged,
                    onButtonClicked = onButtonClicked,
                    onCloseClicked = onCloseClicked
                )
            }
        }

        @Composable
        @JvmStatic
        fun TutorialStateHost(viewModel: MountLoxerisTutorialViewModel) {
            // Each new state from the view model recomposes the tutorial with it.
            val viewState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
            // The back stack is read from the view model itself, not from the collected state, and
            // the callbacks are method references on the view model.
            TutorialNavigationScreen(
                backStackState = viewModel.backStack,
                state = viewState,
                onCylinderProtrusionChanged = viewModel::onCylinderProtrusionChanged,
                onButtonClicked = viewModel::onButtonClicked,
                onBackClicked = viewModel::onBack,
                onCloseClicked = viewModel::onClose
            )
        }

        @Composable
        @JvmStatic
        fun TutorialOptionCard(
            subtitle: String,
            titleResId: Int,
            index: Int,
            options: List<Option>,
            onCardSelected: (option: Option) -> Unit
        ) = headlineCard(
            title = stringResource(titleResId),
            subtitle = subtitle,
            navigationIcon = { TutorialHeaderIcon() }
        ) {
            // Only the option whose position equals index is selected. With three options and
            // index 1, the second card is selected; an index outside 0 to 2, such as -1, selects
            // none.
            options.forEachIndexed { position, option ->
                ItemCard(
                    item = option,
                    isSelected = position == index,
                    onCardSelected = onCardSelected
                )
            }
        }
    }
}
