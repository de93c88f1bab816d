package app.device

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import app.recalibrate.PromptComposables
import com.bravenex.ralsarix.navigation.Screen

/**
 * The magnet mounting prompt under the name its restart lambda (app/screen/accessory's
 * ScreenContentDispatcher, id 1) calls it by: PromptComposables.showMagnetPrompt, which creates
 * that lambda.
 */
fun showMagnetPrompt(prompt: Screen.Fca4100MountMagnetPrompt, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    PromptComposables.showMagnetPrompt(prompt, navigator, composer, changed)
