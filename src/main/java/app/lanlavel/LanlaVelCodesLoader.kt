package app.lanlavel

import app.lanlavel.setup.refreshCodeUsers
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The key garage codes screen's reload (ScreenActions kind 5, launched in the view model's scope):
 * the code users are read from the lock again, as on the screen's start (LoadKeyGarageCodes).
 */
class LanlaVelCodesLoader(private val viewModel: LanlaVelCodesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCodeUsers()
    }
}
