package app.di

import app.navigation.destinations.ComposeMainActivityGeneratedInjector
import javax.inject.Provider

/**
 * The activity component of ComposeMainActivity (what its generatedComponent() returns): the
 * application component that MainActivityInjector fills the activity's fields from, and the
 * provider of the activity's component factory.
 */
class PinCode(@JvmField val component: AppComponent) : ComposeMainActivityGeneratedInjector {
    @JvmField
    val lazyFactory: Provider<ComponentFactory> = Provider { ComponentFactory() }
}
