package app.wear

import android.content.Context
import app.ralnorix.BridgeRemoteAccessUsersViewModel

/**
 * A button action on an owner picked by [kind] (several small lambdas of the app under one name):
 * 12 is the OK of the bridge's unpair confirmation (ShowConfirmDialogLambda), which unpairs the
 * lock from the bridge through its view model ([BridgeRemoteAccessUsersViewModel.syncLockAccessUsers]).
 */
class OwnerActionLambda(val kind: Int, val owner: Any?) : (Context) -> Any? {
    override fun invoke(context: Context): Any? = when (kind) {
        12 -> (owner as BridgeRemoteAccessUsersViewModel).syncLockAccessUsers()
        else -> throw IllegalArgumentException("OwnerActionLambda kind $kind")
    }
}
