@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.taldezo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.AuthScreens

/**
 * Restart block of [AuthScreens.showProceedContent]: when Compose recomposes that scope, it calls
 * the screen again with the stored arguments and the caller's flags, with the force bit (1) set.
 */
class ProceedContentRecompose(
    private val username: String,
    private val titleRes: Int,
    private val imageRes: Int,
    private val buttonTextRes: Int,
    private val messageRes: Int,
    private val onProceedClicked: Function0<Unit>,
    private val onCloseClick: Function0<Unit>,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        AuthScreens.showProceedContent(
            username, titleRes, imageRes, buttonTextRes, messageRes, onProceedClicked, onCloseClick,
            composer, updateChangedFlags(flags or 1)
        )
    }
}
