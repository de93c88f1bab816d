/*
 * Builds each requested ViewModel through its no-argument constructor and ignores the creation
 * extras.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import kotlin.reflect.KClass

object ScopeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // A ViewModel class without a public no-argument constructor makes this call throw.
        return NewInstanceFactory().create(modelClass.java)
    }
}
