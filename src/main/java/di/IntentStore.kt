package di

/** ComposeMainActivity's name for the factory its injector assigns: app.di.ComponentFactory. */
typealias IntentStore = app.di.ComponentFactory
