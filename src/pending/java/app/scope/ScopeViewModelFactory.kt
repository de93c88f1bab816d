package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.R6_2
import kotlin.reflect.KClass

object ScopeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The extras are ignored; only the model's Java class is passed on.
        return R6_2.a(modelClass.java)
    }
}
