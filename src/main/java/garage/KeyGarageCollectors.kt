package garage

import app.lanlavel.setup.refreshCodeUsers
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * What LanlaVelCodesViewModel runs on its flows and at start, built with the view model and no
 * continuation, as the view model builds them.
 */

/** Each new copy of the keypad lock goes into the state (the state's lockDto). */
typealias KeyGarageLockCollector = app.lanlavel.setup.LanlaVelDtoUpdate

/** Each new map of the lock's users and their PIN mappings becomes the state's code users. */
typealias CodeUsersCollector = app.lanlavel.setup.LanlaVelCodeUserMapper

/** Loads the lock's key garage codes once: the keypad lock's data is synced from the backend. */
class LoadKeyGarageCodes(
    private val viewModel: LanlaVelCodesViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCodeUsers()
    }
}
