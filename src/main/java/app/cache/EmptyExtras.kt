package app.cache

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of a ViewModelStoreOwner that has no default ones (lifecycle's
 * CreationExtras.Empty), under the name the destination contents read as EmptyExtras.INSTANCE.
 */
object EmptyExtras {
    val INSTANCE: CreationExtras
        get() = CreationExtras.Empty
}
