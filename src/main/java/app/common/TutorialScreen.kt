package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel

/**
 * The key demounting tutorial (app.ui3's TutorialScreen) in the form its restart lambda
 * (app/screen/accessory's ScreenContentDispatcher, id 21) calls it: the caller's composer and flags last.
 */
fun TutorialScreen(viewModel: DemountKeyTutorialViewModel, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    (@Composable { app.ui3.TutorialScreen(viewModel, navigator) } as (Composer, Int) -> Unit)(composer, 0)
