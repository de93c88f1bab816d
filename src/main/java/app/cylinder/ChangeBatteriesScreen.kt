package app.cylinder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/**
 * The cylinder battery change screen (app.onboarding2's ChangeBatteriesScreen) in the form its
 * restart lambda (app/screen/accessory's ScreenContentDispatcher, id 28) calls it.
 */
fun ChangeBatteriesScreen(batteries: Screen.ChangeCylinderBatteries, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    (@Composable { app.onboarding2.ChangeBatteriesScreen(batteries, navigator) } as (Composer, Int) -> Unit)(composer, 0)
