package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.bridge.admin.InviteAdminViaEmailState
import app.compose.ScreenContentLambda
import components.Widgets

/** The bridge admin invitation's content that the restart block app.lock.ui2.SwitchComposeLambda (kind 15) composes again. */
object PackedColor {
    /**
     * The email form of [state] (ScreenContentLambda 27: the bridge's name, the email field that
     * reports its edits to [onEmailChanged] and the invite button that runs [onInvite]) in a column.
     */
    @JvmStatic
    fun InviteAdminContent(state: InviteAdminViaEmailState, onEmailChanged: (String) -> Unit, onInvite: () -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Column(Modifier.fillMaxSize()) { ScreenContentLambda(state, onEmailChanged, onInvite, 27).invoke(this, currentComposer, 0) }
        }
}
