package app.lock.ui2

import androidx.compose.runtime.Composer
import app.rooms.ScreenContentRenderer

/**
 * Restart block that reruns a composable with its stored arguments when Compose recomposes the
 * scope. The same block stands as [ScreenContentRenderer], which takes the arguments in this order
 * (changed, caseId, first, second) and picks the composable by caseId; this class hands on to it.
 * Case 7 reruns LockSettingsComponents.SoundVolumeContent with a SoundState and its callback.
 */
class NavigationButtonRecompose(
    changed: Int,
    caseId: Int,
    first: Any?,
    second: Any?
) : (Composer, Int) -> Unit {

    private val renderer = ScreenContentRenderer(changed, caseId, first, second)

    override fun invoke(composer: Composer, changed: Int) {
        renderer.invoke(composer, changed)
    }
}
