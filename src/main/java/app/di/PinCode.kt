package app.di

import app.navigation.destinations.ComposeMainActivityGeneratedInjector
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import javax.inject.Provider

/**
 * The activity component of ComposeMainActivity (what its generatedComponent() returns): the
 * application component that MainActivityInjector fills the activity's fields from, the provider
 * of the activity's component factory, and (through [viewModels]) the view model keys and the
 * view-model component builder that Hilt's view model factory reads from the activity.
 */
class PinCode(@JvmField val component: AppComponent) : ComposeMainActivityGeneratedInjector,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
    @JvmField
    val lazyFactory: Provider<ComponentFactory> = Provider { ComponentFactory() }

    /** The activity's view-model part, over one retained component of this activity. */
    @JvmField
    val viewModels: ViewModelComponent = ViewModelComponent(component, ServiceModule(component))

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.viewModelKeys

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = viewModels.viewModelComponentBuilder

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        viewModels.hiltInternalFactoryFactory
}
