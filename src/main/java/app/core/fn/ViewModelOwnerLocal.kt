package app.core.fn

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.OwnerLocal

/** LocalViewModelStoreOwner.current for Java Compose code (navigation/destinations/ScreenDestination). */
object ViewModelOwnerLocal {

    @JvmStatic
    fun getCurrent(composer: Composer): ViewModelStoreOwner? = OwnerLocal.current(composer)
}
