package handlers

import androidx.compose.runtime.Composer
import app.ui3.showDialogs
import app.ui3.showStatusBanner
import com.bravenex.ralsarix.manager.BannerHost
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The restart block of a host composable of DialogScreens, picked by [kind]: it composes the host
 * again with the same [subject] and the caller's [changed] flags (plus the forced bit).
 * - 5: showDialogs (UiStateHolder).
 * - 4: showStatusBanner (BannerHost).
 */
class StateRestart(private val subject: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            5 -> showDialogs(subject as UiStateHolder, composer, changed or 1)
            4 -> showStatusBanner(subject as BannerHost, composer, changed or 1)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
