package app.bridge.reset

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The buttons of the dialogs that ConfirmBridgeDeletionJob shows when the user leaves a bridge;
 * [kind] is the button. Each runs SetBridgeFavoriteJob: it removes the bridge from the account through
 * BridgeUseCase.removeBridge and goes back from the bridge details; a failure shows the resolved
 * server error.
 * 0: the own account is the bridge's only user; 3: other users share the bridge; both take the own
 * remote access to the bridge's locks away with it. 1 and 2: the own account owns the bridge; 1
 * takes the own remote access away too, 2 keeps it.
 */
class BridgeDialogAction(private val screen: BridgeDetailsViewModel, private val kind: Int) : (Context) -> Any? {

    override fun invoke(context: Context): Any? {
        val removeOwnRemoteAccess = kind != 2
        screen.viewModelScope.launch(block = SetBridgeFavoriteJob(screen, removeOwnRemoteAccess))
        return Unit
    }
}
