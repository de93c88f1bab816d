@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The steps of hiltViewModel() (the Hilt factory of the owner, then the view model from the owner's
 * store) under the names that Kotlin code written Java-style calls through ViewModelStoreHelper and
 * ViewModelFactoryHelper (those files import this object under both names), run in the caller's
 * composition.
 */
object ViewModelCalls {

    /** The Hilt view-model factory of [owner]. */
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { createHiltViewModelFactory(owner) } as (Composer, Int) -> ViewModelProvider.Factory?)(composer, 0)
    }

    /** The view model of [modelClass] in [owner]'s store, made by [factory] with [extras] when there is none yet. */
    fun <VM : ViewModel> createViewModel(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): VM {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { viewModel(modelClass.kotlin, owner, null, factory, extras) } as (Composer, Int) -> VM)(composer, 0)
    }

    /**
     * hiltViewModel() whole: the view model of [modelClass] in the store of the current
     * LocalViewModelStoreOwner, made by that owner's Hilt factory with its default creation extras
     * (as the destinations written Java-style call it, ComposableDestination).
     */
    fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>, composer: Composer): VM {
        @Suppress("UNCHECKED_CAST")
        return (@Composable {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            viewModel(modelClass.kotlin, owner, null, createHiltViewModelFactory(owner), extras)
        } as (Composer, Int) -> VM)(composer, 0)
    }
}
