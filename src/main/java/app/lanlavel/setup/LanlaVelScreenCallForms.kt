package app.lanlavel.setup

import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel

/**
 * The LanlaVel codes destination under the name DestinationContent calls it by (with the codes view
 * model, where the screen of one code takes Screen.LanlaVelViewCode): LanlaVelCodesScreen draws it.
 */
@Composable
fun LanlaVelScreen(viewModel: LanlaVelCodesViewModel) = LanlaVelCodesScreen(viewModel)
