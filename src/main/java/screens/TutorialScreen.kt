package screens

import androidx.compose.runtime.Composable
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel

/** The demount-key tutorial, as its compose destination shows it: app.ui3's TutorialScreen draws it. */
@Composable
fun TutorialScreen(viewModel: DemountKeyTutorialViewModel, navigator: ScreenNavigator) =
    app.ui3.TutorialScreen(viewModel, navigator)
