package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * LocalViewModelStoreOwner.current read in the caller's composition, in the explicit-composer form
 * that the destination contents (navigation/destinations/ComposableDestination) call.
 */
object OwnerLocal {

    /** The ViewModelStoreOwner of the composition, or null when none is provided. */
    fun current(composer: Composer): ViewModelStoreOwner? {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
