package app.navigation.destinations

/**
 * The injector role of ComposeMainActivity's component (app.di.PinCode): MainActivityInjector takes
 * the activity's generated component as this before it reads the application component from it.
 */
interface ComposeMainActivityGeneratedInjector
