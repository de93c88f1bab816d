package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the view-model component ([ActivityRetainedCImpl]) of one back stack entry: Hilt's view
 * model factory hands it the entry's saved state handle and the view model's lifecycle, then builds.
 */
class ViewModelCBuilder(
    private val component: AppComponent,
    private val module: ServiceModule,
) : ViewModelComponentBuilder {
  private var savedStateHandle: SavedStateHandle? = null

  private var viewModelLifecycle: ViewModelLifecycle? = null

  override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
    savedStateHandle = handle
    return this
  }

  override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
    this.viewModelLifecycle = viewModelLifecycle
    return this
  }

  override fun build(): ViewModelComponent =
      ActivityRetainedCImpl(component, module, checkNotNull(savedStateHandle) { "savedStateHandle" })
}
