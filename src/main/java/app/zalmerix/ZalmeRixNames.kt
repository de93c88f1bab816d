package app.zalmerix

import android.content.Context
import androidx.annotation.StringRes
import app.backend.BackendRepository2
import app.util.Holder
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The unauthenticated backend client that the password-reset flow holds (Holder), as the ZalmeRix
 * note's confirmation reaches it (ResetNavigationAction: repository.confirmEmail).
 */
val Holder.repository: BackendRepository2 get() = get()

/** [UiStateHolder.showAlertResource] in the named form the ZalmeRix actions call: the message and its button's action. */
fun UiStateHolder.showAlertResource(@StringRes message: Int, onClick: ((Context) -> Unit)?) =
    showAlertResource(message, onClick)
