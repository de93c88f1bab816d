package material

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3's SnackbarHost in the explicit-composer form that DialogScreens' status banner calls:
 * each snackbar of [hostState] is drawn by [snackbar], a composable lambda taking the snackbar's
 * data.
 */
object SnackbarHosts {
    @Suppress("UNUSED_PARAMETER")
    fun host(hostState: SnackbarHostState, modifier: Modifier, snackbar: Any, composer: Composer, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        val draw: (SnackbarData, Composer, Int) -> Unit =
            if (snackbar is androidx.compose.runtime.internal.ComposableLambda) { data, c, flags -> snackbar.invoke(data, c, flags) }
            else snackbar as (SnackbarData, Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            SnackbarHost(hostState, modifier) { data -> draw(data, currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
